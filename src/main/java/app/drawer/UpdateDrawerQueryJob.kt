/*
 * Pushes the fragment's current query into the drawer state unchanged.
 */
package app.drawer

import com.quatedor.ftw.ui.AppDrawerFragment

internal suspend fun AppDrawerFragment.updateDrawerQuery() {
    drawerState.updateQuery(query)
}
