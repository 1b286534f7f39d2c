// Stand-in for the payment SDK's DurationProvider factory.
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.utils.DurationProvider;
import dagger.internal.Factory;

public final class b_2 {
  private b_2() {
  }

  public static Factory<DurationProvider> a() {
    return () -> new DurationProvider();
  }
}
