// Stand-in for the payment SDK's RealElementsSessionRepository factory.
package hk;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class e_2 {
  private e_2() {
  }

  public static Factory<RealElementsSessionRepository> a(Provider<StripeApiRepository> stripeRepository,
      Provider<PaymentConfiguration> paymentConfiguration, Provider<CoroutineContext> workContext) {
    return () -> new RealElementsSessionRepository(stripeRepository.get(), paymentConfiguration.get(),
        workContext.get());
  }
}
