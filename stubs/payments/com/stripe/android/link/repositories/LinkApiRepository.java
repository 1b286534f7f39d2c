// Stand-in for the payment SDK's LinkApiRepository.
package com.stripe.android.link.repositories;

import com.stripe.android.networking.StripeApiRepository;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Holds its inputs and makes no requests, unlike the SDK class, which calls the Link API.
 */
public final class LinkApiRepository {
  public final Function0<String> publishableKey;
  public final Function0<String> stripeAccountId;
  public final StripeApiRepository stripeRepository;
  public final lk.a_2 errorReporter;
  public final CoroutineContext workContext;
  public final Locale locale;

  public LinkApiRepository(Function0<String> publishableKey, Function0<String> stripeAccountId,
      StripeApiRepository stripeRepository, lk.a_2 errorReporter, CoroutineContext workContext,
      Locale locale) {
    this.publishableKey = publishableKey;
    this.stripeAccountId = stripeAccountId;
    this.stripeRepository = stripeRepository;
    this.errorReporter = errorReporter;
    this.workContext = workContext;
    this.locale = locale;
  }
}
