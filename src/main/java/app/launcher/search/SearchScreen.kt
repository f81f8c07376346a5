@file:JvmMultifileClass
@file:JvmName("SearchScreenKt")

package app.launcher.search

import android.content.Context
import android.content.Intent
import android.os.UserHandle
import android.os.UserManager
import com.quatedor.ftw.evvibex.PausedAppActivity

/**
 * The paused-app screen for a package: the package and its label, the profile's serial number
 * (-1 without one), and whether the accessibility service (rather than a tap) asks for it.
 */
fun createPausedAppIntent(
    context: Context,
    packageName: String,
    label: String?,
    user: UserHandle?,
    fromService: Boolean,
): Intent {
    // The profile travels as its serial number, a plain long extra; a null user sends -1.
    val serial = if (user == null) {
        -1L
    } else {
        (context.getSystemService(Context.USER_SERVICE) as UserManager).getSerialNumberForUser(user)
    }
    // NEW_TASK is required when the context is not an Activity, such as the accessibility service.
    // NO_ANIMATION skips the opening transition.
    return Intent(context, PausedAppActivity::class.java)
        .putExtra("package", packageName)
        .putExtra("label", label)
        .putExtra("user_serial", serial)
        .putExtra("from_service", fromService)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
}
