// Stand-in for the payment SDK's StripeApiRepository factory.
package lj;

import android.content.Context;
import com.stripe.android.core.networking.b_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class j_2 {
  private j_2() {
  }

  public static Factory<StripeApiRepository> a(Provider<Context> context,
      Provider<Function0<String>> publishableKey, Provider<CoroutineContext> workContext,
      Provider<Set<String>> productUsage,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<b_2> analyticsRequestExecutor, Provider<uh.c_2> logger) {
    return () -> new StripeApiRepository(context.get(), publishableKey.get(), workContext.get(),
        productUsage.get(), paymentAnalyticsRequestFactory.get(), analyticsRequestExecutor.get(),
        logger.get());
  }
}
