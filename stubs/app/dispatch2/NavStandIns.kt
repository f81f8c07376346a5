// Stand-in for navigation's internal members that app/dispatch2/ActionDispatcher.kt calls by their real names (NavBackStackEntry/NavController impl, navInflater lazy, deepLinkHandled, NavHostFragment.graphId, NavDeepLink(uri, action, mime)), handing on to navigation 2.8.
package app.dispatch2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import navimpl.ControllerImpl
import navimpl.EntryImpl
import navimpl.NavInternals

val NavBackStackEntry.impl: EntryImpl get() = EntryImpl(this)

val NavController.impl: ControllerImpl get() = ControllerImpl(this)

/**
 * Builds the inflater at once, and isInitialized is always true, unlike navigation's own lazy.
 */
val NavController.navInflaterLazy: Lazy<NavInflater> get() = lazyOf(navInflater)

var NavController.deepLinkHandled: Boolean
    get() = NavInternals.get(NavController::class.java, this, "deepLinkHandled") as Boolean
    set(value) = NavInternals.set(NavController::class.java, this, "deepLinkHandled", value)

var NavHostFragment.graphId: Int
    get() = NavInternals.get(NavHostFragment::class.java, this, "graphId") as Int
    set(value) = NavInternals.set(NavHostFragment::class.java, this, "graphId", value)

fun NavDeepLink(uriPattern: String?, action: String?, mimeType: String?): NavDeepLink = NavInternals.deepLink(uriPattern, action, mimeType)
