/*
 * Registers at most one ViewModelInitializer per ClassReference and turns the registrations into
 * an InitializerViewModelFactory. Entries are stored in a LinkedHashMap keyed by class, and build
 * hands them over in that map's iteration order.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import jvm.ClassReference;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Collects view model initializers and builds an [InitializerViewModelFactory] from them.
 */
public final class InitializerBuilder {
    public final LinkedHashMap initializers;

    public InitializerBuilder(int mode) {
        switch (mode) {
            case 1:
                // access-ordered map
                initializers = new LinkedHashMap(0, 0.75F, true);
                return;
            default:
                // Any mode other than 1 gives an insertion-ordered map. addInitializer only uses
                // containsKey and put on new keys, and neither reorders entries, so both modes
                // keep the order of addition.
                initializers = new LinkedHashMap();
                return;
        }
    }

    public void addInitializer(ClassReference clazz, Function1 initializer) {
        String message;
        // A second initializer for the same class throws IllegalArgumentException and leaves the
        // first one in place.
        if (this.initializers.containsKey(clazz)) {
            message = "A `initializer` with the same `clazz` has already been added: " + clazz.b() + ".";
            throw new IllegalArgumentException(message.toString());
        } else {
            this.initializers.put(clazz, new ViewModelInitializer(clazz, initializer));
        }
    }

    /**
     * Builds an instance of [InitializerViewModelFactory]
     * @return a [InitializerViewModelFactory] instance that is backed by the present builder.
     */
    public InitializerViewModelFactory build() {
        Collection values = this.initializers.values();
        // The values are copied into an array and then copied again. The factory therefore shares
        // no storage with this builder, and later additions do not reach a factory already built.
        ViewModelInitializer[] array = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
        return new InitializerViewModelFactory(Arrays.copyOf(array, array.length));
    }
}
