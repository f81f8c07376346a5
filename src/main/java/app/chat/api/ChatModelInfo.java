package app.chat.api;

import java.util.List;

/** One model of the account's model catalog: its id, the label shown, and its reasoning efforts. */
public final class ChatModelInfo {
    public final String id;
    public final String label;
    /**
     * Empty when the catalog lists no efforts.
     */
    public final List<String> efforts;
    /** The model's own default effort, or null when the catalog names none. */
    public final String defaultEffort;

    public ChatModelInfo(String id, String label, List<String> efforts, String defaultEffort) {
        this.id = id;
        this.label = label;
        this.efforts = efforts;
        // parseModels turns an empty default_effort into null.
        this.defaultEffort = defaultEffort;
    }
}
