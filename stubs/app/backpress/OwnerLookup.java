// Stand-in for the lambdas of androidx.activity.ViewTreeOnBackPressedDispatcherOwner.get under a
// made-up name: PARENT steps from a view to its parent view, OWNER reads a view's back dispatcher
// owner (wrapped as a BackDispatcherOwner), or null.
package app.backpress;

import android.view.View;
import android.view.ViewParent;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import kotlin.jvm.functions.Function1;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static final Function1 PARENT = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1 OWNER = view -> BackDispatcherOwner.of(ViewTreeOnBackPressedDispatcherOwner.get((View) view));
}
