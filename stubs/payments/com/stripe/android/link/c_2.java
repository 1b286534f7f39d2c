// Stand-in for the payment SDK's Link payment launcher.
package com.stripe.android.link;

public final class c_2 {
  public final ej.a_2.a_3 linkSubcomponentBuilder;
  public final a_2 linkEventsReporter;

  public c_2(ej.a_2.a_3 linkSubcomponentBuilder, a_2 linkEventsReporter) {
    this.linkSubcomponentBuilder = linkSubcomponentBuilder;
    this.linkEventsReporter = linkEventsReporter;
  }
}
