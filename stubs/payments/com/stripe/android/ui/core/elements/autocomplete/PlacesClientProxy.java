// Stand-in for the payment SDK's PlacesClientProxy.
package com.stripe.android.ui.core.elements.autocomplete;

import android.content.Context;

public final class PlacesClientProxy {
  public final Context context;
  public final String googlePlacesApiKey;

  public PlacesClientProxy(Context context, String googlePlacesApiKey) {
    this.context = context;
    this.googlePlacesApiKey = googlePlacesApiKey;
  }
}
