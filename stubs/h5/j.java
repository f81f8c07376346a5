// Stand-in for kotlin.jvm.internal.Lambda (base of compiled lambdas) under the scrambled name the
// app's files use.
package h5;

public abstract class j extends kotlin.jvm.internal.Lambda {
    public j(int arity) {
        super(arity);
    }
}
