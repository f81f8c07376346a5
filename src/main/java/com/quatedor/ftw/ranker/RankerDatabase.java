/*
 * Declares the ranker database's three DAO accessors and keeps one shared instance stored in
 * ranker.db. The instance is built on first request with double-checked locking. rankingsDao
 * returns exactly what transitionDao returns.
 */
package com.quatedor.ftw.ranker;

import android.content.Context;

import app.chat.ui.FtwRootHelper;
import app.db.DatabaseHolder;
import app.db.DatabaseHolder2;
import app.db.RankerDao;
import app.db.RankerMigration;

import app.shared.Companions;

import z2.E_2;

public abstract class RankerDatabase extends E_2 {
    public static final RankerMigration migration;
    /**
     * volatile so a thread that skips the lock sees a fully built database.
     */
    public static volatile RankerDatabase instance;
    public static final Companions typeConverters;

    static {
        typeConverters = new Companions(11);
        migration = new RankerMigration(1, 2, 0);
    }

    public abstract DatabaseHolder2 appAliasDao();

    public abstract RankerDao transitionDao();

    public abstract DatabaseHolder selectionEventDao();

    /** The one ranker database of the app (ranker.db), built on first use. */
    public static RankerDatabase instance(Context context) {
        RankerDatabase db = instance;
        if (db == null) {
            synchronized (RankerDatabase.class) {
                // Re-read under the lock so that two threads racing past the first check build
                // only one database.
                db = instance;
                if (db == null) {
                    // The application context is used so the singleton does not hold on to the
                    // caller's activity.
                    db = FtwRootHelper.databaseBuilder(context.getApplicationContext(), RankerDatabase.class, "ranker.db").build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /** The DAO of the ranked deep links per package (app_aliases). */
    public final RankerDao rankingsDao() {
        return transitionDao();
    }
}
