// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the made-up name
// jvm.FunctionReferenceBase (the same class as h5.g_2).
package jvm;

public abstract class FunctionReferenceBase extends h5.g_2 {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
