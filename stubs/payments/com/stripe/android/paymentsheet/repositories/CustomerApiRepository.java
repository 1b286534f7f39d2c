// Stand-in for the payment SDK's CustomerApiRepository.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeApiRepository;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

/**
 * Stores arguments only; the SDK's class fetches and detaches customer payment methods.
 */
public final class CustomerApiRepository {
  public final StripeApiRepository stripeRepository;
  public final PaymentConfiguration paymentConfiguration;
  public final uh.c_2 logger;
  public final CoroutineContext workContext;
  public final Set<String> productUsage;

  public CustomerApiRepository(StripeApiRepository stripeRepository,
      PaymentConfiguration paymentConfiguration, uh.c_2 logger, CoroutineContext workContext,
      Set<String> productUsage) {
    this.stripeRepository = stripeRepository;
    this.paymentConfiguration = paymentConfiguration;
    this.logger = logger;
    this.workContext = workContext;
    this.productUsage = productUsage;
  }
}
