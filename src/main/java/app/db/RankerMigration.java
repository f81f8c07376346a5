/*
 * One Room Migration class serves three schema steps, with variant choosing the SQL that migrate
 * runs between the versions passed to the constructor. Variant 0 creates app_aliases keyed on both
 * of its columns, 1 adds a nullable note column to habit_check_ins, and any other value drops
 * habit_runtime.
 */
package app.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RankerMigration extends Migration {
    public final int variant;

    public RankerMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_aliases` (`packageName` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`packageName`, `alias`))");
                return;
            case 1:
                db.execSQL("ALTER TABLE habit_check_ins ADD COLUMN note TEXT");
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS habit_runtime");
                return;
        }
    }
}
