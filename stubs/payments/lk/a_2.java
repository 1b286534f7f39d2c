// Stand-in for the payment SDK's Link error reporter.
package lk;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
  public final uh.c_2 logger;
  public final CoroutineContext workContext;

  public a_2(uh.c_2 logger, CoroutineContext workContext) {
    this.logger = logger;
    this.workContext = workContext;
  }
}
