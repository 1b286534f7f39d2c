package payment.sheet.di;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;

/**
 * View-model component: each call to a() creates a new PaymentSheetViewModel.
 */
public interface b1_2 {
  PaymentSheetViewModel a();

  /**
   * Takes the view-model module and the SavedStateHandle; build() fails when one is missing.
   */
  interface a_2 {
    a_2 a(y0_2 module);

    a_2 b(SavedStateHandle savedStateHandle);

    b1_2 build();
  }
}
