package com.quatedor.ftw.backup

import android.content.Context
import androidx.work.WorkerParameters
import app.backup.BackupManager
import app.backup.BackupState
import app.model.AppSettings
import app.chat.ui.AssistantActionDispatcher
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one Drive backup (daily, or "manual" when the input data's source says so) and shows its
 * progress as a notification. Only one backup runs at a time.
 */
class BackupWorker(context: Context, params: WorkerParameters) : S2.w_2(context, params) {

    override suspend fun doWork(): Result {
        // A run that finds another one going ends at once.
        if (!running.compareAndSet(false, true)) return Result.success()
        return try {
            runBackup(inputData.getString("source"))
        } finally {
            // Reset in finally, so a failed or cancelled run doesn't block the next one.
            running.set(false)
            // The settings' backup state is read again, so the backup screen shows how the run ended.
            BackupState.loadPreferences(AppSettings(applicationContext))
        }
    }

    /** A manual run uploads even when nothing changed since the last backup. */
    suspend fun runBackup(source: String?): Result = try {
        BackupManager(a).runBackup(source == "manual", T1.x_2 { percent -> updateProgress(percent as Int) })
        Result.success()
    } catch (e: CancellationException) {
        // Rethrown so that a stop from WorkManager is not turned into a retry or failure.
        throw e
    } catch (e: Throwable) {
        // The error is already stored in the settings; a few more tries are left to WorkManager.
        if (runAttemptCount < 2) Result.retry() else Result.failure()
    }

    /** Shows the backup's progress in its notification. */
    fun updateProgress(progress: Int) {
        AssistantActionDispatcher(this).invoke(progress)
    }

    companion object {
        @JvmField
        val running = AtomicBoolean(false)
    }
}
