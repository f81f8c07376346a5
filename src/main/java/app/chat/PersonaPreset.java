package app.chat;

import java.util.Arrays;
import java.util.List;

/**
 * The chat bot's voice presets, in the order the system prompt's voice texts follow: the signature
 * voice, close friend, deadpan, older sibling, direct, chaos, professional, and the user's own
 * custom voice. The label is what settings and the config file keep ("ponshi" by default).
 */
public enum PersonaPreset {
    /**
     * The order must follow the system prompt's voice texts, so adding or moving a preset shifts
     * which text each one gets.
     */
    PONSHI("ponshi"),
    BESTIE("bestie"),
    DEADPAN("deadpan"),
    SIBLING("sibling"),
    DIRECT("direct"),
    CHAOS("chaos"),
    PROFESSIONAL("professional"),
    CUSTOM("custom");

    /**
     * Fixed-size list backed by values().
     */
    public static final List<PersonaPreset> entries = Arrays.asList(values());
    // The same entries and label under the names the setup screen's tool schema reads.
    public static final app.enums.EnumEntryList ENTRIES = new app.enums.EnumEntryList(values());

    public final String label;

    PersonaPreset(String label) {
        // label, key and text are one string, so renaming one changes what settings and the config
        // file store.
        this.label = label;
        this.key = label;
        this.text = label;
    }

    public final String key;
    public final String text;

    // The presets in order and the companion that holds them, under the names the settings
    // screen (AssistantScreen) reads.
    public static final List<PersonaPreset> ALL = entries;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
