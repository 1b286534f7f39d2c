// Stand-in for the payment SDK's DefaultPaymentSheetLoader factory.
package ik;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.p_2;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.state.DefaultPaymentSheetLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class d_2 {
  private d_2() {
  }

  public static Factory<DefaultPaymentSheetLoader> a(Provider<String> appName,
      Provider<Function1<PaymentSheet.CustomerConfiguration, p_2>> prefsRepositoryFactory,
      Provider<Function1<GooglePayEnvironment, zi.b_2>> googlePayRepositoryFactory,
      Provider<RealElementsSessionRepository> elementsSessionRepository,
      Provider<CustomerApiRepository> customerRepository, Provider<bl.a_2> lpmRepository,
      Provider<uh.c_2> logger, Provider<EventReporter> eventReporter, Provider<CoroutineContext> workContext,
      Provider<b_2> accountStatusProvider, Provider<h_2> loaderDependency) {
    return () -> new DefaultPaymentSheetLoader(appName.get(), prefsRepositoryFactory.get(),
        googlePayRepositoryFactory.get(), elementsSessionRepository.get(), customerRepository.get(),
        lpmRepository.get(), logger.get(), eventReporter.get(), workContext.get(),
        accountStatusProvider.get(), loaderDependency.get());
  }
}
