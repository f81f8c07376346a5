/*
 * Value pairing an id and a label with the action to run. equals, hashCode and toString use all
 * three.
 */
package app.assistant;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingAction {
    public final String id;
    public final String label;
    public final Y4.i run;

    public PendingAction(String id, String label, Function1 run) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        // The run function is cast to Y4.i, so any other Function1 fails here with
        // ClassCastException. label is the only argument checked for null.
        this.run = (Y4.i) run;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingAction)) {
            return false;
        }
        PendingAction pendingAction = (PendingAction) other;
        // run is compared with its own equals, so two actions match only if their run objects are
        // equal by that rule.
        return this.id.equals(pendingAction.id) && Intrinsics.areEqual(this.label, pendingAction.label) && this.run.equals(pendingAction.run);
    }

    public final int hashCode() {
        return this.run.hashCode() + D.i0_2.d(this.id.hashCode() * 31, 31, this.label);
    }

    public final String toString() {
        return "Pending(id=" + this.id + ", label=" + this.label + ", run=" + this.run + ")";
    }
}
