// Stand-in for androidx.appcompat.app.AppCompatActivity under the made-up name MainActivity uses.
// Its ViewModelStore and default factory have the scrambled types the file reads them as, and its
// result launchers the made-up results.ActivityResultLauncher type.
package compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;

public class BaseCompatActivity extends h.h_2 {
    private l0_2 viewModelStore;
    private i0_2 viewModelFactory;

    @Override
    public l0_2 getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. "
                    + "You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            // A store kept over a configuration change comes back here.
            Object retained = getLastCustomNonConfigurationInstance();
            viewModelStore = retained instanceof l0_2 ? (l0_2) retained : new l0_2();
        }
        return viewModelStore;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object onRetainCustomNonConfigurationInstance() {
        // A subclass overriding this loses the kept store; ComponentActivity keeps its store apart
        // from this hook.
        return viewModelStore;
    }

    @Override
    public i0_2 getDefaultViewModelProviderFactory() {
        if (viewModelFactory == null) {
            viewModelFactory = i0_2.of(super.getDefaultViewModelProviderFactory());
        }
        return viewModelFactory;
    }

    /** registerForActivityResult, giving the launcher the type MainActivity keeps it as. */
    public final results.ActivityResultLauncher<Object> registerForActivityResult(H1.K_2 contract, ActivityResultCallback<Object> callback) {
        return new results.ActivityResultLauncher<>(registerForActivityResult((ActivityResultContract<Object, Object>) contract, callback));
    }
}
