// Stand-in for the Health Connect client's platform-backed client (HealthConnectClientUpsideDownImpl) under a made-up name: the platform manager and the executor its callbacks run on.
package app.continuation;

import android.health.connect.HealthConnectManager;
import java.util.concurrent.Executor;

public class ClientHolder {
    public final HealthConnectManager manager;
    public final Executor executor;

    public ClientHolder(HealthConnectManager manager, Executor executor) {
        this.manager = manager;
        this.executor = executor;
    }
}
