package app.ui.views;

/** Told when a view the app watches is attached to or detached from its window. */
public interface ViewLifecycleCallbacks {
    void onViewAttached();

    void onViewDetached();
}
