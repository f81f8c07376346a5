// Stand-in for NavBackStackEntry's SavedStateViewModel (a ViewModel that holds the entry's
// SavedStateHandle) under the scrambled name the app's files use.
package v2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public class b_2 extends ViewModel {
    public final SavedStateHandle handle;

    public b_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
