package app.settings

import android.content.Context
import app.backup.BackupManager
import app.backup.BackupScheduler
import app.backup.BackupState
import app.model.AppSettings
import drive.DriveFile
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * The restore that RestoreConfirmAction launches on a confirmed backup row: restores the chosen
 * Drive backup, reloads the backup state and the daily schedule, and reports the result in the
 * status text. The restoring flag is cleared whatever happens.
 */
class RestoreBackupFlow(
    private val prefs: AppSettings,
    private val backupManager: BackupManager,
    private val entry: DriveFile,
    private val context: Context,
    private val onDone: g5.a_2,
    private val status: M.b0_2,
    private val selected: M.b0_2,
    private val restoring: M.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The state reload and rescheduling run only if the restore returns.
            val summary = backupManager.restoreToTempFile(entry)
            BackupState.loadPreferences(prefs)
            BackupScheduler.scheduleDailyBackup(context)
            // For example, 2 failed files add " 2 file(s) couldn't be written." An empty suffix is
            // added when none failed.
            val failed = if (summary.safFilesFailed > 0) " " + summary.safFilesFailed + " file(s) couldn't be written." else ""
            status.setValue("Restored: " + summary.manifest.describeCounts() + "." + failed)
            // The selection is cleared and onDone runs only on success.
            selected.setValue(null)
            onDone.b()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            status.setValue(e.message ?: "Could not restore from Drive.")
        } finally {
            // This also runs on cancellation, so the restoring flag never stays set.
            restoring.setValue(false)
        }
    }
}
