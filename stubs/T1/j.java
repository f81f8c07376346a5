// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// y = kotlin.ResultKt.throwOnFailure, g = kotlin.ResultKt.createFailure (as an S4.Failure);
// e = Compose's Size(width, height) (packed floats, see standin.compose.Packed).
// Other members belong to other library classes and are added by those who need them.
package T1;

public final class j {
    private j() {
    }

    public static void y(Object result) {
        if (result instanceof S4.j) {
            throw Y4.c_2.sneakyThrow(((S4.j) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return new S4.Failure(exception);
    }

    public static long e(float width, float height) {
        return standin.compose.Packed.floats(width, height);
    }
}
