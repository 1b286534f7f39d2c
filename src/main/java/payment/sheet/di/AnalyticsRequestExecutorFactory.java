package payment.sheet.di;

import android.content.Context;

import com.stripe.android.core.networking.b_2;

/**
 * Provider for the analytics request executor. The static methods let the same provision be called
 * without an instance.
 */
public final class AnalyticsRequestExecutorFactory implements wl.e_2<b_2> {
  private final c_2 module;

  private final wm.a_2<Context> contextProvider;

  private final wm.a_2<String> urlProvider;

  public AnalyticsRequestExecutorFactory(c_2 module, wm.a_2<Context> provider,
      wm.a_2<String> provider2) {
    this.module = module;
    this.contextProvider = provider;
    this.urlProvider = provider2;
  }

  public static AnalyticsRequestExecutorFactory create(c_2 module,
      wm.a_2<Context> provider, wm.a_2<String> provider2) {
    return new AnalyticsRequestExecutorFactory(module, provider, provider2);
  }

  public static b_2 provideExecutor(c_2 instance, Context context,
      String url) {
    return wl.h_2.d(instance.c(context, url));
  }

  @Override
  public b_2 get() {
    // Reads both providers on every get(), so the context and URL come from those providers at
    // call time.
    return provideExecutor(module, contextProvider.get(), urlProvider.get());
  }
}
