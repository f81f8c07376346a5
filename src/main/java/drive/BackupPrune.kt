/*
 * Keeps the Drive backup set small by listing backups and deleting the older ones one at a time on
 * the IO dispatcher.
 */
package drive

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupPrune(private val api2: DriveService) {

    suspend operator fun invoke() {
        val timestampNewestFirst = withContext(Dispatchers.IO) { BackupList(api2).invoke() }
        // Backups are listed newest first; all but the five newest are deleted.
        val toDeleteCandidates = timestampNewestFirst.drop(5)
        for (f in toDeleteCandidates) {
            // A failed delete is only logged, so the remaining candidates are still tried.
            try {
                withContext(Dispatchers.IO) { FileDelete(f.id, api2).invoke() }
            } catch (t: Throwable) {
                Log.w("DriveApi", "Could not prune ${f.name}", t)
            }
        }
    }
}
