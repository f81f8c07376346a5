// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the scrambled name the app's
// files use; c is onDestroy.
package androidx.lifecycle;

public interface f extends DefaultLifecycleObserver {
    default void c(w_2 owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        c(owner instanceof w_2 ? (w_2) owner : owner::getLifecycle);
    }
}
