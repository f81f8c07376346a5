// Stand-in for kotlinx.coroutines.Dispatchers under the made-up name the app's files use, whose
// dispatchers are fields.
package app.concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
