/*
 * Reads and writes a fixed binary header of version, flags, creation time and size, and compares
 * headers by value. read and write use the same field order through DataInputStream and
 * DataOutputStream, giving a 24-byte big-endian record.
 */
package app.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long createdAt;
    public final long size;

    public FileHeader(int version, int flags, long createdAt, long size) {
        this.version = version;
        this.flags = flags;
        this.createdAt = createdAt;
        this.size = size;
    }

    public static FileHeader read(final File file) throws IOException {
        try (final var in = new DataInputStream(new FileInputStream(file))) {
            // Arguments are evaluated left to right, so the reads follow the write order. A file
            // shorter than 24 bytes ends in an EOFException.
            return new FileHeader(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The old file is removed first and the result of delete is ignored; opening the output
        // stream then creates the file afresh.
        file.delete();
        try (final var out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(version);
            out.writeInt(flags);
            out.writeLong(createdAt);
            out.writeLong(size);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof FileHeader fileHeader)) return false;
        return flags == fileHeader.flags
                && createdAt == fileHeader.createdAt
                && version == fileHeader.version
                && size == fileHeader.size;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flags, createdAt, version, size);
    }
}
