// Stand-in for kotlin.ResultKt's createFailure under the made-up name ui.ResultUtils.
package ui;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
