// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name
// Y4.SuspendLambda (see coroutines.SuspendLambda), whose files name create a(completion, value).
package Y4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Continuation completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return a(completion, value);
    }
}
