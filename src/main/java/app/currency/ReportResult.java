/*
 * Immutable result of producing a report: the month it covers, the Uri of the written output and
 * its file name, compared and hashed field by field.
 */
package app.currency;

import android.net.Uri;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ReportResult {
    public final ReportMonth month;
    public final Uri uri;
    public final String fileName;

    public ReportResult(ReportMonth reportMonth, Uri uri, String fileName) {
        // Only fileName is checked for null; month and uri are not, yet hashCode dereferences
        // both.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.month = reportMonth;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportResult)) {
            return false;
        }
        ReportResult reportResult = (ReportResult) obj;
        if (!Intrinsics.areEqual(this.month, reportResult.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, reportResult.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, reportResult.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based fold. If month, uri and fileName hash to 1, 2 and 3, the result is (1*31
        // + 2)*31 + 3 = 1026.
        return this.fileName.hashCode() + ((this.uri.hashCode() + (this.month.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportResult(month=");
        sb.append(this.month);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", fileName=");
        return Y_2.p(sb, this.fileName, ")");
    }
}
