// Stand-in for Jetpack Compose's ProvidedValue (part of the Compose stand-in in
// stubs/standin/compose): a composition local and the value a provider gives it.
package androidx.compose.runtime;

public final class ProvidedValue<T> {
    private final Object compositionLocal;
    private final T value;

    public ProvidedValue(Object compositionLocal, T value) {
        this.compositionLocal = compositionLocal;
        this.value = value;
    }

    /** The CompositionLocal provided. */
    public Object getCompositionLocal() {
        return compositionLocal;
    }

    public T getValue() {
        return value;
    }
}
