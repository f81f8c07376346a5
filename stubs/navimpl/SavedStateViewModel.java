// Stand-in for navigation's NavBackStackEntry.SavedStateViewModel (the entry's SavedStateHandle holder) under a made-up name.
package navimpl;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public class SavedStateViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
