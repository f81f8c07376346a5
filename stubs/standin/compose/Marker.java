// Part of the Jetpack Compose stand-in. The files' R8 output merged Compose's Composer.Empty slot
// marker and the snapshot mutation policies into one class (M.V_2): EMPTY is the value that
// rememberedValue() hands out for a slot not yet written, the others are structuralEqualityPolicy,
// referentialEqualityPolicy and neverEqualPolicy. Every marker and policy name the files use is
// carried here.
package standin.compose;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class Marker implements SnapshotMutationPolicy, M.V_2, M.ComposeKey, runtime.ComposeKey, runtime.SlotMarker,
        runtime.Marker, runtime.RuntimeMarker, runtime.ComposerEmpty, app.runtime.ComposeKey, compose.runtime.ComposeKey,
        app.compose.runtime.ComposeKey, state.ComposeKey, runtime.EmptyMarker {
    public static final Marker EMPTY = new Marker(0, "Empty");
    public static final Marker STRUCTURAL = new Marker(1, "StructuralEqualityPolicy");
    public static final Marker REFERENTIAL = new Marker(2, "ReferentialEqualityPolicy");
    public static final Marker NEVER = new Marker(3, "NeverEqualPolicy");

    private final int kind;
    private final String name;

    private Marker(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** SnapshotMutationPolicy.equivalent: whether writing b over a leaves the state unchanged. */
    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 1:
                return java.util.Objects.equals(a, b);
            case 2:
                return a == b;
            // EMPTY also ends up here and so acts like neverEqualPolicy, while Compose's
            // Composer.Empty is not a mutation policy at all.
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
