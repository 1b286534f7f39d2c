// Stand-in for the payment SDK's address launcher event reporter interface.
package vj;

public interface a_2 {
}
