/*
 * Holds one call's id, name and argument string as an immutable value, with equality, hashing and
 * toString over all three fields.
 */
package app.chat;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

public final class PendingCall {
    public final String arguments;
    public final String callId;
    public final String name;

    /**
     * The parameter order (callId, name, arguments) differs from the field declaration order.
     * equals, hashCode and toString all follow the parameter order.
     */
    public PendingCall(String callId, String name, String arguments) {
        this.callId = callId;
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCall)) {
            return false;
        }
        PendingCall pendingCall = (PendingCall) obj;
        return h5.i.a(this.callId, pendingCall.callId) && h5.i.a(this.name, pendingCall.name) && h5.i.a(this.arguments, pendingCall.arguments);
    }

    @Override
    public final int hashCode() {
        // arguments and callId are dereferenced directly, so hashCode needs both to be non-null.
        // callId is weighted first, then name is mixed in, then the hash of arguments is added.
        return this.arguments.hashCode() + HashUtil.mixHash(this.callId.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingCall(callId=");
        sb.append(this.callId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", arguments=");
        return Y_2.p(sb, this.arguments, ")");
    }
}
