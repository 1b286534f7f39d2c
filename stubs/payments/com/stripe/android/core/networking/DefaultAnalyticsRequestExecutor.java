// Stand-in for the payment SDK's DefaultAnalyticsRequestExecutor.
package com.stripe.android.core.networking;

import kotlin.coroutines.CoroutineContext;

/**
 * Only stores its arguments and sends no analytics requests, unlike the real executor.
 */
public final class DefaultAnalyticsRequestExecutor implements b_2 {
  public final uh.c_2 logger;
  public final CoroutineContext workContext;

  public DefaultAnalyticsRequestExecutor(uh.c_2 logger, CoroutineContext workContext) {
    this.logger = logger;
    this.workContext = workContext;
  }
}
