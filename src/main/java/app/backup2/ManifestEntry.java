/*
 * Value describing one archived file by its path, its byte size and its SHA-256 text, as toJson
 * writes them into the manifest's entries array.
 */
package app.backup2;

import java.util.Objects;

/**
 * One archived file: its path, its size and its SHA-256 hash.
 */
public final class ManifestEntry {

    public final String path;

    public final long size;

    public final String sha256;

    /**
     * Argument order differs from field order: size comes first, then path, then the hash.
     */
    public ManifestEntry(long size, String path, String sha256) {
        this.path = path;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManifestEntry)) {
            return false;
        }
        ManifestEntry other = (ManifestEntry) o;
        return Objects.equals(path, other.path) && size == other.size && Objects.equals(sha256, other.sha256);
    }

    @Override
    public final int hashCode() {
        // Computed as (path * 31 + size) * 31 + sha256; Long.hashCode folds the upper and lower 32
        // bits of size together.
        int result = (path.hashCode() * 31 + Long.hashCode(size)) * 31;
        return sha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Entry(path=" + path + ", size=" + size + ", sha256=" + sha256 + ")";
    }
}
