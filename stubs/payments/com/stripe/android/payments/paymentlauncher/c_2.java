// Stand-in for the payment SDK's payment launcher factory interface.
package com.stripe.android.payments.paymentlauncher;

public interface c_2 {
}
