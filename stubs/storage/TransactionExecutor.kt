// Stand-in for Room's Transactor (a pooled connection that runs statements and transactions) under a
// made-up name the app's files use.
package storage

import androidx.sqlite.SQLiteStatement
import pooling.ExecuteBlock

interface TransactionExecutor {
    suspend fun <R> execute(sql: String, block: (SQLiteStatement) -> R): R

    suspend fun inTransaction(): Boolean

    suspend fun <R> transact(type: ChatGptViewModel, block: suspend ExecuteBlock.() -> R): R
}
