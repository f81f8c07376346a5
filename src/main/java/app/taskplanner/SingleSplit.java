/*
 * Wraps one text as a TaskSplit value, with equality and hashing on that text alone.
 */
package app.taskplanner;

import java.util.Objects;

public final class SingleSplit implements TaskSplit {
    public final String text;

    public SingleSplit(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SingleSplit) {
            SingleSplit singleSplit = (SingleSplit) other;
            // Objects.equals lets two null texts compare equal.
            if (Objects.equals(this.text, singleSplit.text)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the prefix Single rather than the class name.
        return "Single(text=" + this.text + ")";
    }
}
