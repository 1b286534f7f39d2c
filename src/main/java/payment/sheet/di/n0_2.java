package payment.sheet.di;

import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

/**
 * Form component: each call to a() creates a new FormViewModel for the arguments it was built
 * with.
 */
public interface n0_2 {
  FormViewModel a();

  /**
   * Takes the form arguments and the Boolean flow; build() fails when one is missing.
   */
  interface a_2 {
    a_2 a(FormArguments arguments);

    a_2 b(Flow<Boolean> flow);

    n0_2 build();
  }
}
