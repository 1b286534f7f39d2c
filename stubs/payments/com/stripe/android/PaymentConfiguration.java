// Stand-in for the payment SDK's PaymentConfiguration (the publishable key a host app sets once).
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
  private static PaymentConfiguration instance;

  public final String publishableKey;
  public final String stripeAccountId;

  public PaymentConfiguration(String publishableKey, String stripeAccountId) {
    this.publishableKey = publishableKey;
    this.stripeAccountId = stripeAccountId;
  }

  /**
   * Keeps the key in memory only and ignores the context; the SDK also persists it for getInstance
   * to read back.
   */
  public static void init(Context context, String publishableKey, String stripeAccountId) {
    instance = new PaymentConfiguration(publishableKey, stripeAccountId);
  }

  public static PaymentConfiguration getInstance(Context context) {
    if (instance == null) {
      throw new IllegalStateException("PaymentConfiguration.init was not called");
    }
    return instance;
  }
}
