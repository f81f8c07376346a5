package app.habits;

import app.filter.PermissionType;

/** One row of the setup screen: the capability it asks for, its title and its explanation. */
public final class SetupItem {
    public final PermissionType capability;
    public final String label;
    public final String description;

    /**
     * All fields are final, so changing a row means building a new SetupItem.
     */
    public SetupItem(PermissionType capability, String label, String description) {
        this.capability = capability;
        this.label = label;
        this.description = description;
    }
}
