// Stand-in for the payment SDK's FormArguments.
package com.stripe.android.paymentsheet.paymentdatacollection;

public final class FormArguments {
}
