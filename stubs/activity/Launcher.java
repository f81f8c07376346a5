// Stand-in for activity-compose's ManagedActivityResultLauncher under a second made-up name the
// app's files use; c.g_2 is the class behind it (it extends this one).
package activity;

public abstract class Launcher extends ActivityLauncher {
}
