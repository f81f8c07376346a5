/*
 * Wraps a single E_2 reference, fixed when constructed and read directly.
 */
package app.db;

import z2.E_2;

public final class DatabaseHolder2 {
    public final E_2 database;

    public DatabaseHolder2(E_2 database) {
        this.database = database;
    }
}
