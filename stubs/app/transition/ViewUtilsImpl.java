// Stand-in for androidx.transition's ViewUtilsBase under the made-up name the app's files use: the
// app's AppTheme (transition alpha and the mViewFlags visibility write) with the clip-bounds and
// transition-visibility calls of app.transition.ViewUtils.
package app.transition;

import android.graphics.Rect;
import android.view.View;

public class ViewUtilsImpl extends app.chat.ui.AppTheme {
    public void setClipBounds(View view, int left, int top, int right, int bottom) {
        view.setClipBounds(new Rect(left, top, right, bottom));
    }

    public void setTransitionVisibility(View view, int visibility) {
        setViewVisibility(view, visibility);
    }
}
