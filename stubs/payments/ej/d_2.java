// Stand-in for the payment SDK's Link error reporter factory.
package ej;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class d_2 {
  private d_2() {
  }

  public static Factory<lk.a_2> a(Provider<uh.c_2> logger, Provider<CoroutineContext> workContext) {
    return () -> new lk.a_2(logger.get(), workContext.get());
  }
}
