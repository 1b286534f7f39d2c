// Stand-in for the payment SDK's DefaultEventReporter factory.
package com.stripe.android.paymentsheet.analytics;

import com.stripe.android.core.networking.b_2;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
  private a_2() {
  }

  public static Factory<DefaultEventReporter> a(Provider<EventReporter.Mode> mode,
      Provider<b_2> analyticsRequestExecutor,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<DurationProvider> durationProvider, Provider<CoroutineContext> workContext) {
    return () -> new DefaultEventReporter(mode.get(), analyticsRequestExecutor.get(),
        paymentAnalyticsRequestFactory.get(), durationProvider.get(), workContext.get());
  }
}
