// Stand-in for the payment SDK's payment launcher factory (implementation).
package com.stripe.android.payments.paymentlauncher;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class d_2 implements c_2 {
  public final e_2 delegateFactory;

  public d_2(e_2 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<c_2> b(e_2 delegateFactory) {
    return InstanceFactory.create(new d_2(delegateFactory));
  }
}
