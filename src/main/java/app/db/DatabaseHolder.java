/*
 * Keeps one database together with an AccountState made for this holder alone.
 */
package app.db;

import app.data.AppDatabase;

public final class DatabaseHolder {
    public final AppDatabase database;
    public final AccountState cache = new AccountState(1);

    public DatabaseHolder(AppDatabase database) {
        this.database = database;
    }
}
