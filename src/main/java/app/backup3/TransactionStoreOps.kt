package app.backup3

import androidx.room.util.performSuspending
import app.db.ExportOptions

// The spents_transactions writes of the transactions DAO.

/** Removes every stored transaction. */
suspend fun TransactionStore.deleteAll() {
    // Runs in a write transaction, like the other writes on this DAO.
    performSuspending(source, false, true) { connection ->
        connection.prepare("DELETE FROM spents_transactions").use { it.step() }
    }
}

/** Removes the transactions of the week starting [weekStart]. */
suspend fun TransactionStore.deleteWeek(weekStart: String) {
    performSuspending(source, false, true) { connection ->
        connection.prepare("DELETE FROM spents_transactions WHERE weekStart = ?").use { statement ->
            statement.bindText(1, weekStart)
            statement.step()
        }
    }
}

/** Stores [transactions]; a row whose hash is already stored is kept as it is. */
suspend fun TransactionStore.insertAll(transactions: List<SpentTransactionEntity>) {
    // The whole list goes in one transaction. A failure partway rolls it all back, and an empty
    // list writes nothing.
    performSuspending(source, false, true) { connection -> ExportOptions(1).o(connection, transactions) }
}
