// Stand-in for the payment SDK's DefaultEventReporter.
package com.stripe.android.paymentsheet.analytics;

import com.stripe.android.core.networking.b_2;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import kotlin.coroutines.CoroutineContext;

/**
 * Stores arguments only; the SDK's reporter sends analytics events through the executor.
 */
public final class DefaultEventReporter implements EventReporter {
  public final EventReporter.Mode mode;
  public final b_2 analyticsRequestExecutor;
  public final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory;
  public final DurationProvider durationProvider;
  public final CoroutineContext workContext;

  public DefaultEventReporter(EventReporter.Mode mode, b_2 analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, DurationProvider durationProvider,
      CoroutineContext workContext) {
    this.mode = mode;
    this.analyticsRequestExecutor = analyticsRequestExecutor;
    this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
    this.durationProvider = durationProvider;
    this.workContext = workContext;
  }
}
