package payment.sheet.di;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

/**
 * Provider for the API key that the module extracts from the address activity args.
 */
public final class AddressApiKeyFactory implements wl.e_2<String> {
  private final c_2 module;

  private final wm.a_2<AddressElementActivityContract.Args> argsProvider;

  public AddressApiKeyFactory(c_2 module,
      wm.a_2<AddressElementActivityContract.Args> provider) {
    this.module = module;
    this.argsProvider = provider;
  }

  public static AddressApiKeyFactory create(c_2 module,
      wm.a_2<AddressElementActivityContract.Args> provider) {
    return new AddressApiKeyFactory(module, provider);
  }

  public static String provideApiKey(c_2 instance, AddressElementActivityContract.Args args) {
    // The key goes through wl.h_2.d before it is returned.
    return wl.h_2.d(instance.f(args));
  }

  @Override
  public String get() {
    return provideApiKey(module, argsProvider.get());
  }
}
