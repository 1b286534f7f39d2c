package payment.sheet.di;

import android.app.Application;

/**
 * Root component of the payment sheet graph. Each call to a() returns a new builder of a
 * view-model component that shares this component's providers.
 */
public interface t0_2 {
  b1_2.a_2 a();

  /**
   * Takes the Application before build(); build() fails when it was not given.
   */
  interface a_2 {
    a_2 a(Application application);

    t0_2 build();
  }
}
