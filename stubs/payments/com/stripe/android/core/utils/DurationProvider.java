// Stand-in for the payment SDK's DurationProvider.
package com.stripe.android.core.utils;

public final class DurationProvider {
}
