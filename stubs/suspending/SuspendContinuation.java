// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the made-up name
// suspending.SuspendContinuation.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
