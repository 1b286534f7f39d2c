// Stand-in for the payment SDK's Resources factory.
package cl;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class b_2 {
  private b_2() {
  }

  public static Factory<Resources> a(Provider<Context> context) {
    return () -> context.get().getResources();
  }
}
