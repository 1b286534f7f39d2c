// Stand-in for the payment SDK's LinkConfigurationCoordinator factory.
package bj;

import com.stripe.android.link.LinkConfigurationCoordinator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class b_2 {
  private b_2() {
  }

  public static Factory<LinkConfigurationCoordinator> a(Provider<ej.b_2.a_2> linkComponentBuilder) {
    return () -> new LinkConfigurationCoordinator(linkComponentBuilder.get());
  }
}
