/*
 * Value pairing the start of a conversation day, in epoch milliseconds, with that day's messages.
 * Equality and hash cover both fields, and messages must not be null, since hashCode calls into
 * it.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DaySnapshot {
    public final long day;
    public final List<app.codex.ChatMessage> messages;

    public DaySnapshot(long j, List obj) {
        this.day = j;
        this.messages = obj;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySnapshot)) {
            return false;
        }
        DaySnapshot daySnapshot = (DaySnapshot) other;
        if (this.day != daySnapshot.day) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, daySnapshot.messages);
    }

    public int hashCode() {
        return (Long.hashCode(this.day) * 31) + this.messages.hashCode();
    }

    public String toString() {
        return "Snapshot(day=" + this.day + ", messages=" + this.messages + ")";
    }
}
