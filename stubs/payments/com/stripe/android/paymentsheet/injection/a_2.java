// Stand-in for the payment SDK's app-name factory.
package com.stripe.android.paymentsheet.injection;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a_2 {
  private a_2() {
  }

  public static Factory<String> a(Provider<Context> context) {
    return () -> context.get().getApplicationInfo().loadLabel(context.get().getPackageManager()).toString();
  }
}
