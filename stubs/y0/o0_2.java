// Stand-in for Compose's ViewCompositionStrategy under its scrambled name (part of the Compose
// stand-in): when a ComposeView disposes its composition. j is DisposeOnViewTreeLifecycleDestroyed
// (what the fragments set; the view tree's LifecycleOwner, else the context's), DEFAULT is
// DisposeOnDetachedFromWindowOrReleasedFromPool.
package y0;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Kinds 0 and 1 dispose on every detach in this stub, unlike Compose's default, which keeps the
 * composition of a view held in a pooling container.
 */
public final class o0_2 {
    public static final o0_2 DEFAULT = new o0_2(0);
    public static final o0_2 DISPOSE_ON_DETACHED_FROM_WINDOW = new o0_2(1);
    public static final o0_2 j = new o0_2(2);

    private final int kind;

    private o0_2(int kind) {
        this.kind = kind;
    }

    boolean disposesOnDetach() {
        return kind != 2;
    }


    /** Installs the strategy on view; returns what uninstalls it. */
    Runnable install(ComposeView view) {
        if (kind != 2) {
            return () -> {
            };
        }
        Runnable[] uninstall = new Runnable[1];
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
                if (owner == null && view.getContext() instanceof LifecycleOwner) {
                    owner = (LifecycleOwner) view.getContext();
                }
                // With no lifecycle owner found, this stub installs nothing, unlike Compose, which
                // throws.
                if (owner == null) {
                    uninstall[0] = () -> {
                    };
                    return;
                }
                Lifecycle lifecycle = owner.getLifecycle();
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        view.disposeComposition();
                    }
                };
                lifecycle.addObserver(observer);
                uninstall[0] = () -> lifecycle.removeObserver(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        if (view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        } else {
            view.addOnAttachStateChangeListener(listener);
            uninstall[0] = () -> view.removeOnAttachStateChangeListener(listener);
        }
        return () -> uninstall[0].run();
    }
}
