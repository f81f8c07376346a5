/*
 * Three-argument callback that returns the entry of its int array at the index passed as second
 * argument; both kinds do the same, and the placeable and third argument are ignored.
 */
package app.layout.compose;

import functions.ComposeLambda3;

import kotlin.jvm.internal.Lambda;

import node.Placeable;

public final class IntArrayLookup extends Lambda implements ComposeLambda3 {
    public final int kind;
    public final int[] $crossAxisPositions;

    public IntArrayLookup(int[] positions, int kind) {
        super(3);
        this.kind = kind;
        this.$crossAxisPositions = positions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Placeable placeable = (Placeable) obj;
                int intValue = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                // An index outside the array throws ArrayIndexOutOfBoundsException.
                return Integer.valueOf(this.$crossAxisPositions[intValue]);
            default:
                Placeable placeable2 = (Placeable) obj;
                int intValue2 = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                return Integer.valueOf(this.$crossAxisPositions[intValue2]);
        }
    }
}
