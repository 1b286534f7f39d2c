// Stand-in for the payment SDK's PaymentAnalyticsRequestFactory factory.
package lj;

import android.content.Context;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class i_2 {
  private i_2() {
  }

  public static Factory<PaymentAnalyticsRequestFactory> a(Provider<Context> context,
      Provider<Function0<String>> publishableKey, Provider<Set<String>> productUsage) {
    return () -> new PaymentAnalyticsRequestFactory(context.get(), publishableKey.get(), productUsage.get());
  }
}
