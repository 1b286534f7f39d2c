// Stand-in for the payment SDK's GooglePayLauncherModule.
package com.stripe.android.googlepaylauncher.injection;

public final class GooglePayLauncherModule {
}
