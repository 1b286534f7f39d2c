// Stand-in for the payment SDK's Link events reporter.
package com.stripe.android.link;

import com.stripe.android.networking.StripeApiRepository;

public final class a_2 {
  public final StripeApiRepository stripeRepository;

  public a_2(StripeApiRepository stripeRepository) {
    this.stripeRepository = stripeRepository;
  }
}
