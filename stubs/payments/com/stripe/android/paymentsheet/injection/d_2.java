// Stand-in for the payment SDK's PaymentConfiguration factory.
package com.stripe.android.paymentsheet.injection;

import android.app.Application;
import com.stripe.android.PaymentConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class d_2 {
  private d_2() {
  }

  public static Factory<PaymentConfiguration> a(Provider<Application> application) {
    return () -> PaymentConfiguration.getInstance(application.get());
  }
}
