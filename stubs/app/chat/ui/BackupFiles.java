// Stand-in for Compose's Offset(x, y) (the packed-long constructor function) under the made-up name app.chat.ui.BackupFiles.packageName.
package app.chat.ui;

public final class BackupFiles {
    private BackupFiles() {
    }

    public static long packageName(float x, float y) {
        return standin.compose.Packed.floats(x, y);
    }
}
