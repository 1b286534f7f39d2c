// Stand-in for the payment SDK's UI coroutine-context factory.
package wh;

import dagger.internal.Factory;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e_2 {
  private e_2() {
  }

  public static Factory<CoroutineContext> a(d_2 module) {
    return () -> Dispatchers.getMain();
  }
}
