// Stand-in for an R8-merged lifecycle observer of androidx.activity under the scrambled name the app's files use: kind 1 is ComponentActivity's back-invoker observer (on ON_CREATE the dispatcher takes the activity's OnBackInvokedDispatcher).
package P4;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class l0_2 implements LifecycleEventObserver {
    public final Object first;
    public final int kind;
    public final Object second;

    public l0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_CREATE) {
            ((b.w_2) first).dispatcher.setOnBackInvokedDispatcher(((Activity) second).getOnBackInvokedDispatcher());
        }
    }
}
