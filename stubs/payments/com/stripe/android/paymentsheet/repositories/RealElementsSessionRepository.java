// Stand-in for the payment SDK's RealElementsSessionRepository.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeApiRepository;
import kotlin.coroutines.CoroutineContext;

/**
 * Stores arguments only; the SDK's class fetches the elements session.
 */
public final class RealElementsSessionRepository {
  public final StripeApiRepository stripeRepository;
  public final PaymentConfiguration paymentConfiguration;
  public final CoroutineContext workContext;

  public RealElementsSessionRepository(StripeApiRepository stripeRepository,
      PaymentConfiguration paymentConfiguration, CoroutineContext workContext) {
    this.stripeRepository = stripeRepository;
    this.paymentConfiguration = paymentConfiguration;
    this.workContext = workContext;
  }
}
