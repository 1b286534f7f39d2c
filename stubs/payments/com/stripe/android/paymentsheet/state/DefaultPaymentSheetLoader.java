// Stand-in for the payment SDK's DefaultPaymentSheetLoader.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.p_2;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stores its dependencies only; the SDK's loader fetches the elements session, customer payment
 * methods, Google Pay readiness and Link state to build the initial sheet state.
 */
public final class DefaultPaymentSheetLoader {
  public final String appName;
  public final Function1<PaymentSheet.CustomerConfiguration, p_2> prefsRepositoryFactory;
  public final Function1<GooglePayEnvironment, zi.b_2> googlePayRepositoryFactory;
  public final RealElementsSessionRepository elementsSessionRepository;
  public final CustomerApiRepository customerRepository;
  public final bl.a_2 lpmRepository;
  public final uh.c_2 logger;
  public final EventReporter eventReporter;
  public final CoroutineContext workContext;
  public final ik.b_2 accountStatusProvider;
  public final ik.h_2 loaderDependency;

  public DefaultPaymentSheetLoader(String appName,
      Function1<PaymentSheet.CustomerConfiguration, p_2> prefsRepositoryFactory,
      Function1<GooglePayEnvironment, zi.b_2> googlePayRepositoryFactory,
      RealElementsSessionRepository elementsSessionRepository, CustomerApiRepository customerRepository,
      bl.a_2 lpmRepository, uh.c_2 logger, EventReporter eventReporter, CoroutineContext workContext,
      ik.b_2 accountStatusProvider, ik.h_2 loaderDependency) {
    this.appName = appName;
    this.prefsRepositoryFactory = prefsRepositoryFactory;
    this.googlePayRepositoryFactory = googlePayRepositoryFactory;
    this.elementsSessionRepository = elementsSessionRepository;
    this.customerRepository = customerRepository;
    this.lpmRepository = lpmRepository;
    this.logger = logger;
    this.eventReporter = eventReporter;
    this.workContext = workContext;
    this.accountStatusProvider = accountStatusProvider;
    this.loaderDependency = loaderDependency;
  }
}
