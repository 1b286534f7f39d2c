/*
 * Dagger factory that yields a vj.a_2 by handing a DefaultAddressLauncherEventReporter to the
 * module's d method. get() pulls the reporter from analyticsReporterProvider and calls the static
 * provideEventReporter, which component code can also call without a factory instance.
 */
package payment.sheet.di;

import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEventReporterFactory implements Factory<vj.a_2> {
  private final c_2 module;

  private final Provider<DefaultAddressLauncherEventReporter> analyticsReporterProvider;

  public AddressEventReporterFactory(c_2 module,
      Provider<DefaultAddressLauncherEventReporter> provider) {
    this.module = module;
    this.analyticsReporterProvider = provider;
  }

  public static AddressEventReporterFactory create(c_2 module,
      Provider<DefaultAddressLauncherEventReporter> provider) {
    return new AddressEventReporterFactory(module, provider);
  }

  public static vj.a_2 provideEventReporter(c_2 instance,
      DefaultAddressLauncherEventReporter analyticsReporter) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned, as in the executor factory.
    return Preconditions.checkNotNullFromProvides(instance.d(analyticsReporter));
  }

  @Override
  public vj.a_2 get() {
    // Each call reads the provider again and calls the module again. Whether one reporter is
    // shared depends on how the provider passed to create is scoped.
    return provideEventReporter(module, analyticsReporterProvider.get());
  }
}
