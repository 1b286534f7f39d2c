// Stand-in for the payment SDK's DefaultLinkEventsReporter factory.
package dj;

import com.stripe.android.core.networking.b_2;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
  private a_2() {
  }

  public static Factory<DefaultLinkEventsReporter> a(Provider<b_2> analyticsRequestExecutor,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<CoroutineContext> workContext, Provider<uh.c_2> logger,
      Provider<DurationProvider> durationProvider) {
    return () -> new DefaultLinkEventsReporter(analyticsRequestExecutor.get(),
        paymentAnalyticsRequestFactory.get(), workContext.get(), logger.get(), durationProvider.get());
  }
}
