// Part of the Jetpack Compose stand-in: a composition local (Compose's static / dynamic
// ProvidableCompositionLocal) under every local name the files use. Its value is the one provided
// above the reading point, else the default from its factory (worked out once).
package standin.compose;

import kotlin.jvm.functions.Function0;

public class Local<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> implements M.W0_2, M.y_2,
        M.ProvidableCompositionLocal, runtime.LocalKey, runtime.StaticLocal, runtime.ProvidedLocal {
    private final String name;
    private final Function0 defaultFactory;
    private boolean defaultMade;
    private Object defaultValue;

    public Local(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.invoke();
            defaultMade = true;
        }
        return defaultValue;
    }

    /** A default factory for a local that has to be provided (Compose's noLocalProvidedFor). */
    public static Function0 notProvided(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
