// Stand-in for kotlin.io.TextStreamsKt under a made-up name: readText(reader) reads the rest of the
// reader as one string.
package app.chat.ui;

public final class BackupContents {
    private BackupContents() {
    }

    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
