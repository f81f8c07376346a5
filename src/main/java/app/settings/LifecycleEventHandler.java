/*
 * Reacts to lifecycle events in one of four ways chosen by variant, with the two Object fields
 * holding different types in each. Variant 0 refreshes a permission flag on resume, and variant 1
 * attaches the activity's OnBackInvokedDispatcher on create. Variant 2 runs a callback when a
 * chosen event arrives. The default variant completes a fragment navigator's transition for one
 * back stack entry.
 */
package app.settings;

import android.content.Context;
import android.util.Log;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import activity.BackActivity;
import activity.BackDispatcher;
import activity.BackInvokerApi;
import app.actions.DeviceHelper;
import flow.MutableState;
import fragments.FragmentStackNavigator;
import kotlin.jvm.functions.Function0;
import navigator.BackStackEntry;
import navigator.Navigator;
import runtime.Flow;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int variant;
    public final Object $resumeEffectScope;
    public final Object $navigator$inlined;

    public LifecycleEventHandler(Object obj, int i, Object obj2) {
        this.variant = i;
        this.$resumeEffectScope = obj;
        this.$navigator$inlined = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                // Here $resumeEffectScope is the Context and $navigator$inlined is the flow that
                // receives DeviceHelper.isPermissionGranted, re-evaluated every time the owner
                // resumes.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((Flow) this.$navigator$inlined).setValue(DeviceHelper.isPermissionGranted((Context) this.$resumeEffectScope));
                    return;
                }
                return;
            case 1:
                BackDispatcher dispatcher = (BackDispatcher) this.$resumeEffectScope;
                BackActivity action = (BackActivity) this.$navigator$inlined;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = BackInvokerApi.INSTANCE.getOnBackInvokedDispatcher(action);
                    dispatcher.invokedDispatcher = invoker;
                    // Passes the current hasEnabledCallbacks value again now that
                    // invokedDispatcher has been set.
                    dispatcher.updateEnabledCallbacks(dispatcher.hasEnabledCallbacks);
                    return;
                }
                return;
            case 2:
                // The Function0 is read from the flow when the event arrives, so whatever value
                // the flow holds at that moment is the one that runs.
                if (event == ((Lifecycle.Event) this.$resumeEffectScope)) {
                    ((Function0) ((Flow) this.$navigator$inlined).getValue()).invoke();
                    return;
                }
                return;
            default:
                Lifecycle.Event resumed = Lifecycle.Event.ON_RESUME;
                Navigator fragmentNavigator = (FragmentStackNavigator) this.$resumeEffectScope;
                BackStackEntry entry = (BackStackEntry) this.$navigator$inlined;
                // On resume the entry is completed only if it is still listed in
                // transitionsInProgress; on destroy it is completed without that check. Both paths
                // log first when verbose logging is on.
                if (event == resumed && ((List) ((MutableState) fragmentNavigator.getState().transitionsInProgress.delegate).getValue()).contains(entry)) {
                    if (FragmentStackNavigator.isVerboseLogEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + owner + " view lifecycle reaching RESUMED");
                    }
                    fragmentNavigator.getState().markTransitionComplete(entry);
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentStackNavigator.isVerboseLogEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + owner + " view lifecycle reaching DESTROYED");
                    }
                    fragmentNavigator.getState().markTransitionComplete(entry);
                    return;
                }
                return;
        }
    }
}
