// Stand-in for kotlin.jvm.internal.ClassReference under the made-up name jvm.ClassReference (the
// same class as h5.d_2); b() is getQualifiedName().
package jvm;

public final class ClassReference extends h5.d_2 {
    public ClassReference(Class jClass) {
        super(jClass);
    }

    public String b() {
        return getQualifiedName();
    }
}
