// Stand-in for Compose's TextInputService host (the view it serves, the scope its session runs in) under a made-up name.
package app.usage.tracker;

public class DriveService {
    public final android.view.View view;
    public Object scope;

    public DriveService(android.view.View view) {
        this.view = view;
    }
}
