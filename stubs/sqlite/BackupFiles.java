// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper settings (name, no-backup dir, callback, data-loss recovery, WAL) under a made-up name.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class BackupFiles {
    public final Context context;
    public final String fileName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean noBackup;
    public final boolean isMemoryFallback;
    public boolean walEnabled;

    public BackupFiles(Context context, String fileName, SupportSQLiteOpenHelper.Callback callback, boolean noBackup, boolean isMemoryFallback) {
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
        this.noBackup = noBackup;
        this.isMemoryFallback = isMemoryFallback;
    }
}
