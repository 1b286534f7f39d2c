package payment.sheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

/**
 * Provides the event-reporter mode: the sheet completes the payment itself.
 */
public final class v0_2 {
  private v0_2() {
  }

  public static Factory<EventReporter.Mode> a() {
    return () -> EventReporter.Mode.Complete;
  }
}
