/*
 * Supplies the fixed strings, the feature list from TelemetryClients and the IBinder-to-proxy
 * conversion that its superclass calls for. The constructor forwards the context, looper, request
 * and both listeners together with the constant 270, and keeps options only for p.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import http.HttpRequest;

import apicall.ApiListener;

import app.telemetry2.TelemetryClients;

import drive.auth.Feature;

import options.ClientOptions;

/**
 * Client for the client telemetry service, reached through {@link TelemetryServiceProxy}.
 */
public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {

    public final ClientOptions options;

    public TelemetryServiceClient(Context context, Looper looper, HttpRequest request, ClientOptions options, ApiListener connectionListener, ApiListener failureListener) {
        super(context, looper, 270, request, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder != null) {
            // queryLocalInterface returns an object only for a binder in this process. That object
            // is reused if it is already a TelemetryServiceProxy; otherwise the binder is wrapped
            // in a new proxy. The descriptor here must stay equal to the one r returns.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            return (localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1));
        }
        return null;
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final Feature[] o() {
        return TelemetryClients.FEATURES;
    }

    @Override
    public final Bundle p() {
        // getClass on options throws NullPointerException when options is null. Otherwise options
        // adds nothing, and an empty Bundle is returned.
        options.getClass();
        Bundle bundleOf = new Bundle();
        return bundleOf;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
