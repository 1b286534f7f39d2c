// Stand-in for the payment SDK's Link events reporter factory.
package bj;

import com.stripe.android.networking.StripeApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class a_2 {
  private a_2() {
  }

  public static Factory<com.stripe.android.link.a_2> a(Provider<StripeApiRepository> stripeRepository) {
    return () -> new com.stripe.android.link.a_2(stripeRepository.get());
  }
}
