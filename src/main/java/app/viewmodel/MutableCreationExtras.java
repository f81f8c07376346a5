/*
 * Writable CreationExtras whose entries start as a copy of another instance's map.
 */
package app.viewmodel;

import work.PersonaPresetParser;

/**
 * A read-write version of [CreationExtras].
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        // putAll copies the entries, so later changes to either map do not show in the other.
        this.extras.putAll(initialExtras.extras);
    }

    @Override
    public final Object get(PersonaPresetParser key) {
        return this.extras.get(key);
    }

    /**
     * The int argument is ignored, and the instance starts empty.
     */
    public MutableCreationExtras(int unused) {
        this(EmptyCreationExtras.EMPTY);
    }
}
