// Stand-in for the payment SDK's prefs repository.
package com.stripe.android.paymentsheet;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

/**
 * Persists nothing, unlike the SDK's preferences repository.
 */
public final class p_2 {
  public final Context context;
  public final PaymentSheet.CustomerConfiguration customer;
  public final CoroutineContext workContext;

  public p_2(Context context, PaymentSheet.CustomerConfiguration customer, CoroutineContext workContext) {
    this.context = context;
    this.customer = customer;
    this.workContext = workContext;
  }
}
