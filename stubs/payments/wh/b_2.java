// Stand-in for the payment SDK's Locale factory.
package wh;

import dagger.internal.Factory;
import java.util.Locale;

public final class b_2 {
  private b_2() {
  }

  public static Factory<Locale> a(a_2 module) {
    return () -> Locale.getDefault();
  }
}
