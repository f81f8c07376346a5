package app.drawer

import app.chat.ui.AppTheme
import app.db.DeleteQuery
import app.model.ClipboardItem
import com.quatedor.ftw.clipboard.ClipboardDatabase
import com.quatedor.ftw.ui.AppDrawerFragment

internal suspend fun AppDrawerFragment.purgeClipboard(entry: ClipboardItem) {
    val dao = ClipboardDatabase.getInstance(requireContext()).clipboardDao()
    // Deletes by the entry's id; the mode argument 2 is passed through as it stands.
    val query = DeleteQuery(entry.id, 2)
    AppTheme.performSuspending(query, dao.database, false, true)
}
