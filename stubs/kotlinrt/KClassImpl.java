// Stand-in for kotlin.jvm.internal.ClassReference under the made-up name kotlinrt.KClassImpl (the
// same class as h5.d_2).
package kotlinrt;

public final class KClassImpl extends h5.d_2 {
    public KClassImpl(Class jClass) {
        super(jClass);
    }
}
