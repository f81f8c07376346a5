// Part of the Jetpack Compose stand-in: the composition locals in effect at a point of the
// composition (Compose's PersistentCompositionLocalMap, and the CompositionContext a
// sub-composition inherits), under every map / context name the files use.
package standin.compose;

import androidx.compose.runtime.ProvidedValue;
import java.util.HashMap;

public final class LocalMap implements M.m0_2, M.CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalMap,
        runtime.LocalsMap, runtime.CompositionContext, compose.runtime.CompositionContext, app.compose.runtime.CompositionContext {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<Object, Object> values;

    private LocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** The value of local here: the provided one, else the local's default. */
    public Object get(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        if (local instanceof Local) {
            return ((Local) local).defaultValue();
        }
        throw new IllegalStateException("CompositionLocal " + local + " not present");
    }

    /** This map with the given values provided on top. */
    public LocalMap plus(ProvidedValue[] provided) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.getCompositionLocal(), value.getValue());
        }
        return new LocalMap(copy);
    }

    /** This map with one value provided on top. */
    public LocalMap plus(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalMap(copy);
    }
}
