// Stand-in for the payment SDK's DefaultLinkEventsReporter.
package com.stripe.android.link.analytics;

import com.stripe.android.core.networking.b_2;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import kotlin.coroutines.CoroutineContext;

/**
 * Keeps its dependencies but sends nothing; the SDK reporter posts each event through the
 * analytics executor.
 */
public final class DefaultLinkEventsReporter implements dj.c_2 {
  public final b_2 analyticsRequestExecutor;
  public final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory;
  public final CoroutineContext workContext;
  public final uh.c_2 logger;
  public final DurationProvider durationProvider;

  public DefaultLinkEventsReporter(b_2 analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, CoroutineContext workContext,
      uh.c_2 logger, DurationProvider durationProvider) {
    this.analyticsRequestExecutor = analyticsRequestExecutor;
    this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
    this.workContext = workContext;
    this.logger = logger;
    this.durationProvider = durationProvider;
  }
}
