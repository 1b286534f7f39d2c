// Stand-in for the payment SDK's EventReporter.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
  enum Mode {
    Complete,
    Custom
  }
}
