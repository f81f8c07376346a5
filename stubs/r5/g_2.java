// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the scrambled name the app's
// files use: h() resumes with Unit, u() is getResult(), v() initCancellability(), x()
// invokeOnCancellation().
package r5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class g_2 extends CancellableContinuationImpl {
    public g_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void h(S4.p_2 unit) {
        resumeWith(kotlin.Unit.INSTANCE);
    }

    public Object u() {
        return getResult();
    }

    public void v() {
        initCancellability();
    }

    public void x(Function1 handler) {
        invokeOnCancellation(handler);
    }
}
