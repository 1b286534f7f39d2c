// Stand-in for the payment SDK's LinkAccountManager factory.
package cj;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.repositories.LinkApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Factory<LinkAccountManager> a(Provider<LinkConfiguration> config,
      Provider<LinkApiRepository> linkRepository, Provider<dj.c_2> linkEventsReporter) {
    return () -> new LinkAccountManager(config.get(), linkRepository.get(), linkEventsReporter.get());
  }
}
