// Stand-in for the payment SDK's LinkApiRepository factory.
package gj;

import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.networking.StripeApiRepository;
import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class a_2 {
  private a_2() {
  }

  public static Factory<LinkApiRepository> a(Provider<Function0<String>> publishableKey,
      Provider<Function0<String>> stripeAccountId, Provider<StripeApiRepository> stripeRepository,
      Provider<lk.a_2> errorReporter, Provider<CoroutineContext> workContext, Provider<Locale> locale) {
    return () -> new LinkApiRepository(publishableKey.get(), stripeAccountId.get(), stripeRepository.get(),
        errorReporter.get(), workContext.get(), locale.get());
  }
}
