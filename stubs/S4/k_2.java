// Stand-in for kotlin.Result under the scrambled name the app's files use: a(value) is
// exceptionOrNull, for failures stored as S4.j or as kotlin.Result.Failure.
package S4;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        if (result instanceof j) {
            return ((j) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
