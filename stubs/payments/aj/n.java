// Stand-in for the payment SDK's Google Pay payment-method launcher factory (implementation).
package aj;

import com.stripe.android.googlepaylauncher.d_2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class n implements m_2 {
  public final d_2 delegateFactory;

  public n(d_2 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<m_2> b(d_2 delegateFactory) {
    return InstanceFactory.create(new n(delegateFactory));
  }
}
