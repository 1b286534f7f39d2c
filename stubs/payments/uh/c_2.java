// Stand-in for the payment SDK's Logger.
package uh;

public final class c_2 {
  public final boolean enabled;

  public c_2(boolean enabled) {
    this.enabled = enabled;
  }
}
