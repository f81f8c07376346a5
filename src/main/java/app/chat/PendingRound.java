/*
 * Groups one PendingCall with a list of further PendingCall values and an int nextRound, as an
 * immutable value with equality, hashing and toString over those three fields.
 */
package app.chat;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import java.util.List;

public final class PendingRound {
    public final PendingCall call;
    public final int nextRound;
    public final List<PendingCall> remaining;

    /**
     * The remaining list is stored by reference, so later changes to the caller's list show
     * through this object and alter its hash.
     */
    public PendingRound(PendingCall call, List<PendingCall> remaining, int nextRound) {
        this.call = call;
        this.remaining = remaining;
        this.nextRound = nextRound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRound)) {
            return false;
        }
        PendingRound pendingRound = (PendingRound) obj;
        return h5.i.a(this.call, pendingRound.call) && h5.i.a(this.remaining, pendingRound.remaining) && this.nextRound == pendingRound.nextRound;
    }

    @Override
    public final int hashCode() {
        // call must be non-null here. Its hash is weighted by 31 before the list is mixed in, and
        // nextRound is added last.
        return Integer.hashCode(this.nextRound) + Y_2.h(this.remaining, this.call.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingRound(call=");
        sb.append(this.call);
        sb.append(", remaining=");
        sb.append(this.remaining);
        sb.append(", nextRound=");
        return HashUtil.appendIntAndClose(sb, this.nextRound, ")");
    }
}
