package app.settings;

/** One entry of a settings list, keyed by key in lazy lists. */
public final class SettingsEntry {
    /**
     * Lazy lists need keys that are unique within one list, so two entries of a list must not
     * share a key.
     */
    public final String key;

    public SettingsEntry(String key) {
        this.key = key;
    }
}
