// Stand-in for androidx.transition's ViewUtilsApi29 under the made-up name the app's files use: the
// platform's own setTransitionVisibility (public from API 29).
package app.transition;

import android.view.View;

public class ViewUtilsImplApi29 extends ViewUtilsImpl {
    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
