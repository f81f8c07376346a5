/*
 * Runs SQL statements and transactions against a TransactionDatabase. execute prepares a statement
 * and closes it through use, whether the block returns or throws. transact hands off to
 * executeSuspending, which opens a transaction in the requested mode. It then runs the block with
 * an ExecuteBlock bound to this runner and marks the transaction successful only if the block
 * returns.
 */
package data.transaction

import pooling.DatabaseProvider
import pooling.ExecuteBlock
import sqlite.SqliteConnection
import storage.ChatGptViewModel
import storage.TransactionExecutor

class TransactionRunner(
    val database: TransactionDatabase,
) : TransactionExecutor, DatabaseProvider {

    override suspend fun <R> execute(
        sql: String,
        block: (SqlStatement) -> R,
    ): R {
        return database.prepare(sql).use { statement ->
            block(statement)
        }
    }

    override suspend fun inTransaction(): Boolean {
        return database.transaction.inTransaction()
    }

    override suspend fun <R> transact(
        type: ChatGptViewModel,
        block: suspend ExecuteBlock.() -> R,
    ): R {
        return executeSuspending(type, block)
    }

    override val connection: SqliteConnection
        get() = database

    suspend fun <R> executeSuspending(
        mode: ChatGptViewModel,
        block: suspend ExecuteBlock.() -> R,
    ): R {
        val transaction = database.transaction
        // Queried, but the result is not used; the transaction is begun in every case.
        transaction.inTransaction()
        when (mode) {
            ChatGptViewModel.Deferred -> transaction.beginTransaction()
            ChatGptViewModel.Immediate -> transaction.beginImmediate()
            ChatGptViewModel.Exclusive -> transaction.beginExclusive()
        }
        try {
            val result = ExecuteBlock(this).block()
            transaction.setSuccessful()
            return result
        } finally {
            transaction.endTransaction()
            transaction.inTransaction()
        }
    }
}
