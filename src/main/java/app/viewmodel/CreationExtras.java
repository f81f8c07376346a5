/*
 * Abstract key-value holder whose equality and hash depend only on the entries of its
 * insertion-ordered map. equals accepts any CreationExtras subclass, so an empty
 * MutableCreationExtras equals EmptyCreationExtras.EMPTY. Subclasses decide how get reads the map.
 */
package app.viewmodel;

import work.PersonaPresetParser;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Container for extra information used during ViewModel creation, stored as key-value pairs.
 */
public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        return other instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras) other)
                .extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }


    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }

    public abstract Object get(PersonaPresetParser key);
}
