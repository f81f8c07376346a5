/*
 * Bundles a habit's definition, its computed display state and a list of recent entries into one
 * value. equals, hashCode and toString cover all three.
 */
package app.habits2;

import java.util.ArrayList;

public final class HabitHomeHistory {
    public final HabitDefinition definition;
    public final HabitDisplayState display;
    /**
     * A raw ArrayList with no element type. The constructor does not check it, yet equals and
     * hashCode call methods on it, so it needs to be non-null.
     */
    public final ArrayList recent;

    public HabitHomeHistory(HabitDefinition definition, HabitDisplayState display, ArrayList arrayList) {

        h5.i.e(definition, "definition");
        h5.i.e(display, "display");
        this.definition = definition;
        this.display = display;
        this.recent = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HabitHomeHistory)) {
            return false;
        }
        HabitHomeHistory other = (HabitHomeHistory) obj;
        return h5.i.a(this.definition, other.definition) && h5.i.a(this.display, other.display) && this.recent.equals(other.recent);
    }

    public final int hashCode() {
        return this.recent.hashCode() + ((this.display.hashCode() + (this.definition.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "HabitHomeHistory(definition=" + this.definition + ", display=" + this.display + ", recent=" + this.recent + ")";
    }
}
