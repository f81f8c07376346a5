// Stand-in for kotlin.coroutines.intrinsics' intercepted() under a made-up name the app's files use.
package app.chat.ui;

public final class Interception {
    private Interception() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
