// Stand-in for androidx.transition's ViewUtilsApi29 (View's transition alpha) under the made-up name the app's files use.
package app.transition;

import android.view.View;

public final class TransitionAlphaCompat {
    private TransitionAlphaCompat() {
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
