// Stand-in for Play services' GmsClient (a client bound to a Play services service) under the
// scrambled name the app's files use: the members they override and getService as q(). Play
// services doesn't run here, so the client never connects and q() gives the service once set.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public IInterface service;

    public a_2(Context context, Looper looper, int serviceId, http.HttpRequest settings,
            apicall.ApiListener connectionListener, apicall.ApiListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }

    public abstract int m();

    public abstract IInterface n(IBinder binder);

    public boolean t() {
        return false;
    }

    public drive.auth.Feature[] o() {
        return new drive.auth.Feature[0];
    }

    public Bundle p() {
        return new Bundle();
    }

    public abstract String r();

    public abstract String s();

    /**
     * Null before service is set, where Play services throws if not connected.
     */
    public IInterface q() {
        return service;
    }
}
