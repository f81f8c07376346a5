// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the made-up name
// coroutines.CancellableWaiter (the same class as r5.g_2).
package coroutines;

import kotlin.coroutines.Continuation;

public final class CancellableWaiter extends r5.g_2 {
    public CancellableWaiter(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }
}
