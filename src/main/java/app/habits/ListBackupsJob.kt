package app.habits

import app.backup.BackupManager
import drive.BackupList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The Drive backup list that the backup settings' "RESTORE FROM BACKUP" asks for (AssistantEffect's
 * restore variant launches it): the backups go into [backups] for the restore picker, or the
 * status text says that there are none or why the list failed. The loading flag is cleared
 * whatever happens.
 */
internal class ListBackupsJob(
    private val backupManager: BackupManager,
    private val loading: M.b0_2,
    private val status: M.b0_2,
    private val backups: M.b0_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The listing runs on the IO dispatcher; the state writes below run back on the
            // caller's context.
            val files = withContext(Dispatchers.IO) { BackupList(backupManager.repository)() }
            if (files.isEmpty()) {
                status.setValue("No backups found in this Google account.")
            } else {
                // Clears an earlier "none found" or error text before the list is shown.
                status.setValue("")
                backups.setValue(files)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // An exception without a message falls back to the generic text.
            status.setValue(e.message ?: "Could not list the Drive backups.")
        } finally {
            loading.setValue(false)
        }
    }
}
