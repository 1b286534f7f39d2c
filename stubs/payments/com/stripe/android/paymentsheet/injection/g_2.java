// Stand-in for the payment SDK's Stripe account id factory.
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.PaymentConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class g_2 {
  private g_2() {
  }

  public static Factory<Function0<String>> a(Provider<PaymentConfiguration> paymentConfiguration) {
    return () -> c(paymentConfiguration);
  }

  public static Function0<String> c(Provider<PaymentConfiguration> paymentConfiguration) {
    return () -> paymentConfiguration.get().stripeAccountId;
  }
}
