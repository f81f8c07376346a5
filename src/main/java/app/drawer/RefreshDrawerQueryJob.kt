/*
 * Re-applies the fragment's current query text to the drawer state.
 */
package app.drawer

import com.quatedor.ftw.ui.AppDrawerFragment

internal suspend fun AppDrawerFragment.refreshDrawerQuery() {
    drawerState.updateQuery(query)
}
