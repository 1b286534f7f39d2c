// Stand-in for the payment SDK's core module (logger, locale).
package wh;

public final class a_2 {
}
