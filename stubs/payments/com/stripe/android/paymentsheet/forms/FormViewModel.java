// Stand-in for the payment SDK's FormViewModel.
package com.stripe.android.paymentsheet.forms;

import android.content.Context;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.uicore.address.AddressRepository;
import kotlinx.coroutines.flow.Flow;

/**
 * Stores arguments only; the SDK's view model builds form elements and their flows.
 */
public final class FormViewModel {
  public final Context context;
  public final FormArguments formArguments;
  public final bl.a_2 lpmRepository;
  public final AddressRepository addressRepository;
  public final Flow<Boolean> showCheckboxFlow;

  public FormViewModel(Context context, FormArguments formArguments, bl.a_2 lpmRepository,
      AddressRepository addressRepository, Flow<Boolean> showCheckboxFlow) {
    this.context = context;
    this.formArguments = formArguments;
    this.lpmRepository = lpmRepository;
    this.addressRepository = addressRepository;
    this.showCheckboxFlow = showCheckboxFlow;
  }
}
