/*
 * Describes a span by start and end strings plus a label; only label is checked for null, so
 * either bound may be absent.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import androidx.health.platform.client.proto.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodRange {

    public final String end;

    public final String label;

    public final String start;

    /**
     * start and end are stored as given, null included.
     */
    public PeriodRange(String start, String end, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.start = start;
        this.end = end;
        this.label = label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodRange)) {
            return false;
        }
        PeriodRange periodRange = (PeriodRange) obj;
        // Intrinsics.areEqual is null-safe, so two ranges with null bounds in the same places and
        // equal labels are equal.
        return Intrinsics.areEqual(this.start, periodRange.start) && Intrinsics.areEqual(this.end, periodRange.end) && Intrinsics.areEqual(this.label, periodRange.label);
    }

    public int hashCode() {
        // A null start hashes as 0, consistent with equals, which accepts
        // it.
        return this.label.hashCode() + HashUtil.combine((this.start == null ? 0 : this.start.hashCode()) * 31, 31, this.end);
    }

    public String toString() {
        // A null bound prints as the text null, since StringBuilder.append writes it that way.
        StringBuilder sb = new StringBuilder("PeriodRange(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", label=");
        return ErrorMessages.appendAndBuild(sb, this.label, ")");
    }
}
