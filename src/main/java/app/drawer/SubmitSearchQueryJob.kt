/*
 * Applies a typed query to the drawer after a short pause. If the query is a single word that the
 * transaction and quick-log parsers all reject, and exactly one app matches, that app is launched
 * straight away. A launch also vibrates the device and stores the query and its time in the view
 * model. The queryRestored flag blocks auto-launch for one call and is cleared at the end of every
 * call.
 */
package app.drawer

import app.actions.DeviceHelper
import app.currency.TransactionParser
import app.habit.QuickLogParser
import app.model.AppInfo
import app.model.AppItem
import com.quatedor.ftw.ui.AppDrawerFragment
import kotlinx.coroutines.delay

internal suspend fun AppDrawerFragment.submitSearchQuery(query: String) {
    // This pause pairs with the later check that the fragment's query still equals this one, so a
    // call overtaken by newer typing does not launch anything.
    delay(75L)
    drawerState.updateQuery(query)
    // Auto-launch only when a settled single-word query matches exactly one app
    if (!queryRestored && mode == 100 && !query.isBlank() && !query.contains(" ")) {
        if (TransactionParser.parseManualEntry(query, System.currentTimeMillis()) == null &&
            QuickLogParser.parseQuickLog(query) == null &&
            QuickLogParser.parseRead(query) == null &&
            this@submitSearchQuery.query == query
        ) {
            var launched = false
            val items = drawerState.queryFlow.value as List<*>
            // A single result that is not an AppItem counts as no match, so nothing is launched.
            val singleItem = if (items.size == 1) items[0] as? AppItem else null
            if (singleItem != null) {
                launchItem(
                    AppInfo(
                        singleItem.label,
                        null,
                        singleItem.appPackage,
                        singleItem.activityClassName,
                        false,
                        singleItem.user,
                    ),
                )
                launched = true
            }
            if (launched) {
                context?.let { DeviceHelper.vibrateShort(it) }
                viewModel.query = query
                viewModel.queryTime = System.currentTimeMillis()
            }
        }
    }
    queryRestored = false
}
