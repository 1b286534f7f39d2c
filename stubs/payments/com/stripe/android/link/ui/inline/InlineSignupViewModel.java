// Stand-in for the payment SDK's InlineSignupViewModel.
package com.stripe.android.link.ui.inline;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.account.LinkAccountManager;

/**
 * Extends nothing here, while the SDK class is an androidx ViewModel.
 */
public final class InlineSignupViewModel {
  public final LinkConfiguration config;
  public final LinkAccountManager linkAccountManager;
  public final dj.c_2 linkEventsReporter;
  public final uh.c_2 logger;

  public InlineSignupViewModel(LinkConfiguration config, LinkAccountManager linkAccountManager,
      dj.c_2 linkEventsReporter, uh.c_2 logger) {
    this.config = config;
    this.linkAccountManager = linkAccountManager;
    this.linkEventsReporter = linkEventsReporter;
    this.logger = logger;
  }
}
