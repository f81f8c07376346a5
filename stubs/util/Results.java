// Stand-in for kotlin.ResultKt's createFailure under the made-up name util.Results.
package util;

public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
