// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name checks.Checks (see
// h5.Intrinsics).
package checks;

public final class Checks extends h5.Intrinsics {
    private Checks() {
    }
}
