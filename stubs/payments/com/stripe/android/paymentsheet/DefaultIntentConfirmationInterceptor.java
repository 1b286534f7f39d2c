// Stand-in for the payment SDK's DefaultIntentConfirmationInterceptor.
package com.stripe.android.paymentsheet;

import android.content.Context;
import com.stripe.android.networking.StripeApiRepository;
import kotlin.jvm.functions.Function0;

/**
 * Stores arguments only; the SDK's interceptor also creates and confirms intents.
 */
public final class DefaultIntentConfirmationInterceptor {
  public final Context context;
  public final StripeApiRepository stripeRepository;
  public final boolean googlePayReady;
  public final Function0<String> publishableKey;
  public final Function0<String> stripeAccountId;

  public DefaultIntentConfirmationInterceptor(Context context, StripeApiRepository stripeRepository,
      boolean googlePayReady, Function0<String> publishableKey, Function0<String> stripeAccountId) {
    this.context = context;
    this.stripeRepository = stripeRepository;
    this.googlePayReady = googlePayReady;
    this.publishableKey = publishableKey;
    this.stripeAccountId = stripeAccountId;
  }
}
