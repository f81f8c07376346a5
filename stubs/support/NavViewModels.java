// Stand-in for navigation's NavControllerViewModel.getInstance(store) under a made-up name, handing on to it.
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

public final class NavViewModels {
    private NavViewModels() {
    }

    public static ViewModel getInstance(ViewModelStore store) {
        return NavControllerViewModel.Companion.getInstance(store);
    }
}
