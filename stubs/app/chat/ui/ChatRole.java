// Stand-in for kotlin.io's File.readText / File.writeText (FilesKt, UTF-8) under a made-up name the
// app's files use.
package app.chat.ui;

import java.io.File;

public final class ChatRole {
    private ChatRole() {
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
