package app.currency

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the IO dispatcher after the subscription list was written: sets the subscription
 * reminder again, so additions, deletions and debits are reflected in the next reminder.
 */
class StoreSubscriptionsJob(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ReminderScheduler.scheduleSubscriptionReminder(context)
        return Unit
    }
}
