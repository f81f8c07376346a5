// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name checks.Intrinsics (see
// h5.Intrinsics).
package checks;

public final class Intrinsics extends h5.Intrinsics {
    private Intrinsics() {
    }
}
