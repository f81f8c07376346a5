// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name
// app.coroutines.SuspendLambda (see coroutines.SuspendLambda).
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
