package app.backup3;

import com.quatedor.ftw.finance.spents.SpentsDatabase_Impl;

import kotlin.jvm.functions.Function0;

/** Creates one of the spents database's DAOs on first use: kind 0 the Repository, 1 the TransactionStore. */
public final class DaoProvider implements Function0 {
    public final SpentsDatabase_Impl database;
    public final int kind;

    public DaoProvider(SpentsDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 builds a TransactionStore, not just 1. Each call builds a new DAO,
        // so keeping one is up to the caller.
        switch (this.kind) {
            case 0:
                return new Repository(this.database);
            default:
                return new TransactionStore(this.database);
        }
    }
}
