/*
 * A search entry with the fixed label "Ask AI" that carries one int, appCount. Its equality and
 * hash depend only on that int.
 */
package app.model;

import androidx.annotation.NonNull;

/** Search entry that hands the current query to the AI. */
public final class AskAi extends SearchItem {
    public final int appCount;
    public AskAi(int appCount) {
        this.appCount = appCount;
    }
    @NonNull
    @Override
    public String label() {
        return "Ask AI";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AskAi)) return false;

        AskAi askAi = (AskAi) o;

        // Two AskAi objects with the same appCount are equal, even though the label never shows
        // the count.
        return appCount == askAi.appCount;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is simply appCount.
        return Integer.hashCode(appCount);
    }

    @NonNull
    @Override
    public String toString() {
        return "AskAi(appCount=" + appCount + ")";
    }
}
