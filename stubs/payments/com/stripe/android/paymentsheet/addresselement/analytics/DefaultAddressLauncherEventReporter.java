// Stand-in for the payment SDK's DefaultAddressLauncherEventReporter.
package com.stripe.android.paymentsheet.addresselement.analytics;

public final class DefaultAddressLauncherEventReporter implements vj.a_2 {
}
