// Stand-in for androidx.navigation.NavController under the scrambled name the app's files use; it
// hands on to the real controller: b(id, args) is navigate, c(id, inclusive) popBackStack, and
// the field b its back-stack implementation, d its activity, e deepLinkHandled (private in the real
// controller), a() the number of destinations on the back stack that are not graphs, d()
// popBackStack().
package s2;

import android.os.Bundle;

import androidx.navigation.NavController;

public class w_2 {
    public final NavController controller;
    public final v2.e_2 b;

    public w_2(NavController controller) {
        this.controller = controller;
        this.b = new v2.e_2(controller);
        android.content.Context context = controller.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        this.d = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        // Read once here, so later changes to the controller's deepLinkHandled never show in e.
        this.e = (Boolean) navimpl.NavInternals.get(NavController.class, controller, "deepLinkHandled");
    }

    /** activity */
    public final android.app.Activity d;

    /** deepLinkHandled */
    public final boolean e;

    /** destinationCountOnBackStack */
    public final int a() {
        int count = 0;
        for (androidx.navigation.NavBackStackEntry entry : controller.getCurrentBackStack().getValue()) {
            if (!(entry.getDestination() instanceof androidx.navigation.NavGraph)) {
                count++;
            }
        }
        return count;
    }

    /** popBackStack() */
    public final boolean d() {
        return controller.popBackStack();
    }

    /** navigate */
    public final void b(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    /** popBackStack */
    public final boolean c(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }
}
