// Stand-in for the payment SDK's Link account status provider factory.
package ik;

import com.stripe.android.link.LinkConfigurationCoordinator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Factory<b_2> a(Provider<LinkConfigurationCoordinator> linkConfigurationCoordinator) {
    return () -> new b_2(linkConfigurationCoordinator.get());
  }
}
