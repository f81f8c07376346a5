/*
 * Pairs a habit definition with its computed display state as one value, with equals, hashCode and
 * toString built from both fields. It holds the same data as HabitHomeHistory without the recent
 * list.
 */
package app.habits2;

public final class HabitOnHome {
    public final HabitDefinition definition;
    public final HabitDisplayState display;

    public HabitOnHome(HabitDefinition definitionRef, HabitDisplayState habitDisplayStateRef) {
        h5.i.e(definitionRef, "definition");
        h5.i.e(habitDisplayStateRef, "display");
        this.definition = definitionRef;
        this.display = habitDisplayStateRef;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HabitOnHome)) {
            return false;
        }
        HabitOnHome rhs = (HabitOnHome) other;
        return h5.i.a(this.definition, rhs.definition) && h5.i.a(this.display, rhs.display);
    }

    public final int hashCode() {
        // The definition's hash is multiplied by 31 before the display's hash is added, so
        // swapping the two values gives a different hash.
        return (this.definition.hashCode() * 31) + this.display.hashCode();
    }

    public final String toString() {
        return "HabitOnHome(definition=" + this.definition + ", display=" + this.display + ")";
    }
}
