// Stand-in for the payment SDK's AddressRepository.
package com.stripe.android.uicore.address;

import android.content.res.Resources;
import kotlin.coroutines.CoroutineContext;

public final class AddressRepository {
  public final Resources resources;
  public final CoroutineContext workContext;

  public AddressRepository(Resources resources, CoroutineContext workContext) {
    this.resources = resources;
    this.workContext = workContext;
  }
}
