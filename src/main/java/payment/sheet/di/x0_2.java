package payment.sheet.di;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.Set;

/**
 * Provides the product-usage tokens of the payment sheet.
 */
public final class x0_2 {
  private x0_2() {
  }

  public static Factory<Set<String>> a() {
    return () -> Collections.singleton("PaymentSheet");
  }
}
