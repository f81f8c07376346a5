// Stand-in for kotlin.jvm.internal.Reflection under the made-up name kotlinrt.Reflection, whose
// KClass is a kotlinrt.KClassImpl.
package kotlinrt;

public final class Reflection {
    private Reflection() {
    }

    public static KClassImpl getOrCreateKotlinClass(Class jClass) {
        // Always a KClassImpl here, even where kotlin-reflect is present.
        return new KClassImpl(jClass);
    }
}
