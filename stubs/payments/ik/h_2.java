// Stand-in for the payment SDK's payment sheet loader dependency (the class and its factory a()).
package ik;

import dagger.internal.Factory;

public final class h_2 {
  public static Factory<h_2> a() {
    return h_2::new;
  }
}
