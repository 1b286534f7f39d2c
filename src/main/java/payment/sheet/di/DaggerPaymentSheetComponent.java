/*
 * Builds the payment sheet's dependency graph: builder() collects the Application, and
 * PaymentSheetComponentImpl turns it into provider fields, many wrapped in DoubleCheck so one
 * value serves the whole component. The root hands out builders for child components: the
 * payment-sheet view-model component, the Link view-model and Link components, and form
 * components. Each child keeps a reference to the root and reads its provider fields directly, so
 * children share root singletons while memoizing a few values of their own. Builders check their
 * required inputs in build(), and each component that has providers wires them in its constructor
 * before any accessor runs.
 */
package payment.sheet.di;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.analytics.DefaultLinkEventsReporter;
import com.stripe.android.link.repositories.LinkApiRepository;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.DefaultIntentConfirmationInterceptor;
import com.stripe.android.paymentsheet.LinkHandler;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.analytics.DefaultEventReporter;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.repositories.CustomerApiRepository;
import com.stripe.android.paymentsheet.repositories.RealElementsSessionRepository;
import com.stripe.android.paymentsheet.state.DefaultPaymentSheetLoader;
import com.stripe.android.uicore.address.AddressRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class DaggerPaymentSheetComponent {
  /**
   * Each call returns a new builder, so each build() produces a separate root with its own
   * singletons.
   */
  public static t0_2.a_2 builder() {
    return new PaymentSheetComponentBuilder();
  }

  /**
   * Holds the one required input, the Application, until build() checks it and creates the
   * component.
   */
  private static final class PaymentSheetComponentBuilder implements t0_2.a_2 {
    private Application application;

    @Override
    public PaymentSheetComponentBuilder a(Application application) {
      // checkNotNull throws NullPointerException on null, so a null Application fails here rather
      // than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public t0_2 build() {
      // Throws IllegalStateException if a() was never called, since the application field is then
      // still null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The three module objects are created here, so each root gets its own module instances,
      // which initialize then uses to wire providers.
      return new PaymentSheetComponentImpl(new GooglePayLauncherModule(), new wh.d_2(), new wh.a_2(), application);
    }
  }

  /**
   * Root component. Its provider fields are read directly by child components through their stored
   * reference to it, so all children of one root share its DoubleCheck singletons.
   */
  private static final class PaymentSheetComponentImpl implements t0_2 {
    private final Application application;

    /**
     * Lets the anonymous Provider classes in initialize pass the outer component to builders,
     * because this inside an anonymous class refers to the anonymous object.
     */
    private final PaymentSheetComponentImpl paymentSheetComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<Boolean> isCustomerEnabledProvider;

    private Provider<uh.c_2> provideUiCoreProvider;

    private Provider<CoroutineContext> provideWorkContextProvider;

    private Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    private Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    private Provider<Function0<String>> providePublishableKeyProvider;

    private Provider<Set<String>> providePublishableKeySetProvider;

    private Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    private Provider<EventReporter.Mode> provideEventReporterModeProvider;

    private Provider<DurationProvider> providesDurationProvider;

    private Provider<DefaultEventReporter> defaultEventReporterProvider;

    private Provider<String> paymentSheetActivityTitleProvider;

    private Provider<StripeApiRepository> stripeApiRepositoryProvider;

    private Provider<RealElementsSessionRepository> realElementsSessionRepositoryProvider;

    private Provider<CustomerApiRepository> customerApiRepositoryProvider;

    private Provider<Function1<PaymentSheet.CustomerConfiguration, com.stripe.android.paymentsheet.p_2>> providesCustomerConfigProvider;

    private Provider<Resources> providesResourcesProvider;

    private Provider<bl.a_2> formViewModelProvider;

    private Provider<Function1<GooglePayEnvironment, zi.b_2>> provideGooglePayEnvironmentProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<Function0<String>> provideStripeAccountIdProvider;

    private Provider<LinkConfigurationCoordinator> provideLinkConfigurationCoordinatorProvider;

    private Provider<ik.b_2> linkAccountManagerProvider;

    private Provider<DefaultPaymentSheetLoader> defaultPaymentSheetLoaderProvider;

    private Provider<CoroutineContext> providesCoroutineContextProvider;

    private Provider<ej.b_2.a_2> linkComponentBuilderProvider;

    private Provider<ej.a_2.a_3> linkSubcomponentBuilderProvider;

    private Provider<com.stripe.android.link.c_2> provideLinkPaymentLauncherProvider;

    private Provider<com.stripe.android.link.a_2> linkEventsReporterProvider;

    private Provider<Boolean> googlePayReadyProvider;

    private Provider<n0_2.a_2> formFragmentComponentBuilderProvider;

    private PaymentSheetComponentImpl(GooglePayLauncherModule googlePayLauncherModuleParam,
        wh.d_2 paymentSheetFragmentCompatModuleParam, wh.a_2 paymentSheetModuleParam,
        Application applicationParam) {
      this.application = applicationParam;
      // Providers are wired in the constructor, so no provider field is null once it returns. The
      // accessors and child builders rely on that.
      initialize(googlePayLauncherModuleParam, paymentSheetFragmentCompatModuleParam, paymentSheetModuleParam, applicationParam);
    }

    /**
     * Builds a new executor on each call from the shared provideUiCoreProvider and
     * provideWorkContextProvider values. stripeApiRepository() uses it rather than
     * defaultAnalyticsRequestExecutorProvider.
     */
    private DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      return new DefaultAnalyticsRequestExecutor(provideUiCoreProvider.get(), provideWorkContextProvider.get());
    }

    /**
     * Creates a new interceptor on each call. It is backed by a fresh StripeApiRepository from
     * stripeApiRepository() instead of stripeApiRepositoryProvider, plus the memoized
     * googlePayReady value and the two key lookup functions.
     */
    private DefaultIntentConfirmationInterceptor defaultIntentConfirmationInterceptor() {
      return new DefaultIntentConfirmationInterceptor(application, stripeApiRepository(), googlePayReadyProvider.get(), publishableKeyFunction(), stripeAccountIdFunction());
    }

    // Builds the provider graph of this component.
    @SuppressWarnings("unchecked")
    private void initialize(final GooglePayLauncherModule googlePayLauncherModuleParam,
        final wh.d_2 paymentSheetFragmentCompatModuleParam, final wh.a_2 paymentSheetModuleParam,
        final Application applicationParam) {
      // Order matters: each factory receives the value a provider field holds at the moment it is
      // called, so every provider must be assigned before the line that passes it. For example,
      // defaultEventReporterProvider below takes provideEventReporterModeProvider, which is set
      // two lines earlier; if the two lines were swapped, it would capture null.
      this.isCustomerEnabledProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.injection.c_2.a());
      // DoubleCheck.provider memoizes, so the first get() creates the value and later calls on
      // this root return that same instance. Providers assigned without it, such as the next one,
      // are not cached by this component.
      this.provideUiCoreProvider = DoubleCheck.provider(wh.c_2.a(paymentSheetModuleParam, isCustomerEnabledProvider));
      this.provideWorkContextProvider = DoubleCheck.provider(wh.f_2.a(paymentSheetFragmentCompatModuleParam));
      this.defaultAnalyticsRequestExecutorProvider = ai.e_2.a(provideUiCoreProvider, provideWorkContextProvider);
      // Wraps the Application that the builder already checked to be non-null, so every get()
      // returns that same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providePaymentConfigurationProvider = com.stripe.android.paymentsheet.injection.d_2.a(applicationProvider);
      // Not memoized here, unlike the key set on the next line.
      this.providePublishableKeyProvider = com.stripe.android.paymentsheet.injection.f_2.a(providePaymentConfigurationProvider);
      this.providePublishableKeySetProvider = DoubleCheck.provider(x0_2.a());
      // The raw (Provider) casts drop the type argument so that a Provider<Application>, or a
      // provider of a concrete class, can be passed where a parameter names another type argument.
      // The unchecked warnings this causes are suppressed on the method.
      this.paymentAnalyticsRequestFactoryProvider = lj.i_2.a((Provider) applicationProvider, providePublishableKeyProvider, providePublishableKeySetProvider);
      this.provideEventReporterModeProvider = DoubleCheck.provider(v0_2.a());
      this.providesDurationProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.injection.b_2.a());
      // Memoized, so the payment sheet view model and the loader wired below share one event
      // reporter for this root.
      this.defaultEventReporterProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.analytics.a_2.a(provideEventReporterModeProvider, (Provider) defaultAnalyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, providesDurationProvider, provideWorkContextProvider));
      this.paymentSheetActivityTitleProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.injection.a_2.a((Provider) applicationProvider));
      // Not memoized, so nothing in this component caches its result.
      // realElementsSessionRepositoryProvider, customerApiRepositoryProvider,
      // linkEventsReporterProvider and the Link API repository in the child all take this provider
      // rather than one fixed repository.
      this.stripeApiRepositoryProvider = lj.j_2.a((Provider) applicationProvider, providePublishableKeyProvider, provideWorkContextProvider, providePublishableKeySetProvider, paymentAnalyticsRequestFactoryProvider, (Provider) defaultAnalyticsRequestExecutorProvider, provideUiCoreProvider);
      this.realElementsSessionRepositoryProvider = hk.e_2.a(stripeApiRepositoryProvider, providePaymentConfigurationProvider, provideWorkContextProvider);
      this.customerApiRepositoryProvider = DoubleCheck.provider(hk.a_2.a((Provider) stripeApiRepositoryProvider, providePaymentConfigurationProvider, provideUiCoreProvider, provideWorkContextProvider, providePublishableKeySetProvider));
      this.providesCustomerConfigProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.injection.e_2.a((Provider) applicationProvider, provideWorkContextProvider));
      this.providesResourcesProvider = DoubleCheck.provider(cl.b_2.a((Provider) applicationProvider));
      this.formViewModelProvider = DoubleCheck.provider(cl.c_2.a(providesResourcesProvider));
      this.provideGooglePayEnvironmentProvider = aj.k_2.a(googlePayLauncherModuleParam, (Provider) applicationProvider, provideUiCoreProvider);
      this.provideLocaleProvider = DoubleCheck.provider(wh.b_2.a(paymentSheetModuleParam));
      this.provideStripeAccountIdProvider = com.stripe.android.paymentsheet.injection.g_2.a(providePaymentConfigurationProvider);
      // A hand-written Provider that returns a new LinkViewModelComponentBuilder on every get(),
      // each tied to this root. Whoever holds it, such as the coordinator on the next line, can
      // therefore create as many Link view-model components as it needs.
      this.linkComponentBuilderProvider = new Provider<ej.b_2.a_2>() {
        @Override
        public ej.b_2.a_2 get() {
          return new LinkViewModelComponentBuilder(paymentSheetComponentImpl);
        }
      };
      this.provideLinkConfigurationCoordinatorProvider = DoubleCheck.provider(bj.b_2.a(linkComponentBuilderProvider));
      this.linkAccountManagerProvider = ik.c_2.a(provideLinkConfigurationCoordinatorProvider);
      // The memoized loader gathers most of the graph built above, so it can only be wired after
      // all of its inputs, including linkAccountManagerProvider from the line before.
      this.defaultPaymentSheetLoaderProvider = DoubleCheck.provider(ik.d_2.a(paymentSheetActivityTitleProvider, providesCustomerConfigProvider, provideGooglePayEnvironmentProvider, (Provider) realElementsSessionRepositoryProvider, (Provider) customerApiRepositoryProvider, formViewModelProvider, provideUiCoreProvider, (Provider) defaultEventReporterProvider, provideWorkContextProvider, (Provider) linkAccountManagerProvider, (Provider) ik.h_2.a()));
      this.providesCoroutineContextProvider = DoubleCheck.provider(wh.e_2.a(paymentSheetFragmentCompatModuleParam));
      // Same pattern as linkComponentBuilderProvider: each get() makes a new
      // LinkSubcomponentBuilder, which in turn builds a LinkSubcomponentImpl with its own events
      // reporter.
      this.linkSubcomponentBuilderProvider = new Provider<ej.a_2.a_3>() {
        @Override
        public ej.a_2.a_3 get() {
          return new LinkSubcomponentBuilder(paymentSheetComponentImpl);
        }
      };
      this.linkEventsReporterProvider = bj.a_2.a((Provider) stripeApiRepositoryProvider);
      // Memoized Link launcher built from the subcomponent builder provider and
      // linkEventsReporterProvider. Both must be assigned first, which is why this line follows
      // them.
      this.provideLinkPaymentLauncherProvider = DoubleCheck.provider(bj.c_2.a(linkSubcomponentBuilderProvider, linkEventsReporterProvider));
      this.googlePayReadyProvider = DoubleCheck.provider(w0_2.a());
      // Passed as a provider, not as a built component, into each PaymentSheetViewModel. Each
      // get() returns a fresh FormComponentBuilder tied to this root.
      this.formFragmentComponentBuilderProvider = new Provider<n0_2.a_2>() {
        @Override
        public n0_2.a_2 get() {
          return new FormComponentBuilder(paymentSheetComponentImpl);
        }
      };
    }

    /**
     * Builds the key function from providePaymentConfigurationProvider through the same f_2 helper
     * class that wires providePublishableKeyProvider. It is used by objects constructed directly,
     * outside the provider graph.
     */
    private Function0<String> publishableKeyFunction() {
      return com.stripe.android.paymentsheet.injection.f_2.c(providePaymentConfigurationProvider);
    }

    private Function0<String> stripeAccountIdFunction() {
      return com.stripe.android.paymentsheet.injection.g_2.c(providePaymentConfigurationProvider);
    }

    /**
     * New factory on each call, sharing the memoized key set. Only stripeApiRepository() uses it.
     */
    private PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(application, publishableKeyFunction(), providePublishableKeySetProvider.get());
    }

    /**
     * New repository on each call, with its own request factory and analytics executor but the
     * shared work context, key set and provideUiCoreProvider value. The interceptor path uses
     * this, while provider-based consumers use stripeApiRepositoryProvider.
     */
    private StripeApiRepository stripeApiRepository() {
      return new StripeApiRepository(application, publishableKeyFunction(), provideWorkContextProvider.get(), providePublishableKeySetProvider.get(), paymentAnalyticsRequestFactory(), defaultAnalyticsRequestExecutor(), provideUiCoreProvider.get());
    }

    /**
     * Each call returns a new builder for a payment-sheet view-model component that reads this
     * root's providers.
     */
    @Override
    public b1_2.a_2 a() {
      return new PaymentSheetViewModelComponentBuilder(paymentSheetComponentImpl);
    }
  }

  /**
   * Collects the required LinkConfiguration. build() throws IllegalStateException if a() was not
   * called, and a() throws NullPointerException on null.
   */
  private static final class LinkViewModelComponentBuilder implements ej.b_2.a_2 {
    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private LinkConfiguration configuration;

    private LinkViewModelComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
    }

    @Override
    public LinkViewModelComponentBuilder a(LinkConfiguration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public ej.b_2 build() {
      Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
      return new LinkViewModelComponentImpl(paymentSheetComponentImpl, configuration);
    }
  }

  /**
   * Child of the root, bound to one LinkConfiguration. It adds its own memoized
   * linkSignupModeInteractorProvider, linkApiRepositoryProvider, provideLinkEventsReporterProvider
   * and linkAccountManagerProvider, so each value is shared within one such component while a
   * second component gets its own.
   */
  private static final class LinkViewModelComponentImpl extends ej.b_2 {
    private final LinkConfiguration configuration;

    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private final LinkViewModelComponentImpl linkViewModelComponentImpl = this;

    private Provider<LinkConfiguration> bindConfigurationProvider;

    private Provider<lk.a_2> linkSignupModeInteractorProvider;

    private Provider<LinkApiRepository> linkApiRepositoryProvider;

    private Provider<DefaultLinkEventsReporter> provideLinkEventsParamsProvider;

    private Provider<dj.c_2> provideLinkEventsReporterProvider;

    private Provider<LinkAccountManager> linkAccountManagerProvider;

    private LinkViewModelComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImpl,
        LinkConfiguration configurationParam) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
      this.configuration = configurationParam;
      initialize(configurationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkConfiguration configurationParam) {
      // Wraps the configuration so it can feed linkAccountManagerProvider as a Provider. It always
      // returns the object given to the builder.
      this.bindConfigurationProvider = InstanceFactory.create(configurationParam);
      this.linkSignupModeInteractorProvider = DoubleCheck.provider(ej.d_2.a(paymentSheetComponentImpl.provideUiCoreProvider, paymentSheetComponentImpl.provideWorkContextProvider));
      // Takes the root's stripeApiRepositoryProvider and the interactor from the line above, so it
      // must follow that line.
      this.linkApiRepositoryProvider = DoubleCheck.provider(gj.a_2.a(paymentSheetComponentImpl.providePublishableKeyProvider, paymentSheetComponentImpl.provideStripeAccountIdProvider, (Provider) paymentSheetComponentImpl.stripeApiRepositoryProvider, linkSignupModeInteractorProvider, paymentSheetComponentImpl.provideWorkContextProvider, paymentSheetComponentImpl.provideLocaleProvider));
      this.provideLinkEventsParamsProvider = dj.a_2.a((Provider) paymentSheetComponentImpl.defaultAnalyticsRequestExecutorProvider, paymentSheetComponentImpl.paymentAnalyticsRequestFactoryProvider, paymentSheetComponentImpl.provideWorkContextProvider, paymentSheetComponentImpl.provideUiCoreProvider, paymentSheetComponentImpl.providesDurationProvider);
      // DoubleCheck memoizes the unscoped provider from the line above, and the raw cast lets it
      // serve as a Provider<dj.c_2>. b() and the account manager therefore get the same reporter
      // instance.
      this.provideLinkEventsReporterProvider = DoubleCheck.provider((Provider) provideLinkEventsParamsProvider);
      this.linkAccountManagerProvider = DoubleCheck.provider(cj.c_2.a(bindConfigurationProvider, (Provider) linkApiRepositoryProvider, provideLinkEventsReporterProvider));
    }

    @Override
    public LinkConfiguration a() {
      return configuration;
    }

    /**
     * Creates a new InlineSignupViewModel on each call, but every one shares this component's
     * memoized account manager and events reporter and the root's provideUiCoreProvider value.
     */
    @Override
    public InlineSignupViewModel b() {
      return new InlineSignupViewModel(configuration, linkAccountManagerProvider.get(), provideLinkEventsReporterProvider.get(), paymentSheetComponentImpl.provideUiCoreProvider.get());
    }

    /**
     * Returns the same memoized account manager that b() passes to each InlineSignupViewModel.
     */
    @Override
    public LinkAccountManager c() {
      return linkAccountManagerProvider.get();
    }
  }

  /**
   * Needs both a y0_2 and a SavedStateHandle. build() checks y0_2 first, so when both are missing
   * the error names y0_2.
   */
  private static final class PaymentSheetViewModelComponentBuilder implements b1_2.a_2 {
    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private y0_2 stateHandle;

    private SavedStateHandle savedStateHandle;

    private PaymentSheetViewModelComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
    }

    @Override
    public PaymentSheetViewModelComponentBuilder a(y0_2 stateHandle) {
      this.stateHandle = Preconditions.checkNotNull(stateHandle);
      return this;
    }

    @Override
    public PaymentSheetViewModelComponentBuilder b(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public b1_2 build() {
      Preconditions.checkBuilderRequirement(stateHandle, y0_2.class);
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new PaymentSheetViewModelComponentImpl(paymentSheetComponentImpl, stateHandle, savedStateHandle);
    }
  }

  /**
   * Per-view-model child of the root. It keeps the two state handles and builds payment and Google
   * Pay launcher providers from the root's providers; a() then assembles a PaymentSheetViewModel
   * from those plus root singletons.
   */
  private static final class PaymentSheetViewModelComponentImpl implements b1_2 {
    private final y0_2 stateHandle;

    private final SavedStateHandle savedStateHandle;

    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private final PaymentSheetViewModelComponentImpl paymentSheetViewModelComponentImpl = this;

    private com.stripe.android.payments.paymentlauncher.e_2 paymentLauncherFactory;

    private Provider<com.stripe.android.payments.paymentlauncher.c_2> providePaymentLauncherProvider;

    private com.stripe.android.googlepaylauncher.d_2 googlePayPaymentMethodLauncherFactory;

    private Provider<aj.m_2> provideGooglePayLauncherProvider;

    private PaymentSheetViewModelComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImpl,
        y0_2 stateHandle, SavedStateHandle savedStateHandle) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
      this.stateHandle = stateHandle;
      this.savedStateHandle = savedStateHandle;
      initialize(stateHandle, savedStateHandle);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final y0_2 stateHandleParam,
        final SavedStateHandle savedStateHandleParam) {
      // The launcher factory is created once per component and reused by
      // providePaymentLauncherProvider on the next line, so it must be assigned first. It receives
      // root providers rather than their values.
      this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.e_2.a((Provider) paymentSheetComponentImpl.applicationProvider, paymentSheetComponentImpl.isCustomerEnabledProvider, paymentSheetComponentImpl.provideWorkContextProvider, paymentSheetComponentImpl.providesCoroutineContextProvider, paymentSheetComponentImpl.paymentAnalyticsRequestFactoryProvider, paymentSheetComponentImpl.providePublishableKeySetProvider);
      // Not memoized, so nothing in this component caches the launcher. a() calls get() on it once
      // per view model.
      this.providePaymentLauncherProvider = com.stripe.android.payments.paymentlauncher.d_2.b(paymentLauncherFactory);
      this.googlePayPaymentMethodLauncherFactory = com.stripe.android.googlepaylauncher.d_2.a((Provider) paymentSheetComponentImpl.applicationProvider, paymentSheetComponentImpl.provideGooglePayEnvironmentProvider, paymentSheetComponentImpl.providePublishableKeySetProvider, paymentSheetComponentImpl.providePublishableKeyProvider, paymentSheetComponentImpl.provideStripeAccountIdProvider, paymentSheetComponentImpl.isCustomerEnabledProvider, paymentSheetComponentImpl.provideWorkContextProvider, paymentSheetComponentImpl.paymentAnalyticsRequestFactoryProvider, (Provider) paymentSheetComponentImpl.defaultAnalyticsRequestExecutorProvider);
      // Like the payment launcher provider, this one is built from a factory assigned on the line
      // before and is not memoized here.
      this.provideGooglePayLauncherProvider = aj.n.b(googlePayPaymentMethodLauncherFactory);
    }

    /**
     * Builds a new LinkHandler on each call with a new LinkSubcomponentBuilder on the root. It
     * shares the root's memoized Link launcher and configuration coordinator and this component's
     * SavedStateHandle.
     */
    private LinkHandler linkHandler() {
      return new LinkHandler(paymentSheetComponentImpl.provideLinkPaymentLauncherProvider.get(), paymentSheetComponentImpl.provideLinkConfigurationCoordinatorProvider.get(), savedStateHandle, new LinkSubcomponentBuilder(paymentSheetComponentImpl));
    }

    /**
     * Builds a new p_2 value on each call via a1_2.a, from the y0_2 handle, the Application and
     * the shared work context.
     */
    private com.stripe.android.paymentsheet.p_2 prefsRepository() {
      return a1_2.a(stateHandle, paymentSheetComponentImpl.application, paymentSheetComponentImpl.provideWorkContextProvider.get());
    }

    /**
     * Each call makes a new view model. Payment configuration is passed as DoubleCheck.lazy, so it
     * is fetched on first use and then reused by that Lazy. The interceptor, LinkHandler and p_2
     * are built fresh, while the event reporter, loader, customer repository and coordinator are
     * root singletons.
     */
    @Override
    public PaymentSheetViewModel a() {
      return new PaymentSheetViewModel(paymentSheetComponentImpl.application, z0_2.a(stateHandle), paymentSheetComponentImpl.defaultEventReporterProvider.get(), DoubleCheck.lazy(paymentSheetComponentImpl.providePaymentConfigurationProvider), paymentSheetComponentImpl.defaultPaymentSheetLoaderProvider.get(), paymentSheetComponentImpl.customerApiRepositoryProvider.get(), prefsRepository(), paymentSheetComponentImpl.formViewModelProvider.get(), providePaymentLauncherProvider.get(), provideGooglePayLauncherProvider.get(), paymentSheetComponentImpl.provideUiCoreProvider.get(), paymentSheetComponentImpl.provideWorkContextProvider.get(), savedStateHandle, linkHandler(), paymentSheetComponentImpl.provideLinkConfigurationCoordinatorProvider.get(), paymentSheetComponentImpl.defaultIntentConfirmationInterceptor(), paymentSheetComponentImpl.formFragmentComponentBuilderProvider);
    }
  }

  /**
   * Collects FormArguments and a Flow<Boolean>, both required. build() throws
   * IllegalStateException for the first one missing, checking FormArguments before the flow.
   */
  private static final class FormComponentBuilder implements n0_2.a_2 {
    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private FormArguments arguments;

    private Flow<Boolean> stateFlow;

    private FormComponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
    }

    @Override
    public FormComponentBuilder a(FormArguments arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public FormComponentBuilder b(Flow<Boolean> stateFlow) {
      this.stateFlow = Preconditions.checkNotNull(stateFlow);
      return this;
    }

    @Override
    public n0_2 build() {
      Preconditions.checkBuilderRequirement(arguments, FormArguments.class);
      Preconditions.checkBuilderRequirement(stateFlow, Flow.class);
      return new FormComponentImpl(paymentSheetComponentImpl, arguments, stateFlow);
    }
  }

  /**
   * Child of the root for one form. It holds its two inputs and adds no providers of its own, so
   * a() builds everything from those inputs and root singletons.
   */
  private static final class FormComponentImpl implements n0_2 {
    private final FormArguments arguments;

    private final Flow<Boolean> stateFlow;

    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private final FormComponentImpl formComponentImpl = this;

    private FormComponentImpl(PaymentSheetComponentImpl paymentSheetComponentImpl,
        FormArguments argumentsParam, Flow<Boolean> stateFlowParam) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
      this.arguments = argumentsParam;
      this.stateFlow = stateFlowParam;
    }

    /**
     * New AddressRepository on each call, from the root's memoized Resources and the shared work
     * context.
     */
    private AddressRepository addressRepository() {
      return new AddressRepository(paymentSheetComponentImpl.providesResourcesProvider.get(), paymentSheetComponentImpl.provideWorkContextProvider.get());
    }

    /**
     * Each call creates a new FormViewModel with the same arguments and flow, the root's memoized
     * formViewModelProvider value and a fresh AddressRepository.
     */
    @Override
    public FormViewModel a() {
      return new FormViewModel(paymentSheetComponentImpl.application, arguments, paymentSheetComponentImpl.formViewModelProvider.get(), addressRepository(), stateFlow);
    }
  }

  /**
   * Takes no inputs, so build() has nothing to check and returns a new LinkSubcomponentImpl on the
   * root each time.
   */
  private static final class LinkSubcomponentBuilder implements ej.a_2.a_3 {
    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private LinkSubcomponentBuilder(PaymentSheetComponentImpl paymentSheetComponentImpl) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
    }

    @Override
    public ej.a_2 build() {
      return new LinkSubcomponentImpl(paymentSheetComponentImpl);
    }
  }

  /**
   * Child of the root that carries its own memoized Link events reporter, wired the same way as in
   * LinkViewModelComponentImpl. Each of these components holds a separate memoized reporter.
   */
  private static final class LinkSubcomponentImpl implements ej.a_2 {
    private final PaymentSheetComponentImpl paymentSheetComponentImpl;

    private final LinkSubcomponentImpl linkSubcomponentImpl = this;

    private Provider<DefaultLinkEventsReporter> provideLinkEventsParamsProvider;

    private Provider<dj.c_2> provideNewLinkEventsParamsProvider;

    private LinkSubcomponentImpl(PaymentSheetComponentImpl paymentSheetComponentImpl) {
      this.paymentSheetComponentImpl = paymentSheetComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideLinkEventsParamsProvider = dj.a_2.a((Provider) paymentSheetComponentImpl.defaultAnalyticsRequestExecutorProvider, paymentSheetComponentImpl.paymentAnalyticsRequestFactoryProvider, paymentSheetComponentImpl.provideWorkContextProvider, paymentSheetComponentImpl.provideUiCoreProvider, paymentSheetComponentImpl.providesDurationProvider);
      // Memoizes the reporter so every a() call on this component wraps the same one. The raw cast
      // lets it serve as a Provider<dj.c_2>.
      this.provideNewLinkEventsParamsProvider = DoubleCheck.provider((Provider) provideLinkEventsParamsProvider);
    }

    /**
     * Returns a new dj.b_2 on each call, around this component's single memoized reporter.
     */
    @Override
    public dj.b_2 a() {
      return new dj.b_2(provideNewLinkEventsParamsProvider.get());
    }
  }
}
