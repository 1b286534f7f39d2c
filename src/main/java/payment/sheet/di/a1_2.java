package payment.sheet.di;

import android.content.Context;

import com.stripe.android.paymentsheet.p_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Provides the prefs repository for the customer of the view-model module's configuration.
 */
public final class a1_2 {
  private a1_2() {
  }

  public static p_2 a(y0_2 module, Context context, CoroutineContext workContext) {
    return new p_2(context, module.configuration.customer, workContext);
  }
}
