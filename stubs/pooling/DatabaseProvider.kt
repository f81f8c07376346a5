// Stand-in for Room's RawConnectionAccessor under a made-up name the app's files use.
package pooling

import sqlite.SqliteConnection

interface DatabaseProvider {
    val connection: SqliteConnection
}
