// Stand-in for androidx.room.RoomOpenDelegate under a made-up name the app's files use: the app's
// delegate overrides the methods below, taking the app's connection type, and Room's calls are
// handed on to them with Room's connection wrapped.
package app.db.core;

import androidx.sqlite.SQLiteConnection;

import app.db.sqlite.SqliteConnection;

public abstract class OpenDelegate extends D1.h_2 {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SqliteConnection connection);

    public abstract void dropAllTables(SqliteConnection connection);

    public abstract void onPreMigrate(SqliteConnection connection);

    public abstract void onCreate(SqliteConnection connection);

    public abstract void onPostMigrate(SqliteConnection connection);

    public abstract void onOpen(SqliteConnection connection);

    // ValidationResult here is Room's own, inherited from RoomOpenDelegate.
    public abstract ValidationResult onValidateSchema(SqliteConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables((SqliteConnection) I2.SQLiteConnection.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables((SqliteConnection) I2.SQLiteConnection.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate((SqliteConnection) I2.SQLiteConnection.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate((SqliteConnection) I2.SQLiteConnection.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate((SqliteConnection) I2.SQLiteConnection.of(connection));
    }

    // As Room's generated delegates do, every open also sets up the invalidation tracker on the
    // connection; the app's delegate asks for it only when the database is created, which leaves a
    // database opened again in a later run without it.
    @Override
    public final void onOpen(SQLiteConnection connection) {
        SqliteConnection wrapped = I2.SQLiteConnection.of(connection);
        onOpen(wrapped);
        if (database != null) {
            database.onCreate(wrapped);
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema((SqliteConnection) I2.SQLiteConnection.of(connection));
    }
}
