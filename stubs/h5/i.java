// Stand-in for kotlin.jvm.internal.Intrinsics under the scrambled name the app's files use, with
// its members under their scrambled names; each hands on to the real Intrinsics.
package h5;

public class i {
    protected i() {
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    // checkNotNullExpressionValue
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    // throwUninitializedPropertyAccessException
    public static void j(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
