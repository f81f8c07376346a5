/*
 * Records one file under a given weekStart: its name, length, lastModified time, a sha256 string
 * and the syncedAt time, as an immutable value compared on all six fields. Only the three strings
 * are null-checked; the longs take any value, including zero or negative.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import androidx.health.platform.client.proto.ErrorMessages;
import kotlin.jvm.internal.Intrinsics;

public final class FileStateEntity {

    public final String fileName;
    public final long length;
    public final long lastModified;

    public final String sha256;
    public final long syncedAt;

    public final String weekStart;

    /**
     * Parameter order is weekStart, fileName, length, lastModified, sha256, syncedAt, which
     * differs from the field declaration order; equals, hashCode and toString follow the parameter
     * order.
     */
    public FileStateEntity(String weekStart, String fileName, long length, long lastModified, String sha256, long syncedAt) {
        Intrinsics.checkNotNullParameter(weekStart, "weekStart");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.weekStart = weekStart;
        this.fileName = fileName;
        this.length = length;
        this.lastModified = lastModified;
        this.sha256 = sha256;
        this.syncedAt = syncedAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileStateEntity)) {
            return false;
        }
        FileStateEntity fileStateEntity = (FileStateEntity) obj;
        // Two records are equal only if every field matches, so a different syncedAt alone makes
        // them unequal.
        return Intrinsics.areEqual(this.weekStart, fileStateEntity.weekStart) && Intrinsics.areEqual(this.fileName, fileStateEntity.fileName) && this.length == fileStateEntity.length && this.lastModified == fileStateEntity.lastModified && Intrinsics.areEqual(this.sha256, fileStateEntity.sha256) && this.syncedAt == fileStateEntity.syncedAt;
    }

    public int hashCode() {
        // String fields are folded in through HashUtil.combine and the length and lastModified
        // longs through ErrorMessages.combine, with Long.hashCode(syncedAt) added at the end.
        return Long.hashCode(this.syncedAt) + HashUtil.combine(ErrorMessages.combine(ErrorMessages.combine(HashUtil.combine(this.weekStart.hashCode() * 31, 31, this.fileName), 31, this.length), 31, this.lastModified), 31, this.sha256);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FileStateEntity(weekStart=");
        sb.append(this.weekStart);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(')');
        return sb.toString();
    }
}
