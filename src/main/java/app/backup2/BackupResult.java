/*
 * Value holding the archive file a backup produced, its manifest and a content hash string, with
 * equality and hashing by field.
 */
package app.backup2;

import java.io.File;
import java.util.Objects;

/**
 * What was produced: the archive file, its manifest and its content hash. Holds no bytes and no streams.
 */
public final class BackupResult {

    public final File file;

    public final BackupManifest manifest;

    public final String contentHash;

    public BackupResult(File file, BackupManifest manifest, String contentHash) {
        this.file = file;
        this.manifest = manifest;
        this.contentHash = contentHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupResult)) {
            return false;
        }
        BackupResult other = (BackupResult) o;
        // Objects.equals tolerates nulls here, but hashCode calls each field's hashCode directly,
        // so all three fields must be non-null before hashing.
        return Objects.equals(file, other.file) && Objects.equals(manifest, other.manifest)
                && Objects.equals(contentHash, other.contentHash);
    }

    @Override
    public final int hashCode() {
        // Computed as (file * 31 + manifest) * 31 + contentHash, following the order in which
        // equals compares the fields.
        int result = file.hashCode() * 31;
        result = (manifest.hashCode() + result) * 31;
        return contentHash.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Result(file=" + file + ", manifest=" + manifest + ", contentHash=" + contentHash + ")";
    }
}
