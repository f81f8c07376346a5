// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the scrambled name the app's
// files use: invokeSuspend is p(), create is a(continuation, value), and a subclass that is a
// g5.e_2 runs through j(). A coroutine scope handed in by kotlinx.coroutines is seen as an r5.x_2.
package Y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class i extends c_2 implements FunctionBase, SuspendFunction {
    private final int arity;

    public i(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public W4.c_2 a(W4.c_2 completion, Object value) {
        return (W4.c_2) a((Continuation) completion, value);
    }

    public Continuation a(Continuation completion, Object value) {
        return a(W4.c_2.of(completion), value);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(completion, r5.x_2.of(value));
    }

    public Object invoke(Object value, Object completion) {
        return ((g5.e_2) this).j(r5.x_2.of(value), completion);
    }

    @Override
    public Continuation create(Continuation completion) {
        return a(completion, null);
    }
}
