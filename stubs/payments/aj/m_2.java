// Stand-in for the payment SDK's Google Pay payment-method launcher factory interface.
package aj;

public interface m_2 {
}
