/*
 * Pairs an AppDatabase, held as source, with an ExportOptions cache constructed with the argument
 * 3.
 */
package app.backup3;

import app.db.ExportOptions;
import database.AppDatabase;

public final class TransactionStore {

    public final ExportOptions cache = new ExportOptions(3);

    public final AppDatabase source;

    public TransactionStore(AppDatabase appDatabase) {
        this.source = appDatabase;
    }
}
