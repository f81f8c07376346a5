// Stand-in for the navigation Kotlin helper Fragment.findNavController() under the scrambled name
// the app's files use; h(fragment) gives the fragment's NavController. n and m are kotlin.math's
// roundToLong and roundToInt.
package j5;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class a_2 {
    private a_2() {
    }

    /** findNavController */
    public static s2.w_2 h(Fragment fragment) {
        return new s2.w_2(NavHostFragment.findNavController(fragment));
    }

    /** roundToLong(float) (kotlin.math.MathKt) */
    public static long n(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** roundToInt(float) (kotlin.math.MathKt) */
    public static int m(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** setFloatValue on a float state (the Kotlin property setter) */
    public static void d(M.e0_2 state, float value) {
        ((standin.compose.StateImpl) state).setValue(value);
    }

    /** rememberSaveable(inputs, saver, init) (runtime-saveable); the stand-in keeps no saved
     * instance state, so it remembers init() for the inputs */
    public static Object k(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, standin.compose.ComposerImpl composer, int changed, int defaults) {
        return composer.remember(-1, inputs, init);
    }

    /** IntOffset(x, y) packed into a long: x in the high half, y in the low half. */
    public static long b(int x, int y) {
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
