// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// F = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted; n = Compose's LazyColumn (R8 form:
// changed, default, composer, state, modifier, content, verticalArrangement, horizontalAlignment,
// contentPadding, flingBehavior, reverseLayout; see standin.compose.LazyLists); o = Compose's
// Offset(x, y) (packed floats, see standin.compose.Packed).
// Other members belong to other library classes and are added by those who need them.
// w = androidx.core.util.Preconditions.checkArgument(expression, message), x = checkArgumentNonnegative.
// A = androidx.navigation.NavGraph.findStartDestination(graph).
package T1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class h_2 {
    private h_2() {
    }

    public static Continuation F(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** LazyColumn: bits of defaults: 1 state, 4 verticalArrangement (Top), 5 horizontalAlignment (Start). */
    public static void n(int changed, int defaults, standin.compose.ComposerImpl composer, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 content, Object verticalArrangement,
            Object horizontalAlignment, Object contentPadding, Object flingBehavior, boolean reverseLayout) {
        Object arrangement = (defaults & 16) != 0 ? standin.compose.Arrangements.TOP : verticalArrangement;
        Object alignment = (defaults & 32) != 0 ? standin.compose.Alignments.START : horizontalAlignment;
        // reverseLayout and flingBehavior are not passed on, so unlike LazyColumn, a reversed list
        // still lays out top-down here.
        standin.compose.LazyLists.lazyList(composer, modifier, (defaults & 2) != 0 ? null : state, contentPadding, true, arrangement,
                alignment, content);
    }

    public static long o(float x, float y) {
        return standin.compose.Packed.floats(x, y);
    }

    public static void w(String message, boolean expression) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    public static int x(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }

    /** the Health Connect client's Codecs.writeToParcel (writeTypedObject): a presence flag, then the parcelable */
    public static void Q(android.os.Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** NavGraph.findStartDestination */
    public static s2.t_2 A(s2.u_2 graph) {
        return s2.t_2.of(androidx.navigation.NavGraph.Companion.findStartDestination(graph.graph));
    }
}
