// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name app.util.Checks (see h5.Intrinsics).
package app.util;

public final class Checks extends h5.Intrinsics {
    private Checks() {
    }
}
