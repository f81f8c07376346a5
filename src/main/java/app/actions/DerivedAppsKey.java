/*
 * Key made of two version counters; two keys are equal only when both counters match, so a change
 * to either counter makes the key differ.
 */
package app.actions;

public final class DerivedAppsKey {
    public final long renamesVersion;
    public final long rawVersion;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DerivedAppsKey ? this.renamesVersion == ((DerivedAppsKey) other).renamesVersion ? this.rawVersion == ((DerivedAppsKey) other).rawVersion : false : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For small non-negative versions Long.hashCode returns the value itself, so a key with
        // renamesVersion 2 and rawVersion 5 hashes to 5 + 2 * 31 = 67.
        return Long.hashCode(this.rawVersion) + (Long.hashCode(this.renamesVersion) * 31);
    }

    @Override
    public final String toString() {
        return "DerivedAppsKey(renamesVersion=" + this.renamesVersion + ", rawVersion=" + this.rawVersion + ")";
    }

    public DerivedAppsKey(long renamesVersion, long rawVersion) {
        this.renamesVersion = renamesVersion;
        this.rawVersion = rawVersion;
    }
}
