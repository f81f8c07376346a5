// Stand-in for kotlin.jvm.internal.Reflection under the made-up name h5.Reflection (the same class
// as h5.u_2).
package h5;

public final class Reflection extends u_2 {
    private Reflection() {
    }
}
