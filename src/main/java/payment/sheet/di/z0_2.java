package payment.sheet.di;

import com.stripe.android.paymentsheet.PaymentSheet;

import dagger.internal.Preconditions;

/**
 * Provides the configuration of the view-model module.
 */
public final class z0_2 {
  private z0_2() {
  }

  public static PaymentSheet.Configuration a(y0_2 module) {
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
