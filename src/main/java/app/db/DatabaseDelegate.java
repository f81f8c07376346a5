/*
 * Sets up, tears down and checks the SQLite schemas of four databases through one delegate class.
 * Each constructor pairs a concrete database object with a kind number, and every overridden
 * callback switches on that kind to run the matching SQL. createAllTables and dropAllTables issue
 * the DDL, onCreate forwards to the stored database object, onOpen enables foreign keys, and
 * onValidateSchema compares an expected description of each table with what the live connection
 * reports. Both fields are final and set together by each constructor, and the first hash each
 * constructor passes up is the same string createAllTables writes into room_master_table.
 */
package app.db;

import app.db.sqlite.AssistantHelpers;
import app.chat.ui.FtwRootHelper;
import app.chat.ui.TableInfoReader;
import app.data.AppDatabase;
import app.db.core.OpenDelegate;
import app.db.schema.ColumnInfo;
import app.db.schema.IndexInfo;
import app.db.schema.TableInfo;
import app.db.sqlite.SqliteConnection;
import app.db.validation.ValidationResult;

import com.quatedor.ftw.clipboard.ClipboardDatabase_Impl;
import com.quatedor.ftw.finance.spents.SpentsDatabase_Impl;
import com.quatedor.ftw.habits.HabitsDatabase_Impl;
import com.quatedor.ftw.ranker.RankerDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves exactly one database; its behaviour is fixed at construction and never
 * changes afterwards, since both fields are final.
 */
public final class DatabaseDelegate extends OpenDelegate {
    // 0 = ranker, 1 = clipboard, 2 = spents, 3 = habits
    public final int databaseKind;
    /**
     * Typed as the common AppDatabase so one field can hold any of the four implementations;
     * onCreate casts it back according to databaseKind.
     */
    public final AppDatabase database;

    /**
     * Clipboard database: kind 1, and the first hash string here must equal the identity_hash
     * inserted by createAllTables case 1, so change both together.
     */
    public DatabaseDelegate(ClipboardDatabase_Impl clipboardDatabase_Impl) {
        super(1, "ca68b641d076aca0067c0b97af1c2982", "2d289f255aa06b874302681f83237746");
        this.databaseKind = 1;
        this.database = clipboardDatabase_Impl;
    }

    /**
     * Ranker database uses kind 0 and passes 2 as the first superclass argument, where clipboard
     * and spents pass 1 and habits passes 3.
     */
    public DatabaseDelegate(RankerDatabase_Impl rankerDatabase_Impl) {
        super(2, "fef91f24fc499f0c5916cab787f0e83d", "b8918e0f116ee29bfdbfe8748ad289ab");
        this.databaseKind = 0;
        this.database = rankerDatabase_Impl;
    }

    /**
     * Creates every table and index of the selected database, then records its identity string. IF
     * NOT EXISTS turns each statement into a no-op when the object already exists, so a second run
     * changes nothing except the master row, which INSERT OR REPLACE rewrites in place.
     */
    @Override // app.db.core.OpenDelegate
    public void createAllTables(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                // Throws before any SQL runs if the connection is null; each case repeats this
                // check because the switch on kind comes first.
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                // AUTOINCREMENT on id stops SQLite from reusing the id of a deleted row; every
                // other column is NOT NULL with no default, so the inserting code must supply all
                // of them.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `selection_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `query` TEXT NOT NULL, `rankAtSelection` INTEGER NOT NULL, `visibleItems` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // The composite key lets each (previousItem, nextItem) pair exist only once, so
                // repeats of a pair can only be recorded by changing its count; a plain INSERT of
                // an existing pair fails.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `transitions` (`previousItem` TEXT NOT NULL, `nextItem` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`previousItem`, `nextItem`))");
                // Same composite-key rule: one package may have several aliases, but each package
                // and alias pair is stored once.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `app_aliases` (`packageName` TEXT NOT NULL, `alias` TEXT NOT NULL, PRIMARY KEY(`packageName`, `alias`))");
                // Created alongside the entity tables so the identity row inserted next has a
                // table to go into.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites any earlier row, leaving exactly
                // one identity entry; the string matches the first hash passed by the
                // RankerDatabase_Impl constructor.
                AssistantHelpers.execSql(sqliteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fef91f24fc499f0c5916cab787f0e83d')");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                // The clipboard schema is a single table; DeleteQuery removes rows from it either
                // by this AUTOINCREMENT id or by timestamp.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `clipboard_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must carry the same string the ClipboardDatabase_Impl constructor passes to the
                // superclass.
                AssistantHelpers.execSql(sqliteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca68b641d076aca0067c0b97af1c2982')");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                // transactionHash is the sole primary key, so two rows with the same hash cannot
                // coexist even if their id differs; id here is an ordinary NOT NULL text column,
                // not a key.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `spents_transactions` (`transactionHash` TEXT NOT NULL, `id` TEXT NOT NULL, `weekStart` TEXT NOT NULL, `weekEnd` TEXT NOT NULL, `day` TEXT NOT NULL, `smsReceivedAt` INTEGER NOT NULL, `amount` REAL NOT NULL, `detectedAmount` REAL NOT NULL, `currency` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `merchant` TEXT NOT NULL, `accountId` TEXT NOT NULL, `accountLast4` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentRail` TEXT NOT NULL, `upiMode` TEXT NOT NULL, `reference` TEXT NOT NULL, `remark` TEXT NOT NULL, `source` TEXT NOT NULL, `amountConfirmed` INTEGER NOT NULL, PRIMARY KEY(`transactionHash`))");
                // The five single-column indexes below must match, name for name and column for
                // column, the IndexInfo set built in onValidateSchema case 2.
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_spents_transactions_weekStart` ON `spents_transactions` (`weekStart`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_spents_transactions_day` ON `spents_transactions` (`day`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_spents_transactions_merchant` ON `spents_transactions` (`merchant`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_spents_transactions_category` ON `spents_transactions` (`category`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_spents_transactions_accountId` ON `spents_transactions` (`accountId`)");
                // weekStart is the whole primary key, so there is at most one file-state row per
                // week value.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `spents_file_state` (`weekStart` TEXT NOT NULL, `fileName` TEXT NOT NULL, `length` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`weekStart`))");
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same string as the first hash passed by the SpentsDatabase_Impl constructor.
                AssistantHelpers.execSql(sqliteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0861a78ff7b7216f81c8faa29fbadf67')");
                return;
            // Handles kind 3, the habits database, and any other value, because no case 3 is
            // written.
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                // Primary key (habitId, date) allows one check-in per habit per date; note is the
                // only nullable column among all the entity tables in this class.
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `habit_check_ins` (`habitId` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `note` TEXT, PRIMARY KEY(`habitId`, `date`))");
                // Both habits indexes here are mirrored by the IndexInfo set in the default case
                // of onValidateSchema.
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_habit_check_ins_habitId` ON `habit_check_ins` (`habitId`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_habit_check_ins_date` ON `habit_check_ins` (`date`)");
                AssistantHelpers.execSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Matches the first hash passed by the HabitsDatabase_Impl constructor.
                AssistantHelpers.execSql(sqliteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c208ae20633173d4e7916d3ed2edbd04')");
                return;
        }
    }

    /**
     * Drops only the entity tables of the selected database and leaves room_master_table in place.
     * SQLite removes a table's indexes together with the table, so the spents and habits indexes
     * need no statements of their own, and IF EXISTS lets this run on a database where some tables
     * are absent.
     */
    @Override // app.db.core.OpenDelegate
    public void dropAllTables(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `selection_events`");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `transitions`");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `app_aliases`");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `clipboard_history`");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `spents_transactions`");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `spents_file_state`");
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.execSql(sqliteConnection, "DROP TABLE IF EXISTS `habit_check_ins`");
                return;
        }
    }

    /**
     * For every kind only the null check runs; no SQL is issued before a migration.
     */
    @Override // app.db.core.OpenDelegate
    public void onPreMigrate(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
        }
    }

    /**
     * Forwards to the database object's own onCreate. Each cast targets the type that the
     * constructor setting that kind stored, so it holds for every instance built here; a
     * mismatched pairing would throw ClassCastException.
     */
    @Override // app.db.core.OpenDelegate
    public void onCreate(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                ((RankerDatabase_Impl) this.database).onCreate(sqliteConnection);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                ((ClipboardDatabase_Impl) this.database).onCreate(sqliteConnection);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                ((SpentsDatabase_Impl) this.database).onCreate(sqliteConnection);
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                ((HabitsDatabase_Impl) this.database).onCreate(sqliteConnection);
                return;
        }
    }

    /**
     * As with onPreMigrate, every kind only checks the connection for null.
     */
    @Override // app.db.core.OpenDelegate
    public void onPostMigrate(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                return;
        }
    }

    /**
     * Each kind calls AssistantHelpers.enableForeignKeys on the connection every time it is
     * opened; the four branches are identical.
     */
    @Override // app.db.core.OpenDelegate
    public void onOpen(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.enableForeignKeys(sqliteConnection);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.enableForeignKeys(sqliteConnection);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.enableForeignKeys(sqliteConnection);
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                AssistantHelpers.enableForeignKeys(sqliteConnection);
                return;
        }
    }

    /**
     * Builds the expected shape of each table, reads the live shape with TableInfoReader and
     * compares the two with equals. Tables are checked in creation order; the first mismatch
     * returns a failed result whose message names the table and its entity class and prints
     * expected then found, and later tables are not read. Success, with a null message, is
     * returned only when every table of the kind matches.
     */
    @Override // app.db.core.OpenDelegate
    public ValidationResult onValidateSchema(SqliteConnection sqliteConnection) {
        switch (this.databaseKind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The third argument is true exactly for NOT NULL columns, and the fourth follows
                // the column's place in the PRIMARY KEY clause: id is 1 as the only key column,
                // and every non-key column gets 0.
                linkedHashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap.put("itemId", new ColumnInfo("itemId", "TEXT", true, 0, null, 1));
                linkedHashMap.put("itemType", new ColumnInfo("itemType", "TEXT", true, 0, null, 1));
                linkedHashMap.put("query", new ColumnInfo("query", "TEXT", true, 0, null, 1));
                linkedHashMap.put("rankAtSelection", new ColumnInfo("rankAtSelection", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("visibleItems", new ColumnInfo("visibleItems", "TEXT", true, 0, null, 1));
                linkedHashMap.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
                // Both sets stay empty; the second set is where IndexInfo entries go, as case 2
                // shows, and selection_events declares no index.
                TableInfo tableInfo = new TableInfo("selection_events", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
                TableInfo readTableInfo = TableInfoReader.readTableInfo(sqliteConnection, "selection_events");
                // Any difference TableInfo.equals reports fails validation at once and skips the
                // two remaining ranker tables.
                if (!tableInfo.equals(readTableInfo)) {
                    return new ValidationResult(false, "selection_events(com.quatedor.ftw.ranker.SelectionEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo);
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("previousItem", new ColumnInfo("previousItem", "TEXT", true, 1, null, 1));
                // nextItem is 2 because it is the second column of PRIMARY KEY(previousItem,
                // nextItem); this order must follow the DDL.
                linkedHashMap2.put("nextItem", new ColumnInfo("nextItem", "TEXT", true, 2, null, 1));
                linkedHashMap2.put("count", new ColumnInfo("count", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("transitions", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
                TableInfo readTableInfo2 = TableInfoReader.readTableInfo(sqliteConnection, "transitions");
                if (!tableInfo2.equals(readTableInfo2)) {
                    return new ValidationResult(false, "transitions(com.quatedor.ftw.ranker.TransitionRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("packageName", new ColumnInfo("packageName", "TEXT", true, 1, null, 1));
                linkedHashMap3.put("alias", new ColumnInfo("alias", "TEXT", true, 2, null, 1));
                TableInfo tableInfo3 = new TableInfo("app_aliases", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
                TableInfo readTableInfo3 = TableInfoReader.readTableInfo(sqliteConnection, "app_aliases");
                // Last ranker table, so this is the only place case 0 returns success, and only
                // after all three tables matched.
                return !tableInfo3.equals(readTableInfo3) ? new ValidationResult(false, "app_aliases(com.quatedor.ftw.ranker.AppAliasEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3) : new ValidationResult(true, null);
            case 1:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                linkedHashMap4.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                linkedHashMap4.put("text", new ColumnInfo("text", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("timestamp", new ColumnInfo("timestamp", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("clipboard_history", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
                TableInfo readTableInfo4 = TableInfoReader.readTableInfo(sqliteConnection, "clipboard_history");
                // Clipboard has one table, so this single comparison decides the result.
                return !tableInfo4.equals(readTableInfo4) ? new ValidationResult(false, "clipboard_history(com.quatedor.ftw.clipboard.ClipboardEntry).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4) : new ValidationResult(true, null);
            case 2:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                linkedHashMap5.put("transactionHash", new ColumnInfo("transactionHash", "TEXT", true, 1, null, 1));
                linkedHashMap5.put("id", new ColumnInfo("id", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("weekStart", new ColumnInfo("weekStart", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("weekEnd", new ColumnInfo("weekEnd", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("day", new ColumnInfo("day", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("smsReceivedAt", new ColumnInfo("smsReceivedAt", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("amount", new ColumnInfo("amount", "REAL", true, 0, null, 1));
                linkedHashMap5.put("detectedAmount", new ColumnInfo("detectedAmount", "REAL", true, 0, null, 1));
                linkedHashMap5.put("currency", new ColumnInfo("currency", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("category", new ColumnInfo("category", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("merchant", new ColumnInfo("merchant", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("accountId", new ColumnInfo("accountId", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("accountLast4", new ColumnInfo("accountLast4", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("bankName", new ColumnInfo("bankName", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("paymentRail", new ColumnInfo("paymentRail", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("upiMode", new ColumnInfo("upiMode", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("reference", new ColumnInfo("reference", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("remark", new ColumnInfo("remark", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("amountConfirmed", new ColumnInfo("amountConfirmed", "INTEGER", true, 0, null, 1));
                // Left empty; the indexes go into the second set.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                // Each entry names one column with order ASC, matching the single-column CREATE
                // INDEX statements; the index names must be identical to those in the DDL.
                linkedHashSet2.add(new IndexInfo("index_spents_transactions_weekStart", FtwRootHelper.singletonList2("weekStart"), FtwRootHelper.singletonList2("ASC"), false));
                linkedHashSet2.add(new IndexInfo("index_spents_transactions_day", FtwRootHelper.singletonList2("day"), FtwRootHelper.singletonList2("ASC"), false));
                linkedHashSet2.add(new IndexInfo("index_spents_transactions_merchant", FtwRootHelper.singletonList2("merchant"), FtwRootHelper.singletonList2("ASC"), false));
                linkedHashSet2.add(new IndexInfo("index_spents_transactions_category", FtwRootHelper.singletonList2("category"), FtwRootHelper.singletonList2("ASC"), false));
                linkedHashSet2.add(new IndexInfo("index_spents_transactions_accountId", FtwRootHelper.singletonList2("accountId"), FtwRootHelper.singletonList2("ASC"), false));
                // spents_transactions is checked first; if it mismatches, spents_file_state is
                // never read.
                TableInfo tableInfo5 = new TableInfo("spents_transactions", linkedHashMap5, linkedHashSet, linkedHashSet2);
                TableInfo readTableInfo5 = TableInfoReader.readTableInfo(sqliteConnection, "spents_transactions");
                if (!tableInfo5.equals(readTableInfo5)) {
                    return new ValidationResult(false, "spents_transactions(com.quatedor.ftw.finance.spents.SpentTransactionEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + readTableInfo5);
                }
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                // Position 1 marks weekStart as the sole primary-key column of spents_file_state.
                linkedHashMap6.put("weekStart", new ColumnInfo("weekStart", "TEXT", true, 1, null, 1));
                linkedHashMap6.put("fileName", new ColumnInfo("fileName", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("length", new ColumnInfo("length", "INTEGER", true, 0, null, 1));
                linkedHashMap6.put("lastModified", new ColumnInfo("lastModified", "INTEGER", true, 0, null, 1));
                linkedHashMap6.put("sha256", new ColumnInfo("sha256", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("syncedAt", new ColumnInfo("syncedAt", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("spents_file_state", linkedHashMap6, new LinkedHashSet(), new LinkedHashSet());
                TableInfo readTableInfo6 = TableInfoReader.readTableInfo(sqliteConnection, "spents_file_state");
                return !tableInfo6.equals(readTableInfo6) ? new ValidationResult(false, "spents_file_state(com.quatedor.ftw.finance.spents.FileStateEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + readTableInfo6) : new ValidationResult(true, null);
            // Reached by the habits database, kind 3.
            default:
                Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                linkedHashMap7.put("habitId", new ColumnInfo("habitId", "TEXT", true, 1, null, 1));
                linkedHashMap7.put("date", new ColumnInfo("date", "TEXT", true, 2, null, 1));
                linkedHashMap7.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
                linkedHashMap7.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
                // note is the only column with false, matching the TEXT column declared without
                // NOT NULL in the habits DDL.
                linkedHashMap7.put("note", new ColumnInfo("note", "TEXT", false, 0, null, 1));
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                LinkedHashSet linkedHashSet4 = new LinkedHashSet();
                // Both habits indexes are listed here with the same names and columns as
                // createAllTables gives them.
                linkedHashSet4.add(new IndexInfo("index_habit_check_ins_habitId", FtwRootHelper.singletonList2("habitId"), FtwRootHelper.singletonList2("ASC"), false));
                linkedHashSet4.add(new IndexInfo("index_habit_check_ins_date", FtwRootHelper.singletonList2("date"), FtwRootHelper.singletonList2("ASC"), false));
                TableInfo tableInfo7 = new TableInfo("habit_check_ins", linkedHashMap7, linkedHashSet3, linkedHashSet4);
                TableInfo readTableInfo7 = TableInfoReader.readTableInfo(sqliteConnection, "habit_check_ins");
                // Single habits table, so this comparison alone decides the result.
                return !tableInfo7.equals(readTableInfo7) ? new ValidationResult(false, "habit_check_ins(com.quatedor.ftw.habits.HabitCheckInEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + readTableInfo7) : new ValidationResult(true, null);
        }
    }

    /**
     * Spents database: kind 2, first superclass argument 1, and the first hash equals the
     * identity_hash written by createAllTables case 2.
     */
    public DatabaseDelegate(SpentsDatabase_Impl spentsDatabase_Impl) {
        super(1, "0861a78ff7b7216f81c8faa29fbadf67", "52719338cc66894500525097e140ac58");
        this.databaseKind = 2;
        this.database = spentsDatabase_Impl;
    }

    /**
     * Habits database: kind 3, which no switch names explicitly, so every callback reaches it
     * through default.
     */
    public DatabaseDelegate(HabitsDatabase_Impl habitsDatabase_Impl) {
        super(3, "c208ae20633173d4e7916d3ed2edbd04", "4993252eae25ebe5e9c756088ea2566f");
        this.databaseKind = 3;
        this.database = habitsDatabase_Impl;
    }
}
