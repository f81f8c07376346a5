// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name
// continuations.SuspendLambda (the same class as Y4.SuspendLambda).
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends Y4.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
