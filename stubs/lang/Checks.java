// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name lang.Checks (see
// h5.Intrinsics): equal is areEqual, requireParameter checkNotNullParameter.
package lang;

public final class Checks extends h5.Intrinsics {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
