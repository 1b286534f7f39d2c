// Stand-in for the payment SDK's GooglePayEnvironment.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
  Production,
  Test
}
