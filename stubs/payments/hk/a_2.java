// Stand-in for the payment SDK's CustomerApiRepository factory.
package hk;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class a_2 {
  private a_2() {
  }

  public static Factory<CustomerApiRepository> a(Provider<StripeApiRepository> stripeRepository,
      Provider<PaymentConfiguration> paymentConfiguration, Provider<uh.c_2> logger,
      Provider<CoroutineContext> workContext, Provider<Set<String>> productUsage) {
    return () -> new CustomerApiRepository(stripeRepository.get(), paymentConfiguration.get(), logger.get(),
        workContext.get(), productUsage.get());
  }
}
