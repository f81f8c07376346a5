// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper under a made-up name, handing on to FrameworkSQLiteOpenHelperFactory's helper.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class OpenHelper {
    /**
     * Only stored; the real OpenHelper keeps its wrapped database here, but this helper never
     * receives it.
     */
    public final holders.RefHolder dbRef;
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(Context context, String name, holders.RefHolder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        this.dbRef = dbRef;
        this.helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.Companion.builder(context)
                .name(name).callback(callback).allowDataLossOnRecovery(allowDataLossOnRecovery).build());
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
