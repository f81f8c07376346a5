// Stand-in for Compose's Constraints (packed in a long) under a name the app's files use: minSize =
// the minimum along the main axis of a row (the minimum width). See
// standin.compose.PackedConstraints.
package unit;

import standin.compose.PackedConstraints;

public final class Constraints {
    private Constraints() {
    }

    public static int minSize(long constraints) {
        return PackedConstraints.minWidth(constraints);
    }
}
