// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the made-up name the app's files use;
// EMPTY is the empty context.
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContexts {
    public static final EmptyCoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private CoroutineContexts() {
    }
}
