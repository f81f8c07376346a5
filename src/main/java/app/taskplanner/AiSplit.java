/*
 * Holds an AI-produced text together with a fallback list as one TaskSplit value, with equality,
 * hashing and printing over both fields.
 */
package app.taskplanner;

import java.util.List;
import java.util.Objects;

public final class AiSplit implements TaskSplit {
    public final String text;

    /**
     * Raw List kept beside the text; equals, hashCode and toString all include it.
     */
    public final List fallback;

    public AiSplit(String text, List fallback) {
        this.text = text;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiSplit)) {
            return false;
        }
        AiSplit aiSplit = (AiSplit) other;
        if (!Objects.equals(this.text, aiSplit.text) || !Objects.equals(this.fallback, aiSplit.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text's hash plus the fallback's hash, so two splits that are
        // equal by equals get the same value.
        int textHash = this.text.hashCode() * 31;
        return this.fallback.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return "AiSplit(text=" + this.text + ", fallback=" + this.fallback + ")";
    }
}
