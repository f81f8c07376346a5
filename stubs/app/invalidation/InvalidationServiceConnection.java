// Stand-in for the ServiceConnection of Room's multi-instance invalidation client under a made-up
// name the app's files use: hands on to the real connection.
package app.invalidation;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class InvalidationServiceConnection implements ServiceConnection {
    public final ServiceConnection connection;

    public InvalidationServiceConnection(ServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connection.onServiceConnected(name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connection.onServiceDisconnected(name);
    }
}
