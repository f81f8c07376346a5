// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the scrambled name the app's files
// use; j_2 is the bound receiver.
package h5;

public abstract class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object j_2;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.j_2 = getBoundReceiver();
    }

    public g_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.j_2 = receiver;
    }
}
