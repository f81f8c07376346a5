// Stand-in for kotlin.io.FilesKt (readBytes) under the made-up name app.chat.ui.FileBytesReader.
package app.chat.ui;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileBytesReader {
    private FileBytesReader() {
    }

    public static byte[] readAllBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
