// Stand-in for kotlin.jvm.internal.Reflection under the made-up name jvm.Reflection, whose
// getOrCreateKotlinClass is a(class), seen as a jvm.ClassReference.
package jvm;

public final class Reflection {
    private Reflection() {
    }

    public static ClassReference a(Class jClass) {
        // Always a ClassReference, even where kotlin-reflect is present.
        return new ClassReference(jClass);
    }
}
