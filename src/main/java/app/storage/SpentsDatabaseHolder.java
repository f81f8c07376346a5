/*
 * Lazily creates the single "spents.db" database and caches it in SpentsDatabase.instance, so
 * every caller gets the same instance.
 */
package app.storage;

import app.chat.ui.FtwRootHelper;

import android.content.Context;

import com.quatedor.ftw.finance.spents.SpentsDatabase;

import app.data.AppDatabase;
import app.provider.DatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SpentsDatabaseHolder implements DatabaseProvider {
    public SpentsDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpentsDatabase spentsDatabase = SpentsDatabase.instance;
        if (spentsDatabase == null) {
            // Uses double-checked locking: the field is read again under the lock, so a thread
            // that waited does not build a second database. The lock is this holder object.
            synchronized (this) {
                spentsDatabase = SpentsDatabase.instance;
                if (spentsDatabase == null) {
                    // The builder gets the application context, not the context passed in.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AppDatabase database = FtwRootHelper.databaseBuilder(applicationContext, SpentsDatabase.class, "spents.db").build();
                    SpentsDatabase.instance = (SpentsDatabase) database;
                    spentsDatabase = (SpentsDatabase) database;
                }
            }
        }
        return spentsDatabase;
    }
}
