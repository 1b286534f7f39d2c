// Stand-in for the payment SDK's PaymentSheetViewModel.
package com.stripe.android.paymentsheet;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.state.DefaultPaymentSheetLoader;
import dagger.Lazy;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import payment.sheet.di.n0_2;

/**
 * Holds the injected dependencies and nothing else; unlike the SDK's view model, it is not an
 * Android ViewModel and loads nothing, confirms no payment and exposes no state.
 */
public final class PaymentSheetViewModel {
  public final Application application;
  public final PaymentSheet.Configuration configuration;
  public final EventReporter eventReporter;
  public final Lazy<PaymentConfiguration> paymentConfiguration;
  public final DefaultPaymentSheetLoader paymentSheetLoader;
  public final CustomerApiRepository customerRepository;
  public final p_2 prefsRepository;
  public final bl.a_2 lpmRepository;
  public final com.stripe.android.payments.paymentlauncher.c_2 paymentLauncherFactory;
  public final aj.m_2 googlePayPaymentMethodLauncherFactory;
  public final uh.c_2 logger;
  public final CoroutineContext workContext;
  public final SavedStateHandle savedStateHandle;
  public final LinkHandler linkHandler;
  public final LinkConfigurationCoordinator linkConfigurationCoordinator;
  public final DefaultIntentConfirmationInterceptor intentConfirmationInterceptor;
  public final Provider<n0_2.a_2> formViewModelSubComponentBuilderProvider;

  public PaymentSheetViewModel(Application application, PaymentSheet.Configuration configuration,
      EventReporter eventReporter, Lazy<PaymentConfiguration> paymentConfiguration,
      DefaultPaymentSheetLoader paymentSheetLoader, CustomerApiRepository customerRepository,
      p_2 prefsRepository, bl.a_2 lpmRepository,
      com.stripe.android.payments.paymentlauncher.c_2 paymentLauncherFactory,
      aj.m_2 googlePayPaymentMethodLauncherFactory, uh.c_2 logger, CoroutineContext workContext,
      SavedStateHandle savedStateHandle, LinkHandler linkHandler,
      LinkConfigurationCoordinator linkConfigurationCoordinator,
      DefaultIntentConfirmationInterceptor intentConfirmationInterceptor,
      Provider<n0_2.a_2> formViewModelSubComponentBuilderProvider) {
    this.application = application;
    this.configuration = configuration;
    this.eventReporter = eventReporter;
    this.paymentConfiguration = paymentConfiguration;
    this.paymentSheetLoader = paymentSheetLoader;
    this.customerRepository = customerRepository;
    this.prefsRepository = prefsRepository;
    this.lpmRepository = lpmRepository;
    this.paymentLauncherFactory = paymentLauncherFactory;
    this.googlePayPaymentMethodLauncherFactory = googlePayPaymentMethodLauncherFactory;
    this.logger = logger;
    this.workContext = workContext;
    this.savedStateHandle = savedStateHandle;
    this.linkHandler = linkHandler;
    this.linkConfigurationCoordinator = linkConfigurationCoordinator;
    this.intentConfirmationInterceptor = intentConfirmationInterceptor;
    this.formViewModelSubComponentBuilderProvider = formViewModelSubComponentBuilderProvider;
  }
}
