// Stand-in for kotlin.ResultKt's throwOnFailure under the made-up name app.chat.ui.ResultUtils.
package app.chat.ui;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
