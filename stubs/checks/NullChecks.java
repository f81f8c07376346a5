// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name checks.NullChecks (see
// h5.Intrinsics): checkParameter is checkNotNullParameter, checkValue
// checkNotNullExpressionValue.
package checks;

public final class NullChecks extends h5.Intrinsics {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
