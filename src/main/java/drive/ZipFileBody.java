/*
 * OkHttp request body that sends part of a file as application/zip. It seeks to an offset and
 * copies through a 64 KiB buffer.
 */
package drive;

import okhttp3.RequestBody;

import okhttp3.MediaType;

import okio.BufferedSink;

import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Streams a [length]-byte region of [file] starting at [offset] without copying it to memory. */
public final class ZipFileBody extends RequestBody {
    private final File file;
    private final long offset;
    private final long length;

    public ZipFileBody(final File file, final long offset, final long length) {
        this.file = file;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public long contentLength() {
        // The declared length is the region size, independent of how large the file is.
        return this.length;
    }

    @Override
    public MediaType contentType() {
        return FtwRootHelper.parseMediaType("application/zip");
    }

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        final FileInputStream input = new FileInputStream(this.file);
        try {
            input.getChannel().position(this.offset);
            final byte[] buffer = new byte[65536];
            long remaining = this.length;
            while (remaining > 0L) {
                // Each read asks for at most the bytes still owed. For length 100000, the first
                // read requests 65536 and the second 34464. A -1 result means end of file and ends
                // the copy.
                int read = input.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                if (read == -1) {
                    break;
                }
                sink.write(buffer, 0, read);
                remaining -= read;
            }
        } catch (final Throwable t) {
            try {
                throw t;
            } finally {
                // On any throwable, the stream is closed with close errors added as suppressed,
                // and the original is rethrown. The normal path closes below.
                CloseUtils.closeAndSuppress(input, t);
            }
        }
        input.close();
    }
}
