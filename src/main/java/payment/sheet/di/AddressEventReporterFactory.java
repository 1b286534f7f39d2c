package payment.sheet.di;

import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;

/**
 * Provider adapting the default address-launcher reporter through the module. get() resolves the
 * reporter on each call.
 */
public final class AddressEventReporterFactory implements wl.e_2<vj.a_2> {
  private final c_2 module;

  private final wm.a_2<DefaultAddressLauncherEventReporter> analyticsReporterProvider;

  public AddressEventReporterFactory(c_2 module,
      wm.a_2<DefaultAddressLauncherEventReporter> provider) {
    this.module = module;
    this.analyticsReporterProvider = provider;
  }

  public static AddressEventReporterFactory create(c_2 module,
      wm.a_2<DefaultAddressLauncherEventReporter> provider) {
    return new AddressEventReporterFactory(module, provider);
  }

  public static vj.a_2 provideEventReporter(c_2 instance,
      DefaultAddressLauncherEventReporter analyticsReporter) {
    // The module result passes through wl.h_2.d before it is returned, as in the executor factory.
    return wl.h_2.d(instance.d(analyticsReporter));
  }

  @Override
  public vj.a_2 get() {
    return provideEventReporter(module, analyticsReporterProvider.get());
  }
}
