// Stand-in for androidx.core's RoleManagerCompat helpers under a made-up name the app's files use:
// isRoleAvailable, canRequestRole and createRequestRoleIntent for the home role, handed on to the
// platform's RoleManager.
package canvas;

import android.app.role.RoleManager;
import android.content.Intent;

public final class RoleHelper {
    private RoleHelper() {
    }

    public static boolean isRoleAvailable(RoleManager manager) {
        return manager.isRoleAvailable(RoleManager.ROLE_HOME);
    }

    public static boolean canRequestRole(RoleManager manager) {
        return manager.isRoleAvailable(RoleManager.ROLE_HOME) && !manager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static Intent createRequestRoleIntent(RoleManager manager) {
        return manager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }
}
