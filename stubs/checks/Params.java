// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name checks.Params (see
// h5.Intrinsics): equal is areEqual.
package checks;

public final class Params extends h5.Intrinsics {
    private Params() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
