// Stand-in for Compose's input method session owner (the view it serves) under a made-up name.
package app.concurrency;

public class JobHandle {
    public final android.view.View view;

    public JobHandle(android.view.View view) {
        this.view = view;
    }
}
