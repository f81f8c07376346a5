/*
 * Deletes one clipboard entry by its id, running the delete query on the clipboard database as a
 * writable transaction.
 */
package app.drawer

import androidx.room.util.performSuspending
import app.db.DeleteQuery
import app.model.ClipboardItem
import com.quatedor.ftw.clipboard.ClipboardDatabase
import com.quatedor.ftw.ui.AppDrawerFragment

internal suspend fun AppDrawerFragment.purgeClipboard(entry: ClipboardItem) {
    val dao = ClipboardDatabase.getInstance(requireContext()).clipboardDao()
    val query = DeleteQuery(entry.id, 2)
    performSuspending(dao.database, false, true, query)
}
