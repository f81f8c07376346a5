// Stand-in for Compose's AndroidComposeView (a View that holds the composition's view tree owners)
// under a made-up name the app's files use.
package platform;

import android.content.Context;
import android.view.View;

public class PointerHandler extends View {
    public Object viewTreeOwners;

    public PointerHandler(Context context) {
        super(context);
    }

    /**
     * This stays null until something assigns viewTreeOwners, because this stub never sets it.
     * AndroidComposeView fills its owners once it is attached to a window.
     */
    public Object getViewTreeOwners() {
        return viewTreeOwners;
    }
}
