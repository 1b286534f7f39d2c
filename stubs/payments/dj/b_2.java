// Stand-in for the payment SDK's Link events handler.
package dj;

public final class b_2 {
  public final c_2 linkEventsReporter;

  public b_2(c_2 linkEventsReporter) {
    this.linkEventsReporter = linkEventsReporter;
  }
}
