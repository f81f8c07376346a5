// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name
// suspending.SuspendLambda (see coroutines.SuspendLambda), whose files' create takes the
// completion as a kotlin or as a coroutines.Continuation; either one may be overridden.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda implements coroutines.Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create((coroutines.Continuation) W4.c_2.of(completion), value);
    }

    public coroutines.Continuation create(coroutines.Continuation completion, Object value) {
        return (coroutines.Continuation) create((Continuation) completion, value);
    }
}
