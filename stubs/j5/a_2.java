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
}
