// Stand-in for kotlin.ResultKt's createFailure under the made-up name app.chat.ui.ResultFactory,
// whose failures are seen as base.ResultFailure.
package app.chat.ui;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return new base.ResultFailure(exception);
    }
}
