// Stand-in for the payment SDK's PaymentAnalyticsRequestFactory.
package com.stripe.android.networking;

import android.content.Context;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Builds no requests here; it only holds its inputs.
 */
public final class PaymentAnalyticsRequestFactory {
  public final Context context;
  public final Function0<String> publishableKey;
  public final Set<String> productUsage;

  public PaymentAnalyticsRequestFactory(Context context, Function0<String> publishableKey,
      Set<String> productUsage) {
    this.context = context;
    this.publishableKey = publishableKey;
    this.productUsage = productUsage;
  }
}
