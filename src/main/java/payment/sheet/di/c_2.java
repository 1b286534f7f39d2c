package payment.sheet.di;

import android.content.Context;

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.b_2;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.analytics.DefaultAddressLauncherEventReporter;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import kotlinx.coroutines.Dispatchers;

/**
 * Module of the address element: the API key, event reporter, analytics executor and places
 * client that the four address factories provide.
 */
public class c_2 {
  public String f(AddressElementActivityContract.Args args) {
    return args.publishableKey;
  }

  public vj.a_2 d(DefaultAddressLauncherEventReporter analyticsReporter) {
    return analyticsReporter;
  }

  /**
   * The executor sends on the IO dispatcher with logging off; it needs neither the context nor
   * the URL.
   */
  public b_2 c(Context context, String url) {
    return new DefaultAnalyticsRequestExecutor(new uh.c_2(false), Dispatchers.getIO());
  }

  /**
   * Null when the args carry no Google Places key.
   */
  public PlacesClientProxy e(Context context, AddressElementActivityContract.Args args) {
    return args.googlePlacesApiKey == null ? null : new PlacesClientProxy(context, args.googlePlacesApiKey);
  }
}
