// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior under the name
// ExpressionEvaluator gives it, carrying the obfuscated member it calls: B(state) is setState.
package bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public BottomSheetBehavior() {
    }

    public final void B(int state) {
        setState(state);
    }
}
