// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name
// coroutines.SuspendLambda. It is built like the real one (a ContinuationImpl that is a function of
// the given arity) but takes its function type raw, so that a Java subclass may also implement a
// raw kotlin.jvm.functions.FunctionN; its files' create takes (completion, value), and the real
// create(value, completion) hands on to it. The other made-up names of SuspendLambda extend it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * Hands on with a null value, where kotlin's BaseContinuationImpl throws unless overridden.
     */
    @Override
    public Continuation create(Continuation completion) {
        return create(completion, (Object) null);
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
