/*
 * Describes one work session as a value: its start and end text, its length in minutes and a
 * description that may be null, with equality, hashing and a text form over all four fields. The
 * constructor takes the minutes first, unlike the field order used by equals, hashCode and
 * toString, so callers must watch the argument order.
 */
package app.actions;

import androidx.health.platform.client.proto.Y_2;

import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class DeepWorkSession {
    public final String description;
    public final String endedAt;
    public final String startedAt;
    public final int totalMinutes;

    public DeepWorkSession(int totalMinutes, String startedAt, String endedAt, String description) {
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.totalMinutes = totalMinutes;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepWorkSession)) {
            return false;
        }
        DeepWorkSession deepWorkSession = (DeepWorkSession) other;
        if (!Intrinsics.areEqual(this.startedAt, deepWorkSession.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endedAt, deepWorkSession.endedAt)) {
            return false;
        }
        if (this.totalMinutes != deepWorkSession.totalMinutes) {
            return false;
        }
        return Intrinsics.areEqual(this.description, deepWorkSession.description);
    }

    @Override
    public final int hashCode() {
        // startedAt is dereferenced directly, so it must not be null here, while endedAt and
        // description count as 0 when null.
        int iHashCode = this.startedAt.hashCode();
        String str2 = this.endedAt;
        int iHashCode2 = str2 == null ? 0 : str2.hashCode();
        int i = this.totalMinutes;
        String str = this.description;
        // Draws on the same four fields that equals compares.
        return HashCodes.mix(i, ((iHashCode * 31) + iHashCode2) * 31, 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.startedAt;
        String str2 = this.endedAt;
        int i = this.totalMinutes;
        String str3 = this.description;
        StringBuilder sb = new StringBuilder();
        sb.append("DeepWorkSession(startedAt=");
        sb.append(str);
        sb.append(", endedAt=");
        sb.append(str2);
        sb.append(", totalMinutes=");
        sb.append(i);
        sb.append(", description=");
        // The text lists the fields in the same order that equals checks them.
        return Y_2.p(sb, str3, ")");
    }
}
