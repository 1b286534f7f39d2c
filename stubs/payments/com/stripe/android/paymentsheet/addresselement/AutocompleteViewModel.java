// Stand-in for the payment SDK's AutocompleteViewModel (and its args).
package com.stripe.android.paymentsheet.addresselement;

public final class AutocompleteViewModel {
  public static final class a_2 {
  }
}
