@file:JvmName("ConfigMirrors")

package app.config

import android.content.Context
import app.chat.ui.FtwRootHelper
import app.model.AppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/** The pending config.json mirror; the one job slot AppConfigStore keeps. */
val AppConfigStore.pendingMirrorJob: AtomicReference<Job?>
    get() = pendingJob

/** Writes the current settings into config.json in the user's folder (kept entries merged in). */
fun AppConfigStore.mirrorToConfigFile(context: Context) {
    val rootDir = FtwRootHelper.findRootDirectory(context) ?: return
    val settings = AppSettings(context)
    mergeAndWriteConfig(context, rootDir, readConfig(context, settings), settings, FtwRootHelper.getRootUriString(context))
}

/** Mirrors to config.json after ConfigMirrorTask's short wait; a newer call cancels this one. */
fun mirrorConfigSoon(context: Context) {
    val job = AppConfigStore.storeScope.launch { ConfigMirrorTask(context).run() }
    AppConfigStore.pendingJob.getAndSet(job)?.cancel()
}

/** Mirrors the budget to budget.json after BudgetMirror's short wait; a newer call cancels this one. */
fun mirrorBudgetSoon(context: Context) {
    val job = AppConfigStore.storeScope.launch { BudgetMirror(context).run() }
    BudgetStore.pendingSync.getAndSet(job)?.cancel()
}

// The startup steps MainActivity's startup coroutine runs, in the form it calls them.

/** Whether config.json exists (and can be read) in the user's folder. */
fun configExistsCheck(context: Context): Boolean =
    FtwRootHelper.findRootDirectory(context)?.findFile("config.json")?.canRead() == true

/** Creates config.json from the current settings, or brings the two in line. */
suspend fun configSyncTask(context: Context): Boolean = ConfigEnsureTask(context).run()

/** Applies config.json to the settings when it changed since it was last read; null otherwise. */
suspend fun configCheckedLoadTask(context: Context): Any? = ConfigCheckedLoadTask(context).run()

/** The spending categories config.json names (or the defaults). */
@Suppress("UNCHECKED_CAST")
suspend fun configListLoader(context: Context): List<String> =
    kotlinx.coroutines.coroutineScope<Any?> {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            ConfigListLoader(context, null).invoke(this, cont)
        }
    } as List<String>

/** Applies budget.json to the settings when it changed; false when there is none to read. */
suspend fun budgetSyncCheck(context: Context): Boolean = BudgetSyncCheck(context).run()

/** Creates budget.json from the current settings when it is missing. */
suspend fun budgetSeeder(context: Context): Any? =
    kotlinx.coroutines.coroutineScope<Any?> {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            BudgetSeeder(context, null).invoke(this, cont)
        }
    }
