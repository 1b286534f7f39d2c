// Stand-in for the payment SDK's prefs-repository factory.
package com.stripe.android.paymentsheet.injection;

import android.content.Context;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.p_2;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class e_2 {
  private e_2() {
  }

  public static Factory<Function1<PaymentSheet.CustomerConfiguration, p_2>> a(Provider<Context> context,
      Provider<CoroutineContext> workContext) {
    return () -> customer -> new p_2(context.get(), customer, workContext.get());
  }
}
