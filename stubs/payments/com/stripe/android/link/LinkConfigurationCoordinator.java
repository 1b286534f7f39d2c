// Stand-in for the payment SDK's LinkConfigurationCoordinator.
package com.stripe.android.link;

public final class LinkConfigurationCoordinator {
  public final ej.b_2.a_2 linkComponentBuilder;

  public LinkConfigurationCoordinator(ej.b_2.a_2 linkComponentBuilder) {
    this.linkComponentBuilder = linkComponentBuilder;
  }
}
