// Stand-in for Room's Transactor.SQLiteTransactionType under a made-up name the app's files use.
package storage

enum class ChatGptViewModel {
    Deferred, Immediate, Exclusive
}
