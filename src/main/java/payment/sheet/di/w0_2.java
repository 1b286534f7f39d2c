package payment.sheet.di;

import dagger.internal.Factory;

/**
 * Provides whether Google Pay is ready: false until the sheet has checked it.
 */
public final class w0_2 {
  private w0_2() {
  }

  public static Factory<Boolean> a() {
    return () -> Boolean.FALSE;
  }
}
