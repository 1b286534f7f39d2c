// Stand-in for the payment SDK's Link subcomponent.
package ej;

public interface a_2 {
  dj.b_2 a();

  interface a_3 {
    a_2 build();
  }
}
