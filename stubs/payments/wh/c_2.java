// Stand-in for the payment SDK's Logger factory.
package wh;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Factory<uh.c_2> a(a_2 module, Provider<Boolean> enableLogging) {
    return () -> new uh.c_2(enableLogging.get());
  }
}
