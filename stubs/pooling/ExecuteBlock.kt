// Stand-in for Room's TransactionScope of a pooled connection under a made-up name the app's files
// use: statements run in the transaction go through the executor that began it.
package pooling

import androidx.sqlite.SQLiteStatement
import storage.TransactionExecutor

class ExecuteBlock(val executor: TransactionExecutor) {
    suspend fun <R> execute(sql: String, block: (SQLiteStatement) -> R): R = executor.execute(sql, block)
}
