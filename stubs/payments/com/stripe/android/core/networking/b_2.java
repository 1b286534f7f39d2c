// Stand-in for the payment SDK's analytics request executor interface.
package com.stripe.android.core.networking;

public interface b_2 {
}
