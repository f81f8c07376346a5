// Stand-in for androidx.activity.ComponentActivity under the made-up name AssistantActivity uses;
// viewModelStore(), viewModelFactory() and viewModelExtras() are its ViewModel getters.
package appcompat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ComponentActivity extends b.l_2 {
    public final ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras viewModelExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** registerForActivityResult, giving the launcher the type AssistantActivity keeps it as. */
    public final result.ActivityResultLauncher<Object> registerForActivityResult(H1.K_2 contract, ActivityResultCallback<Object> callback) {
        return new result.ActivityResultLauncher<>(registerForActivityResult((ActivityResultContract<Object, Object>) contract, callback));
    }
}
