package app.habits;

import java.util.List;

/** One card of the setup screen: its title and its rows (SetupItem). */
public final class SetupGroup {
    public final String title;
    /**
     * Held as passed in, not copied; each entry is a SetupItem.
     */
    public final List items;

    public SetupGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
