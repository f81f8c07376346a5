/*
 * Routes one String argument to the bound ChatSetupViewModel: k casts the receiver that the
 * constructor hands to the base class and calls selectModel when id is 16 and selectReasoning
 * otherwise, then returns S4.p_2.a.
 */
package app.refs;

import app.chat.ChatSetupViewModel;
import runtime.FunctionReferenceBase;

/**
 * Bound one-argument method reference; the id picks the method: 16 ChatSetupViewModel.selectModel,
 * 17 ChatSetupViewModel.selectReasoning.
 */
public final class UnaryFunctionRef extends FunctionReferenceBase implements g5.c_2 {
    public final int id;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.id) {
            case 16:
                ((ChatSetupViewModel) this.receiver).selectModel((String) arg);
                break;
            // Every id other than 16 lands here, not only 17.
            default:
                ((ChatSetupViewModel) this.receiver).selectReasoning((String) arg);
                break;
        }
        return S4.p_2.a;
    }
}
