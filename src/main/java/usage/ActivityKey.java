package usage;

import java.util.Objects;

/** One activity of an app (package and class name): the key that pairs its resume and pause events. */
public final class ActivityKey {
    public final String packageName;
    public final String className;

    public ActivityKey(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public boolean equals(Object o) {
        // Both the package and the class must match, and null counts as equal to null. The same
        // class name in another package gives a different key.
        return o instanceof ActivityKey && Objects.equals(packageName, ((ActivityKey) o).packageName)
                && Objects.equals(className, ((ActivityKey) o).className);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields as equals, so keys behave correctly in hash
        // maps and sets.
        return Objects.hash(packageName, className);
    }
}
