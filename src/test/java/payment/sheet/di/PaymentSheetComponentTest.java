/*
 * Robolectric tests of the payment sheet's injection graph, built by DaggerPaymentSheetComponent
 * from the application. The first test follows a chain of builders from the component to a
 * PaymentSheetViewModel, its form view model and its link pieces. It checks that the inputs reach
 * the built objects by identity, which objects two view models or two subcomponents share, and
 * that missing inputs throw IllegalStateException. The second test calls each address factory both
 * through create with providers and through its static provide method on an instance of c_2, and
 * expects the same values.
 */
package payment.sheet.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentSheetComponentTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void buildsTheGraphAndItsViewModels() {
    // Sets the process-wide publishable key and account that the view model later reads.
    PaymentConfiguration.init(app, "pk_test_1", "acct_1");
    t0_2 component = DaggerPaymentSheetComponent.builder().a(app).build();
    PaymentSheet.Configuration config =
        new PaymentSheet.Configuration("Shop", new PaymentSheet.CustomerConfiguration("cus_1"));
    SavedStateHandle handle = new SavedStateHandle();

    // The configuration goes in wrapped in y0_2, and the SavedStateHandle must be supplied too;
    // the chain at the end of the test shows that leaving it out throws.
    PaymentSheetViewModel vm = component.a().a(new y0_2(config)).b(handle).build().a();
    assertSame(config, vm.configuration);
    assertSame(handle, vm.linkHandler.savedStateHandle);
    assertSame(config.customer, vm.prefsRepository.customer);
    // The interceptor reads the key lazily through a function, so it returns what init() set.
    assertEquals("pk_test_1", vm.intentConfirmationInterceptor.publishableKey.invoke());
    assertEquals("acct_1", vm.paymentConfiguration.get().stripeAccountId);

    PaymentSheetViewModel other = component.a().a(new y0_2(config)).b(new SavedStateHandle()).build().a();
    // Both view models share one customer repository but get separate preference repositories.
    assertSame(vm.customerRepository, other.customerRepository); // scoped
    assertNotSame(vm.prefsRepository, other.prefsRepository); // built per view model

    FormArguments arguments = new FormArguments();
    Flow<Boolean> flow = FlowKt.flowOf(true);
    // The form view model is built through a provider the view model holds, and it shares the view
    // model's lpmRepository.
    FormViewModel form = vm.formViewModelSubComponentBuilderProvider.get().a(arguments).b(flow).build().a();
    assertSame(arguments, form.formArguments);
    assertSame(flow, form.showCheckboxFlow);
    assertSame(vm.lpmRepository, form.lpmRepository);

    LinkConfiguration linkConfiguration = new LinkConfiguration();
    ej.b_2 link = vm.linkConfigurationCoordinator.linkComponentBuilder.a(linkConfiguration).build();
    assertSame(linkConfiguration, link.a());
    // Within one link subcomponent, the object c() returns is the very one b() holds as
    // linkAccountManager, and the two share one events reporter.
    assertSame(link.c(), link.b().linkAccountManager);
    assertSame(link.b().linkEventsReporter, link.c().linkEventsReporter);
    dj.b_2 events = vm.linkHandler.linkSubcomponentBuilder.build().a();
    // The subcomponent from the link handler has its own reporter, not the one above.
    assertNotSame(events.linkEventsReporter, link.c().linkEventsReporter); // one per subcomponent

    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> component.a().a(new y0_2(config)).build());
    // The message names the missing input by its canonical class name.
    assertEquals(SavedStateHandle.class.getCanonicalName() + " must be set", missing.getMessage());
    // Building with no application set also throws.
    assertThrows(IllegalStateException.class, () -> DaggerPaymentSheetComponent.builder().build());
  }

  @Test
  public void addressFactoriesProvideTheirModulesValues() {
    c_2 module = new c_2();
    AddressElementActivityContract.Args args = new AddressElementActivityContract.Args("pk_test_2", "places_key");
    DefaultAddressLauncherEventReporter reporter = new DefaultAddressLauncherEventReporter();

    // For each factory, create with providers and the static provide method give the same value
    // from the same module.
    assertEquals("pk_test_2", AddressApiKeyFactory.create(module, () -> args).get());
    assertEquals("pk_test_2", AddressApiKeyFactory.provideApiKey(module, args));
    assertSame(reporter, AddressEventReporterFactory.create(module, () -> reporter).get());
    assertSame(reporter, AddressEventReporterFactory.provideEventReporter(module, reporter));
    // Only the class is compared, since each call builds a new executor.
    assertEquals(DefaultAnalyticsRequestExecutor.class,
        AnalyticsRequestExecutorFactory.create(module, () -> app, () -> "https://q.example").get().getClass());
    assertEquals(DefaultAnalyticsRequestExecutor.class,
        AnalyticsRequestExecutorFactory.provideExecutor(module, app, "https://q.example").getClass());
    PlacesClientProxy places = PlacesClientProxyFactory.create(module, () -> app, () -> args).get();
    assertSame(app, places.context);
    assertEquals("places_key", places.googlePlacesApiKey);
    AddressElementActivityContract.Args noPlacesKey = new AddressElementActivityContract.Args("pk", null);
    // Without a places key, no places client is provided.
    assertNull(PlacesClientProxyFactory.providePlacesClient(module, app, noPlacesKey));
  }
}
