// Stand-in for androidx.navigation.NavController under the scrambled name the app's files use; it
// hands on to the real controller: b(id, args) is navigate, c(id, inclusive) popBackStack, and
// the field b its back-stack implementation.
package s2;

import android.os.Bundle;

import androidx.navigation.NavController;

public class w_2 {
    public final NavController controller;
    public final v2.e_2 b;

    public w_2(NavController controller) {
        this.controller = controller;
        this.b = new v2.e_2(controller);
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
