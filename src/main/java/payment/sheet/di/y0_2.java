package payment.sheet.di;

import com.stripe.android.paymentsheet.PaymentSheet;

/**
 * Module of the view-model component. It carries the configuration the sheet was started with;
 * z0_2 and a1_2 provide from it.
 */
public final class y0_2 {
  final PaymentSheet.Configuration configuration;

  public y0_2(PaymentSheet.Configuration configuration) {
    this.configuration = configuration;
  }
}
