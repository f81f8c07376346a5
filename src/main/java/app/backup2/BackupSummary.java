/*
 * Value reporting a backup run's manifest together with the number of SAF file writes that
 * succeeded and the number that failed; equality and hashing cover all three fields.
 */
package app.backup2;

import java.util.Objects;

/**
 * What a backup run did: its manifest and how the SAF file writes went.
 */
public final class BackupSummary {

    public final BackupManifest manifest;

    /** How many SAF files were written. */
    public final int safFilesWritten;

    /** How many SAF files failed. */
    public final int safFilesFailed;

    /**
     * Both counters are stored as given; nothing here checks that they are non-negative.
     */
    public BackupSummary(BackupManifest manifest, int safFilesWritten, int safFilesFailed) {
        this.manifest = manifest;
        this.safFilesWritten = safFilesWritten;
        this.safFilesFailed = safFilesFailed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupSummary)) {
            return false;
        }
        BackupSummary other = (BackupSummary) o;
        // The manifest is compared through BackupManifest.equals, so summaries of equal manifests
        // with the same counts are equal.
        return Objects.equals(manifest, other.manifest) && safFilesWritten == other.safFilesWritten
                && safFilesFailed == other.safFilesFailed;
    }

    @Override
    public final int hashCode() {
        // Computed as (manifest * 31 + written) * 31 + failed. For example, a manifest hash of 1
        // with 2 written and 0 failed gives (31 + 2) * 31 + 0 = 1023.
        int result = (manifest.hashCode() * 31 + Integer.hashCode(safFilesWritten)) * 31;
        return Integer.hashCode(safFilesFailed) + result;
    }

    @Override
    public final String toString() {
        return "Summary(manifest=" + manifest + ", safFilesWritten=" + safFilesWritten + ", safFilesFailed="
                + safFilesFailed + ")";
    }
}
