// Stand-in for the payment SDK's Link account status provider.
package ik;

import com.stripe.android.link.LinkConfigurationCoordinator;

public final class b_2 {
  public final LinkConfigurationCoordinator linkConfigurationCoordinator;

  public b_2(LinkConfigurationCoordinator linkConfigurationCoordinator) {
    this.linkConfigurationCoordinator = linkConfigurationCoordinator;
  }
}
