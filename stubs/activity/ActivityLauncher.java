// Stand-in for activity-compose's ManagedActivityResultLauncher under a third made-up name the app's
// files use; activity.Launcher (and c.g_2 behind it) extends this one.
package activity;

public abstract class ActivityLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
}
