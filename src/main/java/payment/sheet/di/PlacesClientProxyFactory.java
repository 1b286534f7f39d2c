/*
 * Dagger factory for a PlacesClientProxy. get() reads a Context and the address element Args from
 * its two providers and hands them, with the module, to providePlacesClient, which returns
 * whatever the module's e method builds. The static create and providePlacesClient methods let
 * component code either build the factory or call the module without an instance.
 */
package payment.sheet.di;

import android.content.Context;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesClientProxyFactory implements Factory<PlacesClientProxy> {
  private final c_2 module;

  private final Provider<Context> contextProvider;

  private final Provider<AddressElementActivityContract.Args> argsProvider;

  public PlacesClientProxyFactory(c_2 module, Provider<Context> provider,
      Provider<AddressElementActivityContract.Args> provider2) {
    this.module = module;
    this.contextProvider = provider;
    this.argsProvider = provider2;
  }

  public static PlacesClientProxyFactory create(c_2 module,
      Provider<Context> provider, Provider<AddressElementActivityContract.Args> provider2) {
    return new PlacesClientProxyFactory(module, provider, provider2);
  }

  public static PlacesClientProxy providePlacesClient(c_2 instance, Context context,
      AddressElementActivityContract.Args args) {
    // Unlike the neighbouring factories, this result is returned as-is without passing through
    // Preconditions.checkNotNullFromProvides.
    return instance.e(context, args);
  }

  @Override
  public PlacesClientProxy get() {
    // Both providers are read on every call, context first and then args. The factory itself keeps
    // no result, so each call reaches the module's e again.
    return providePlacesClient(module, contextProvider.get(), argsProvider.get());
  }
}
