/*
 * Dagger factory that yields a String from the module's f method. get() reads the current Args
 * from argsProvider and passes them, with the module, to the static provideApiKey, which component
 * code can also call directly without a factory instance.
 */
package payment.sheet.di;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressApiKeyFactory implements Factory<String> {
  private final c_2 module;

  private final Provider<AddressElementActivityContract.Args> argsProvider;

  public AddressApiKeyFactory(c_2 module,
      Provider<AddressElementActivityContract.Args> provider) {
    this.module = module;
    this.argsProvider = provider;
  }

  public static AddressApiKeyFactory create(c_2 module,
      Provider<AddressElementActivityContract.Args> provider) {
    return new AddressApiKeyFactory(module, provider);
  }

  public static String provideApiKey(c_2 instance, AddressElementActivityContract.Args args) {
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.f(args));
  }

  @Override
  public String get() {
    // Nothing is cached here: each call reads argsProvider again and reaches the module's f again.
    return provideApiKey(module, argsProvider.get());
  }
}
