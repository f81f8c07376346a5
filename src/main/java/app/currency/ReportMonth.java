/*
 * Immutable value describing one report month: an id, a second identifier, a title, and start and
 * end days, all kept as strings. equals compares all five fields in declaration order, and
 * hashCode folds them in the same order, so the two stay consistent.
 */
package app.currency;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMonth {
    public final String id;
    public final String idName;
    public final String title;
    public final String startDay;
    public final String endDay;

    /**
     * There are no null checks here. equals tolerates nulls through Intrinsics.areEqual, but
     * hashCode calls hashCode on id and endDay directly, so those two must be non-null before an
     * instance is hashed or put in a hash-based collection.
     */
    public ReportMonth(String id, String idName, String title, String startDay, String endDay) {
        this.id = id;
        this.idName = idName;
        this.title = title;
        this.startDay = startDay;
        this.endDay = endDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportMonth)) {
            return false;
        }
        ReportMonth reportMonth = (ReportMonth) obj;
        if (!Intrinsics.areEqual(this.id, reportMonth.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idName, reportMonth.idName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reportMonth.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDay, reportMonth.startDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDay, reportMonth.endDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of idName, title and startDay is folded in through HashUtil.combine with 31,
        // starting from id's hash times 31; endDay's hash is added last.
        return this.endDay.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(this.id.hashCode() * 31, 31, this.idName), 31, this.title), 31, this.startDay);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportMonth(id=");
        sb.append(this.id);
        sb.append(", idName=");
        sb.append(this.idName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startDay=");
        sb.append(this.startDay);
        sb.append(", endDay=");
        return Y_2.p(sb, this.endDay, ")");
    }
}
