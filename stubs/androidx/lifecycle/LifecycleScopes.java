// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope) and LifecycleOwnerKt (lifecycleScope)
// under the made-up name the app's files use.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return a0_2.i(viewModel);
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
