// Stand-in for the payment SDK's LinkHandler.
package com.stripe.android.paymentsheet;

import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.link.LinkConfigurationCoordinator;
import com.stripe.android.link.c_2;

/**
 * Stores arguments only; the SDK's handler also tracks and launches Link.
 */
public final class LinkHandler {
  public final c_2 linkLauncher;
  public final LinkConfigurationCoordinator linkConfigurationCoordinator;
  public final SavedStateHandle savedStateHandle;
  public final ej.a_2.a_3 linkSubcomponentBuilder;

  public LinkHandler(c_2 linkLauncher, LinkConfigurationCoordinator linkConfigurationCoordinator,
      SavedStateHandle savedStateHandle, ej.a_2.a_3 linkSubcomponentBuilder) {
    this.linkLauncher = linkLauncher;
    this.linkConfigurationCoordinator = linkConfigurationCoordinator;
    this.savedStateHandle = savedStateHandle;
    this.linkSubcomponentBuilder = linkSubcomponentBuilder;
  }
}
