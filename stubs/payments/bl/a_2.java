// Stand-in for the payment SDK's payment-method (LPM) repository.
package bl;

import android.content.res.Resources;

public final class a_2 {
  public final Resources resources;

  public a_2(Resources resources) {
    this.resources = resources;
  }
}
