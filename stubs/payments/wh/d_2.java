// Stand-in for the payment SDK's coroutine-context module.
package wh;

public final class d_2 {
}
