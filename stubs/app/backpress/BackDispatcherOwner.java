// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under a made-up name; of(owner) wraps a
// real owner (what the composition local LocalOnBackPressedDispatcherOwner holds).
package app.backpress;

import androidx.activity.OnBackPressedDispatcherOwner;

public interface BackDispatcherOwner {
    BackDispatcher getBackDispatcher();

    static BackDispatcherOwner of(OnBackPressedDispatcherOwner owner) {
        if (owner == null || owner instanceof BackDispatcherOwner) {
            return (BackDispatcherOwner) owner;
        }
        return () -> new BackDispatcher(owner.getOnBackPressedDispatcher());
    }
}
