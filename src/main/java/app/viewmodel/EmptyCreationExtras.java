package app.viewmodel;

import work.PersonaPresetParser;

/**
 * An immutable implementation of [CreationExtras]. Instances of this class never have any content.
 */
public final class EmptyCreationExtras extends CreationExtras {
    /**
     * Shared singleton; its extras map is never written, so lookups always miss.
     */
    public static final EmptyCreationExtras EMPTY = new EmptyCreationExtras();

    @Override
    public final Object get(PersonaPresetParser key) {
        // Always null, whatever key is asked for.
        return null;
    }
}
