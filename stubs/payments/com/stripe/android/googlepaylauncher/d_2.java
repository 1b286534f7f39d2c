// Stand-in for the payment SDK's Google Pay launcher factory (keeps the providers it is built from).
package com.stripe.android.googlepaylauncher;

import android.content.Context;
import com.stripe.android.core.networking.b_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import java.util.Set;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d_2 {
  public final Provider<Context> context;
  public final Provider<Function1<GooglePayEnvironment, zi.b_2>> googlePayRepositoryFactory;
  public final Provider<Set<String>> productUsage;
  public final Provider<Function0<String>> publishableKey;
  public final Provider<Function0<String>> stripeAccountId;
  public final Provider<Boolean> enableLogging;
  public final Provider<CoroutineContext> ioContext;
  public final Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory;
  public final Provider<b_2> analyticsRequestExecutor;

  public d_2(Provider<Context> context,
      Provider<Function1<GooglePayEnvironment, zi.b_2>> googlePayRepositoryFactory,
      Provider<Set<String>> productUsage, Provider<Function0<String>> publishableKey,
      Provider<Function0<String>> stripeAccountId, Provider<Boolean> enableLogging,
      Provider<CoroutineContext> ioContext,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<b_2> analyticsRequestExecutor) {
    this.context = context;
    this.googlePayRepositoryFactory = googlePayRepositoryFactory;
    this.productUsage = productUsage;
    this.publishableKey = publishableKey;
    this.stripeAccountId = stripeAccountId;
    this.enableLogging = enableLogging;
    this.ioContext = ioContext;
    this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
    this.analyticsRequestExecutor = analyticsRequestExecutor;
  }

  public static d_2 a(Provider<Context> context,
      Provider<Function1<GooglePayEnvironment, zi.b_2>> googlePayRepositoryFactory,
      Provider<Set<String>> productUsage, Provider<Function0<String>> publishableKey,
      Provider<Function0<String>> stripeAccountId, Provider<Boolean> enableLogging,
      Provider<CoroutineContext> ioContext,
      Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactory,
      Provider<b_2> analyticsRequestExecutor) {
    return new d_2(context, googlePayRepositoryFactory, productUsage, publishableKey, stripeAccountId,
        enableLogging, ioContext, paymentAnalyticsRequestFactory, analyticsRequestExecutor);
  }
}
