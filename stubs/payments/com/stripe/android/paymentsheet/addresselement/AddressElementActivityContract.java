// Stand-in for the payment SDK's AddressElementActivityContract (its args).
package com.stripe.android.paymentsheet.addresselement;

public final class AddressElementActivityContract {
  /**
   * Not an activity-result contract here, unlike the SDK's.
   */
  private AddressElementActivityContract() {
  }

  public static final class Args {
    public final String publishableKey;
    public final String googlePlacesApiKey;

    public Args(String publishableKey, String googlePlacesApiKey) {
      this.publishableKey = publishableKey;
      this.googlePlacesApiKey = googlePlacesApiKey;
    }
  }
}
