// Stand-in for the payment SDK's payment launcher factory (keeps the providers it is built from).
package com.stripe.android.payments.paymentlauncher;

import android.content.Context;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

/**
 * Only keeps the six providers and never calls them; the SDK's factory uses them to build a
 * payment launcher.
 */
public final class e_2 {
  public final Provider<Context> context;
  public final Provider<Boolean> enableLogging;
  public final Provider<CoroutineContext> ioContext;
  public final Provider<CoroutineContext> uiContext;
  public final Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory;
  public final Provider<Set<String>> productUsage;

  public e_2(Provider<Context> context, Provider<Boolean> enableLogging, Provider<CoroutineContext> ioContext,
      Provider<CoroutineContext> uiContext,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<Set<String>> productUsage) {
    this.context = context;
    this.enableLogging = enableLogging;
    this.ioContext = ioContext;
    this.uiContext = uiContext;
    this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
    this.productUsage = productUsage;
  }

  public static e_2 a(Provider<Context> context, Provider<Boolean> enableLogging,
      Provider<CoroutineContext> ioContext, Provider<CoroutineContext> uiContext,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<Set<String>> productUsage) {
    return new e_2(context, enableLogging, ioContext, uiContext, paymentAnalyticsRequestFactory,
        productUsage);
  }
}
