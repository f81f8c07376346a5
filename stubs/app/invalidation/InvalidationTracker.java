// Stand-in for androidx.room.MultiInstanceInvalidationClient under a made-up name the app's files
// use: its fields as Room's stop() reads them (stopped, the tracker the observer is registered with,
// the observer, the invalidation service, the callback and client id it registered, the service
// connection and the context it bound with), read from the real client. context unbinds the real
// connection when given this stand-in's serviceConnection.
package app.invalidation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationClient;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InvalidationTracker {
    public final MultiInstanceInvalidationClient client;
    public final AtomicBoolean stopped;
    public final androidx.room.InvalidationTracker observerRegistry;
    public final androidx.room.InvalidationTracker.Observer observer;
    public final InvalidationCallback2 service;
    public final IMultiInstanceInvalidationCallback callback;
    public final int clientId;
    public final InvalidationServiceConnection serviceConnection;
    public final Context context;

    public InvalidationTracker(MultiInstanceInvalidationClient client) {
        this.client = client;
        Class<?> owner = MultiInstanceInvalidationClient.class;
        this.stopped = (AtomicBoolean) RoomFields.get(owner, client, "stopped");
        this.observerRegistry = client.getInvalidationTracker();
        this.observer = (androidx.room.InvalidationTracker.Observer) RoomFields.get(owner, client, "observer");
        // These are read once, so a service that connects or a client id registered later is not
        // seen, unlike Room's own fields, which stop() reads when it runs.
        IMultiInstanceInvalidationService invalidationService = (IMultiInstanceInvalidationService) RoomFields.get(owner, client, "invalidationService");
        this.service = invalidationService == null ? null : new InvalidationCallback2(invalidationService);
        this.callback = (IMultiInstanceInvalidationCallback) RoomFields.get(owner, client, "invalidationCallback");
        this.clientId = (Integer) RoomFields.get(owner, client, "clientId");
        this.serviceConnection = new InvalidationServiceConnection((ServiceConnection) RoomFields.get(owner, client, "serviceConnection"));
        this.context = new ContextWrapper((Context) RoomFields.get(owner, client, "appContext")) {
            @Override
            public void unbindService(ServiceConnection connection) {
                super.unbindService(connection instanceof InvalidationServiceConnection
                        ? ((InvalidationServiceConnection) connection).connection : connection);
            }
        };
    }
}
