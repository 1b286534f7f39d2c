// Stand-in for the payment SDK's Google Pay repository.
package zi;

import android.content.Context;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;

public final class b_2 {
  public final Context context;
  public final GooglePayEnvironment environment;
  public final uh.c_2 logger;

  public b_2(Context context, GooglePayEnvironment environment, uh.c_2 logger) {
    this.context = context;
    this.environment = environment;
    this.logger = logger;
  }
}
