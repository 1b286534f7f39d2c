// Stand-in for the payment SDK's payment-method (LPM) repository factory.
package cl;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Factory<bl.a_2> a(Provider<Resources> resources) {
    return () -> new bl.a_2(resources.get());
  }
}
