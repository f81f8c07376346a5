// Stand-in for navigation-fragment's NavHostFragment.findNavController (Fragment.findNavController)
// under the made-up name the app's files use.
package fragmentnav;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
