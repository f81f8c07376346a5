/*
 * Value pairing a habit count with a check-in count, compared and hashed by both numbers.
 */
package app.backup2;

/**
 * How many habits and check-ins there are.
 */
public final class ItemCounts {

    public final int habits;

    public final int checkIns;

    public ItemCounts(int habits, int checkIns) {
        this.habits = habits;
        this.checkIns = checkIns;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemCounts)) {
            return false;
        }
        ItemCounts other = (ItemCounts) o;
        return habits == other.habits && checkIns == other.checkIns;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so habits 2 with check-ins 5 hash to 2 * 31 +
        // 5 = 67.
        return Integer.hashCode(habits) * 31 + Integer.hashCode(checkIns);
    }

    @Override
    public final String toString() {
        return "Counts(habits=" + habits + ", checkIns=" + checkIns + ")";
    }
}
