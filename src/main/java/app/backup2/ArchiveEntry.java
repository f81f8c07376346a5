/*
 * Pairs a relative path with raw file bytes; two entries with the same path are equal and hash
 * alike whatever their bytes, so a hash set keeps one entry per path.
 */
package app.backup2;

import java.util.Arrays;
import java.util.Objects;

/**
 * One file in the archive. Bytes stay raw here; equality is by path only.
 */
public final class ArchiveEntry {
    public final String relativePath;
    public final byte[] bytes;

    /**
     * The given array is stored without copying, so later changes to it show through this entry.
     */
    public ArchiveEntry(String relativePath, byte[] bytes) {
        this.relativePath = relativePath;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ArchiveEntry) && Objects.equals(((ArchiveEntry) obj).relativePath, this.relativePath);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the path, so relativePath must be non-null before
        // hashing.
        return this.relativePath.hashCode();
    }

    @Override
    public final String toString() {
        String strToString = Arrays.toString(this.bytes);
        return "Entry(relativePath=" + this.relativePath + ", bytes=" + strToString + ")";
    }
}
