package D;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.main.AppDrawerViewModel;

/**
 * The dispose step of the home's observer effects (ActionLambda), under the merged name the files
 * use: it removes the observer that the effect registered. Kinds 5, 6: from the LiveData; 8, 11:
 * from the owner's lifecycle; 9: from the view model's app list; 10: from its settings events.
 */
public final class f1_2 implements androidx.compose.runtime.DisposableEffectResult {
    private final Object source;
    private final int kind;
    private final Object observer;

    public f1_2(Object source, int kind, Object observer) {
        this.source = source;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Each kind needs source and observer of its own type, or the cast throws. Every kind
        // other than 8, 9, 10 and 11, including 5 and 6, is treated as a LiveData.
        switch (kind) {
            case 8:
            case 11:
                ((LifecycleOwner) source).getLifecycle().removeObserver((LifecycleObserver) observer);
                return;
            case 9:
                ((AppDrawerViewModel) source).appList.removeObserver((Observer) observer);
                return;
            case 10:
                ((AppDrawerViewModel) source).settingsEvents.removeObserver((Observer) observer);
                return;
            default:
                ((LiveData) source).removeObserver((Observer) observer);
        }
    }
}
