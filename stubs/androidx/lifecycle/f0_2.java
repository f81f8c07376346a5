// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable under the scrambled
// name the app's files use: hands the event (o_2, Lifecycle.Event's scrambled name) on to the
// registry once.
package androidx.lifecycle;

public class f0_2 implements Runnable {
    private final y_2 registry;
    private final o_2 event;
    private boolean wasExecuted;

    public f0_2(y_2 registry, o_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
            wasExecuted = true;
        }
    }
}
