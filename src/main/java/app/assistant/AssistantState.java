/*
 * Immutable snapshot of the assistant screen: the account-check and connection flags, whether a
 * turn is working, the heard text and the latest reply, which may be null. copy$default builds a
 * changed copy field by field from a bit mask, and equals, hashCode and toString cover all five
 * fields.
 */
package app.assistant;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantState {
    public final boolean checkingAccount;
    public final boolean connected;
    public final String heard;
    public final AssistantReply reply;
    public final boolean working;

    public AssistantState(boolean checkingAccount, boolean connected, boolean working, String heard, AssistantReply reply) {
        this.checkingAccount = checkingAccount;
        this.connected = connected;
        this.working = working;
        this.heard = heard;
        this.reply = reply;
    }

    // Bits set in the mask take the value from the given state; checkingAccount falls back to false otherwise.
    public static AssistantState copy$default(AssistantState assistantState, boolean connected, boolean working, String heard, AssistantReply reply, int mask) {
        // Bit 1 is the only bit whose fallback is a constant rather than an argument, since there
        // is no checkingAccount parameter. Example: mask 30 keeps connected, working, heard and
        // reply from the source and resets checkingAccount to false. Mask 6 keeps connected and
        // working but takes heard and reply from the arguments.
        boolean checkingAccount = (mask & 1) != 0 ? assistantState.checkingAccount : false;
        if ((mask & 2) != 0) {
            connected = assistantState.connected;
        }
        if ((mask & 4) != 0) {
            working = assistantState.working;
        }
        if ((mask & 8) != 0) {
            heard = assistantState.heard;
        }
        if ((mask & 16) != 0) {
            reply = assistantState.reply;
        }
        // Calling getClass throws on a null source state before any copy is built. heard is
        // checked only after merging, so a null heard is rejected whichever side it came from.
        assistantState.getClass();
        Intrinsics.checkNotNullParameter(heard, "heard");
        return new AssistantState(checkingAccount, connected, working, heard, reply);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantState)) {
            return false;
        }
        AssistantState assistantState = (AssistantState) other;
        if (this.checkingAccount != assistantState.checkingAccount) {
            return false;
        }
        if (this.connected != assistantState.connected) {
            return false;
        }
        if (this.working != assistantState.working) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heard, assistantState.heard)) {
            return false;
        }
        return Intrinsics.areEqual(this.reply, assistantState.reply);
    }

    public final int hashCode() {
        int hash = D.i0_2.d(Y_2.g(Y_2.g(Boolean.hashCode(this.checkingAccount) * 31, 31, this.connected), 31, this.working), 31, this.heard);
        AssistantReply assistantReply = this.reply;
        // A null reply adds 0 to the hash.
        return hash + (assistantReply == null ? 0 : assistantReply.hashCode());
    }

    public final String toString() {
        return "AssistantState(checkingAccount=" + this.checkingAccount + ", connected=" + this.connected + ", working=" + this.working + ", heard=" + this.heard + ", reply=" + this.reply + ")";
    }
}
