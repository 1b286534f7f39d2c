// Stand-in for the payment SDK's enable-logging flag factory (logging off).
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Factory;

public final class c_2 {
  private c_2() {
  }

  public static Factory<Boolean> a() {
    return () -> Boolean.FALSE;
  }
}
