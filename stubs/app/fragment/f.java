// Stand-in for androidx.navigation.fragment.FragmentNavigator under the made-up name
// app.fragment.f; the files only make its ClearEntryStateViewModel (a_2), a ViewModel whose
// cleared hook the real navigator uses to drop a fragment's entry state.
package app.fragment;

import androidx.lifecycle.ViewModel;

public final class f {
    private f() {
    }

    /**
     * There is no onCleared override, so clearing this model does nothing, unlike navigation's
     * own.
     */
    public static class a_2 extends ViewModel {
    }
}
