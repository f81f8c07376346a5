// Stand-in for navigation-fragment's NavHostFragment.findNavController under a made-up name the
// app's files use: the controller wrapped as navigation.NavController.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Each call wraps the controller in a new object, unlike the real findNavController, which
     * returns the same controller for a host.
     */
    public static NavController findNavController(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
