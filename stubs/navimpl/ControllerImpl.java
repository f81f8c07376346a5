// Stand-in for navigation's NavControllerImpl (NavController.impl) over navigation 2.8's NavController fields.
package navimpl;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavigatorProvider;

import java.util.Map;

import kotlin.collections.ArrayDeque;

public final class ControllerImpl {
    public final NavController controller;

    public ControllerImpl(NavController controller) {
        this.controller = controller;
    }

    /**
     * Unlike the real NavControllerImpl, which holds these values as its own fields, each getter
     * and setter here reaches NavController's private field of that name by reflection. A name
     * absent from the library on the class path throws IllegalStateException.
     */
    private Object field(String name) {
        return NavInternals.get(NavController.class, controller, name);
    }

    public LifecycleOwner getLifecycleOwner() {
        return (LifecycleOwner) field("lifecycleOwner");
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        NavInternals.set(NavController.class, controller, "lifecycleOwner", owner);
    }

    public LifecycleObserver getLifecycleObserver() {
        return (LifecycleObserver) field("lifecycleObserver");
    }

    public ViewModel getViewModel() {
        return (ViewModel) field("viewModel");
    }

    public void setViewModel(ViewModel viewModel) {
        NavInternals.set(NavController.class, controller, "viewModel", viewModel);
    }

    @SuppressWarnings("unchecked")
    public ArrayDeque<NavBackStackEntry> getBackQueue() {
        return (ArrayDeque<NavBackStackEntry>) field("backQueue");
    }

    public NavigatorProvider getNavigatorProvider() {
        return controller.getNavigatorProvider();
    }

    public Bundle getNavigatorStateToRestore() {
        return (Bundle) field("navigatorStateToRestore");
    }

    public void setNavigatorStateToRestore(Bundle state) {
        NavInternals.set(NavController.class, controller, "navigatorStateToRestore", state);
    }

    public Parcelable[] getBackStackToRestore() {
        return (Parcelable[]) field("backStackToRestore");
    }

    public void setBackStackToRestore(Parcelable[] backStack) {
        NavInternals.set(NavController.class, controller, "backStackToRestore", backStack);
    }

    @SuppressWarnings("unchecked")
    public Map<String, ArrayDeque<nav.NavBackStackEntryState>> getBackStackStates() {
        return (Map<String, ArrayDeque<nav.NavBackStackEntryState>>) field("backStackStates");
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, String> getBackStackMap() {
        return (Map<Integer, String>) field("backStackMap");
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        controller.setGraph(graph, startDestinationArgs);
    }
}
