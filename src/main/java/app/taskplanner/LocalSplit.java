/*
 * Holds a locally produced list of task texts as a TaskSplit value, which is compared, hashed and
 * printed by that list.
 */
package app.taskplanner;

import java.util.ArrayList;

public final class LocalSplit implements TaskSplit {
    public final ArrayList texts;

    public LocalSplit(ArrayList texts) {
        this.texts = texts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LocalSplit) {
            LocalSplit localSplit = (LocalSplit) other;
            // List equality compares elements in order, so the same texts in another order are not
            // equal.
            if (this.texts.equals(localSplit.texts)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.texts.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalSplit(texts=" + this.texts + ")";
    }
}
