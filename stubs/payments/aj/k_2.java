// Stand-in for the payment SDK's Google Pay repository factory.
package aj;

import android.content.Context;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

public final class k_2 {
  private k_2() {
  }

  /**
   * The module argument goes unused; Dagger's generated factory would call the module's provide
   * method instead.
   */
  public static Factory<Function1<GooglePayEnvironment, zi.b_2>> a(GooglePayLauncherModule module,
      Provider<Context> context, Provider<uh.c_2> logger) {
    return () -> environment -> new zi.b_2(context.get(), environment, logger.get());
  }
}
