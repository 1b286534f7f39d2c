// Stand-in for the payment SDK's DefaultAnalyticsRequestExecutor factory.
package ai;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class e_2 {
  private e_2() {
  }

  public static Factory<DefaultAnalyticsRequestExecutor> a(Provider<uh.c_2> logger,
      Provider<CoroutineContext> workContext) {
    return () -> new DefaultAnalyticsRequestExecutor(logger.get(), workContext.get());
  }
}
