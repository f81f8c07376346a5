// Stand-in for Google Play services' com.google.android.gms.common.api.internal.BasePendingResult: a
// result set once (here only failures), with status listeners (p = addStatusListener).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final List<StatusListener> listeners = new ArrayList<>();
    private Status status;

    public final void setFailure(Status status) {
        if (this.status != null) {
            throw new IllegalStateException("Result has already been consumed.");
        }
        this.status = status;
        for (StatusListener listener : listeners) {
            listener.onComplete(status);
        }
    }

    /**
     * Takes a null listener, unlike Play services, which rejects it; here it fails only when a
     * status is set.
     */
    public final void p(StatusListener listener) {
        if (status != null) {
            listener.onComplete(status);
        } else {
            listeners.add(listener);
        }
    }
}
