/*
 * Resets the drawer filter by passing an empty query to drawer state.
 */
package app.drawer

import com.quatedor.ftw.ui.AppDrawerFragment

internal suspend fun AppDrawerFragment.resetDrawerState() {
    drawerState.updateQuery("")
}
