// Stand-in for androidx.room.RoomDatabase under a made-up name the app's files use; the app's
// databases reach it through z2.E_2, which holds the mapping of Room's abstract methods. Room's own
// code copied into the app reaches Room's internal members through it: isCompatibilityMode
// (inCompatibilityMode), databaseScope and coroutineScope (the database's coroutine scope),
// transactionContext and useConnection, getInvalidationManager (its invalidation tracker) and
// connectionManager() (null while Room has not made it yet).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.invalidation

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class AppDatabase : RoomDatabase() {
    fun isCompatibilityMode(): Boolean = (this as RoomDatabase).inCompatibilityMode()

    fun databaseScope(): CoroutineScope = getCoroutineScope()

    val coroutineScope: CoroutineScope
        @JvmName("appCoroutineScope") get() = getCoroutineScope()

    val transactionContext: CoroutineContext
        @JvmName("appTransactionContext") get() = (this as RoomDatabase).getTransactionContext()

    suspend fun <R> useConnection(isReadOnly: Boolean, block: suspend (Transactor) -> R): R =
        (this as RoomDatabase).useConnection(isReadOnly, block)

    fun getInvalidationManager(): InvalidationManager = InvalidationManager(invalidationTracker)

    fun connectionManager(): ConnectionManager? = ConnectionManager.of(this)
}
