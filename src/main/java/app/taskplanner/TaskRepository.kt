/*
 * Stores an account's tasks and keeps them synced in the background. Reads and refreshes move onto
 * the IO dispatcher and call TaskDays helpers, passing this repository in. replaceTasks sorts and
 * renumbers the tasks, saves them, queues a sync job and then updates a change time. That change
 * time lives in the companion object, so every instance shares it, and both syncTimestamp and
 * updates expose it.
 */
package app.taskplanner

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.chat.ui.TaskFilesKt.saveTasksForDate
import app.habit.ItemComparator
import app.taskplanner.TaskDays.currentDate
import app.taskplanner.TaskDays.loadTasksForDates
import app.taskplanner.TaskDays.refreshTasksOnIo
import com.quatedor.ftw.tasks.TasksSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class TaskRepository(context: Context) {

    @JvmField val appContext: Context = context.applicationContext
    @JvmField val retentionDays = 14

    suspend fun refreshTasks() = currentDate().let { date ->
        withContext(Dispatchers.IO) { refreshTasksOnIo(this@TaskRepository, date) }
    }

    /**
     * Sends one date through the multi-date loader and returns the result for that date.
     */
    suspend fun loadTasks(currentDate: String, accountId: String) = listOf(currentDate).let { dates ->
        withContext(Dispatchers.IO) { loadTasksForDates(this@TaskRepository, dates, accountId) }
    }.first()

    /** Renumbers the tasks in sorted order, saves them, schedules a sync and publishes the change time. */
    fun replaceTasks(accountId: String, tasks: List<TaskItem>) {
        // Each task is rebuilt with its sorted position as the sixth constructor argument, so
        // three tasks get 0, 1 and 2.
        val ordered = tasks.sortedWith(ItemComparator(7))
            .mapIndexed { index, task -> TaskItem(task.id, task.text, task.done, task.createdAt, task.completedAt, index, task.rolledFrom, task.rolledTo) }
        saveTasksForDate(appContext, accountId, ArrayList(ordered))
        scheduleSync()
        // This runs after the save, so anything that reloads when the time changes sees the saved
        // tasks.
        mutableSyncTimestamp.value = System.currentTimeMillis()
    }

    fun scheduleSync() {
        val request = OneTimeWorkRequest.Builder(TasksSyncWorker::class.java).build()
        // REPLACE swaps out any pending "tasks-sync" job, so several quick saves leave only one
        // queued sync.
        WorkManager.getInstance(appContext).enqueueUniqueWork("tasks-sync", ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /**
         * Stays at 0 until the first replaceTasks call in the process.
         */
        private val mutableSyncTimestamp = MutableStateFlow(0L)
        val syncTimestamp: StateFlow<Long> = mutableSyncTimestamp

        /** The change time as the home's task list collects it (loadRepository): today's tasks are read again on each. */
        val updates: StateFlow<Long> get() = mutableSyncTimestamp
    }
}
