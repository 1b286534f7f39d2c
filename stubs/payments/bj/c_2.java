// Stand-in for the payment SDK's Link payment launcher factory.
package bj;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Factory<com.stripe.android.link.c_2> a(Provider<ej.a_2.a_3> linkSubcomponentBuilder,
      Provider<com.stripe.android.link.a_2> linkEventsReporter) {
    return () -> new com.stripe.android.link.c_2(linkSubcomponentBuilder.get(), linkEventsReporter.get());
  }
}
