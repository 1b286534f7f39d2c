/*
 * Dagger factory that yields a b_2 from the module's c method, which takes a Context and a String.
 * get() reads both providers and calls the static provideExecutor, which returns the module's
 * result after a not-null check.
 */
package payment.sheet.di;

import android.content.Context;

import com.stripe.android.core.networking.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsRequestExecutorFactory implements Factory<b_2> {
  private final c_2 module;

  private final Provider<Context> contextProvider;

  private final Provider<String> urlProvider;

  public AnalyticsRequestExecutorFactory(c_2 module, Provider<Context> provider,
      Provider<String> provider2) {
    this.module = module;
    this.contextProvider = provider;
    this.urlProvider = provider2;
  }

  public static AnalyticsRequestExecutorFactory create(c_2 module,
      Provider<Context> provider, Provider<String> provider2) {
    return new AnalyticsRequestExecutorFactory(module, provider, provider2);
  }

  public static b_2 provideExecutor(c_2 instance, Context context,
      String url) {
    return Preconditions.checkNotNullFromProvides(instance.c(context, url));
  }

  @Override
  public b_2 get() {
    // The context is read before the url on each call. The factory keeps no instance, so each
    // get() reaches the module again.
    return provideExecutor(module, contextProvider.get(), urlProvider.get());
  }
}
