/*
 * Abstract spending database exposing a transaction store and a file-state repository. getInstance
 * hands creation to the shared SpentsDatabaseHolder kept in MIGRATIONS.
 */
package com.quatedor.ftw.finance.spents;

import app.backup3.Repository;
import app.backup3.TransactionStore;
import app.storage.SpentsDatabaseHolder;

import z2.E_2;

public abstract class SpentsDatabase extends E_2 {
    public static volatile SpentsDatabase instance;
    public static final SpentsDatabaseHolder MIGRATIONS = new SpentsDatabaseHolder();

    public abstract TransactionStore transactionDao();

    public abstract Repository fileStateDao();

    public static SpentsDatabase getInstance(android.content.Context context) { return MIGRATIONS.getDatabase(context); }
}
