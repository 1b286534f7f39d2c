// Stand-in for the payment SDK's StripeApiRepository.
package com.stripe.android.networking;

import android.content.Context;
import com.stripe.android.core.networking.b_2;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Only keeps its inputs and sends no API requests, which the SDK repository does for each call.
 */
public final class StripeApiRepository {
  public final Context context;
  public final Function0<String> publishableKey;
  public final CoroutineContext workContext;
  public final Set<String> productUsage;
  public final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory;
  public final b_2 analyticsRequestExecutor;
  public final uh.c_2 logger;

  public StripeApiRepository(Context context, Function0<String> publishableKey, CoroutineContext workContext,
      Set<String> productUsage, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      b_2 analyticsRequestExecutor, uh.c_2 logger) {
    this.context = context;
    this.publishableKey = publishableKey;
    this.workContext = workContext;
    this.productUsage = productUsage;
    this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
    this.analyticsRequestExecutor = analyticsRequestExecutor;
    this.logger = logger;
  }
}
