/*
 * Declares a subcomponent that hands out AutocompleteViewModel instances. Its builder takes an
 * Application and the view model's a_2 args, then build() creates it.
 */
package payment.sheet.di;

import android.app.Application;

import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;

public interface AutocompleteSubcomponent {
  AutocompleteViewModel newViewModel();

  interface AutocompleteSubcomponentBuilder {
    AutocompleteSubcomponentBuilder application(Application application);

    AutocompleteSubcomponentBuilder args(AutocompleteViewModel.a_2 args);

    AutocompleteSubcomponent build();
  }
}
