// Stand-in for the payment SDK's Link events reporter interface.
package dj;

public interface c_2 {
}
