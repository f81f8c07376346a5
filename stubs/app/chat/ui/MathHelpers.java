// Stand-in for R8-outlined library helpers under the made-up name app.chat.ui.MathHelpers:
// packOffset = Compose's Offset(x, y) (packed floats, see standin.compose.Packed);
// checkNonNegative = androidx.core.util.Preconditions.checkArgumentNonnegative.
package app.chat.ui;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static long packOffset(float x, float y) {
        return standin.compose.Packed.floats(x, y);
    }

    public static int checkNonNegative(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
