package app.telemetry;

import android.os.IBinder;

import ipc.BaseProxy;

/**
 * Binder proxy for the client telemetry service.
 */
public final class TelemetryServiceProxy extends BaseProxy {
    /**
     * Passes the binder, interface name and flag straight to the base proxy.
     */
    public TelemetryServiceProxy(IBinder baseProxy, String interfaceName, int interfaceStatic) {
        super(baseProxy, interfaceName, interfaceStatic);
    }
}
