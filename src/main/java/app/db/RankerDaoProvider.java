/*
 * A Kotlin no-argument function that builds one of three objects over the same
 * RankerDatabase_Impl, chosen by kind: 0 gives DatabaseHolder, 1 gives DatabaseHolder2 and any
 * other value gives RankerDao. Each invoke returns a new instance.
 */
package app.db;

import com.quatedor.ftw.ranker.RankerDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class RankerDaoProvider implements Function0 {
    public final int kind;
    public final RankerDatabase_Impl database;

    public RankerDaoProvider(RankerDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DatabaseHolder(this.database);
            case 1:
                return new DatabaseHolder2(this.database);
            default:
                return new RankerDao(this.database);
        }
    }
}
