// Stand-in for Jetpack Compose's SnapshotMutationPolicy (part of the Compose stand-in in
// stubs/standin/compose): when a write leaves a state unchanged.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    /**
     * Compose's policy also has merge, which gives null by default; this one has only equivalent.
     */
    boolean equivalent(T a, T b);
}
