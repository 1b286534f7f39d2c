// Stand-in for the payment SDK's work coroutine-context factory.
package wh;

import dagger.internal.Factory;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class f_2 {
  private f_2() {
  }

  public static Factory<CoroutineContext> a(d_2 module) {
    return () -> Dispatchers.getIO();
  }
}
