// Stand-in for the payment SDK's PaymentSheet (its configuration classes).
package com.stripe.android.paymentsheet;

public final class PaymentSheet {
  private PaymentSheet() {
  }

  public static final class Configuration {
    public final String merchantDisplayName;
    public final CustomerConfiguration customer;

    public Configuration(String merchantDisplayName, CustomerConfiguration customer) {
      this.merchantDisplayName = merchantDisplayName;
      this.customer = customer;
    }
  }

  public static final class CustomerConfiguration {
    public final String id;

    /**
     * Unlike the SDK, no ephemeral key secret is taken.
     */
    public CustomerConfiguration(String id) {
      this.id = id;
    }
  }
}
