/*
 * Packs five unrelated suspend operations into one callable object, picks one by switchIndex, and
 * casts subject and input to the types that branch expects. Branch 0 turns a callback-based
 * platform aggregate request into a suspend call. Branches 1 to 3 hand assistant work for
 * contacts, pending actions and opening apps to other classes. Any other index writes a check-in
 * chunk inside a database transaction. A subject or input of the wrong type for the chosen index
 * fails with ClassCastException when invoked.
 */
package app.continuation

import android.health.connect.TimeRangeFilter
import app.assistant.AssistantToolRunner
import app.assistant.findMatchingContact
import app.assistant.PendingAction
import app.assistant2.AppFinder
import app.assistant2.ToolException
import app.backup2.CheckInChunkWriter
import app.callback.AggregateCallback
import app.chat.ui.AppUtils3
import app.model.AppInfo
import app.model.Contact
import app.platform.PlatformBuilders
import app.platform.PlatformHelpers
import app.request.AggregateRequest
import com.quatedor.ftw.habits.HabitsDatabase
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SearchLambda(private val switchIndex: Int, private val subject: Any?, private val input: Any?) : suspend () -> Any? {
    /**
     * Takes the arguments in another order; the completion argument is accepted but not stored.
     */
    constructor(subject: Any?, input: Any?, completion: kotlin.coroutines.Continuation<*>?, switchIndex: Int) : this(switchIndex, subject, input)

    override suspend operator fun invoke(): Any? = when (switchIndex) {
        0 -> {
            val clientManager = subject as ClientHolder
            val request = input as AggregateRequest
            // The coroutine stays suspended until the continuation given to AggregateCallback is
            // resumed, so the result is whatever that callback delivers.
            suspendCancellableCoroutine<Any?> { cont ->
                PlatformHelpers.ensureLoaded()
                val timeRange = request.timeRangeFilter
                val timeFilter = PlatformHelpers.newTimeInstantRangeFilterBuilder()
                    .setStartTime(timeRange.startTime)
                    .setEndTime(timeRange.endTime)
                    .build()

                val builder = PlatformHelpers.newAggregateRecordsRequestBuilder(
                    timeFilter as TimeRangeFilter
                )
                val dataOrigins = request.dataOriginFilter
                // Each requested origin adds one data-origin filter keyed by package name; an
                // empty set adds none.
                for (dataOrigin in dataOrigins) {
                    val dataOriginBuilder = PlatformBuilders.newDataOriginBuilder()
                    PlatformHelpers.setDataOriginPackageName(dataOriginBuilder, dataOrigin.packageName)
                    PlatformHelpers.addDataOriginFilter(builder, dataOriginBuilder.build())
                }
                
                val metrics = request.metrics
                // Each metric is mapped to a platform aggregation type and added, so two metrics
                // make the request ask for two aggregations.
                for (metric in metrics) {
                    PlatformHelpers.addAggregationType(builder, AppUtils3.toAggregationType(metric))
                }
                // The platform call runs on the holder's executor and reports through
                // AggregateCallback.
                clientManager.manager.aggregate(builder.build(), clientManager.executor, AggregateCallback(cont))
            }
        }

        1 -> (subject as Contact).findMatchingContact(
            input as AssistantToolRunner
        )

        2 -> {
            val vm = subject as AssistantToolRunner
            // Called before the action is examined.
            vm.requireEnabled()
            // A null action and a null result from executeOnIo both end in the same expired_choice
            // ToolException.
            val action = input as PendingAction?
                ?: throw ToolException("expired_choice", "That choice expired. Please speak again.")
            AssistantToolRunner.executeOnIo(vm, action) ?: throw ToolException("expired_choice", "That choice expired. Please speak again.")
        }

        3 -> {
            val vm = subject as AssistantToolRunner
            AppFinder.openOnMainDispatcher(vm.appContext, input as AppInfo, vm.enabledProvider)
        }

        else -> {
            // Also reached for any index other than 0 to 3, including negative ones.
            val db = subject as HabitsDatabase
            db.beginTransaction()
            try {
                val result = (input as CheckInChunkWriter).write()
                // Reached only if write returns normally. If write throws, the transaction is
                // never marked successful, and the finally block still ends it.
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
        }
    }
}
