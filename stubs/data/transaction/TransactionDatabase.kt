// Stand-in for androidx.sqlite.driver.AndroidSQLiteConnection under a made-up name the app's files
// use: hands prepare/close on to the real connection; transaction begins and ends transactions on its
// database (deferred, immediate or exclusive as SQLite names them).
package data.transaction

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.driver.AndroidSQLiteConnection

class TransactionDatabase(val delegate: AndroidSQLiteConnection) : sqlite.SqliteConnection {
    val transaction = Transaction(delegate.db)

    override fun prepare(sql: String): SqlStatement = delegate.prepare(sql)

    override fun close() = delegate.close()

    class Transaction(val db: SQLiteDatabase) {
        fun inTransaction(): Boolean = db.inTransaction()

        fun beginTransaction() = db.beginTransactionReadOnly()

        fun beginImmediate() = db.beginTransactionNonExclusive()

        fun beginExclusive() = db.beginTransaction()

        fun setSuccessful() = db.setTransactionSuccessful()

        fun endTransaction() = db.endTransaction()
    }
}
