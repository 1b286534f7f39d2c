// Stand-in for the payment SDK's LinkAccountManager.
package com.stripe.android.link.account;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.repositories.LinkApiRepository;

/**
 * Holds only its dependencies; none of the SDK class's account methods exist here.
 */
public final class LinkAccountManager {
  public final LinkConfiguration config;
  public final LinkApiRepository linkRepository;
  public final dj.c_2 linkEventsReporter;

  public LinkAccountManager(LinkConfiguration config, LinkApiRepository linkRepository,
      dj.c_2 linkEventsReporter) {
    this.config = config;
    this.linkRepository = linkRepository;
    this.linkEventsReporter = linkEventsReporter;
  }
}
