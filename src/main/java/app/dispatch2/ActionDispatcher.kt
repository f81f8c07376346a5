/*
 * Maps an integer kind to one deferred action on a single untyped payload, so one Function0 class
 * can stand in for many small lambdas. Each invoke casts data to the type its branch expects. It
 * then either builds and returns an object, such as a system service, DAO, open helper, navigation
 * controller or saved state handle, or performs a side effect and returns Unit. The instance holds
 * only its kind and payload and keeps no state between calls.
 */
package app.dispatch2

import android.app.ActivityOptions
import android.app.Application
import android.app.job.JobScheduler
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.fragment.NavHostFragment
import app.backup.BackupManager
import app.backup.BackupState
import app.model.AppSettings
import app.evvibex.ui.PauseStore
import clipboarddata.ClipboardDaoImpl
import com.quatedor.ftw.R
import com.quatedor.ftw.chatgpt.ChatGptActivity
import com.quatedor.ftw.clipboard.ClipboardDatabase_Impl
import com.quatedor.ftw.habits.HabitsDatabase_Impl
import com.quatedor.ftw.helper.MyAccessibilityService
import com.quatedor.ftw.onboarding.OnboardingActivity
import com.quatedor.ftw.evvibex.PausedAppActivity
import com.quatedor.ftw.ui.HabitEditorFragment
import com.quatedor.ftw.ui.HabitsListFragment
import com.quatedor.ftw.ui.HomeFragment
import com.quatedor.ftw.ui.SettingsActivity
import common.SavedStateErrors
import common.SharedHelpers
import database.ChatRequestFactory
import ui.onboarding.MessageDialogState
import evaluation.EvaluateFunction
import fragmentnav.FragmentNavigation
import fragments.StateSaver
import habitsdata.HabitsDaoImpl
import holders.RefHolder
import java.io.File
import jobs.NamespacedJobScheduler
import jobs.SystemJobScheduler
import androidx.navigation.NavBackStackEntry
import nav.NavBackStackEntryState
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import navimpl.SavedStateViewModel
import platform.DispatchSource
import room.SharedSQLiteStatement
import app.usage.tracker.TypedHolder
import shared.ViewModelProviderImpl
import sqlite.BackupFiles
import sqlite.OpenHelper
import state.StateFlags
import support.NavViewModels
import tasks.BackupContents
import tasks.WeekViewFragment
import work.LongRef
import work.ProviderFactory
import work.Schedulers
import work.WorkManagerHolder

/**
 * Each kind from 0 to 23 picks its own branch, and every other value falls to the final branch,
 * which expects a MyAccessibilityService. A payload of the wrong type makes that branch's cast
 * throw ClassCastException, for example kind 1 with a String payload.
 */
class ActionDispatcher(val kind: Int, val data: Any?) : Function0<Any?> {

    /**
     * The source argument is not stored; the result is a kind-7 dispatcher whose payload is the
     * fragment.
     */
    constructor(source: DispatchSource, fragment: HomeFragment) : this(7, fragment)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 looks the usage stats service up through the holder's primary context.
            val holder2 = data as TypedHolder
            (holder2.primary as Context).getSystemService("usagestats") as UsageStatsManager
        }
        1 -> {
            val factory = data as ChatRequestFactory
            factory.open(":memory:")
        }
        2 -> {
            val activity = data as OnboardingActivity
            BackupManager(activity.applicationContext)
        }
        3 -> {
            val ctx = data as PausedAppActivity
            // Builds a home-screen launcher intent and starts it, then finishes the paused-app
            // activity.
            val it = Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").apply {
                addFlags(268435456)
            }
            ctx.startActivity(it)
            ctx.finish()
            Unit
        }
        4 -> {
            val ref = data as BackupContents
            // The work is handed to the contents' own executor, so invoke returns Unit without
            // waiting for it to run.
            ref.executor().execute(WeekViewFragment(ref))
            Unit
        }
        5 -> {
            val habitEditor = data as HabitEditorFragment
            FragmentNavigation.findNavController(habitEditor).navigateUp()
            Unit
        }
        6 -> {
            val fragment = data as HabitsListFragment
            val emptyBundle = Bundle()
            FragmentNavigation.findNavController(fragment).navigate(R.id.actionToEditScreen, emptyBundle)
            Unit
        }
        7 -> {
            val bf = data as HomeFragment
            // Any failure, such as requireContext throwing while the fragment is detached, is
            // swallowed, so this branch returns Unit either way.
            runCatching {
                val context = bf.requireContext()
                val opt = ActivityOptions.makeCustomAnimation(context, 0, 0)
                context.startActivity(Intent(context, SettingsActivity::class.java), opt.toBundle())
            }
            Unit
        }
        8 -> {
            val state = data as MessageDialogState
            // The action runs before the dismissal, and if onAction throws, onDismiss is not
            // called.
            state.onAction()
            state.onDismiss()
            Unit
        }
        9 -> {
            val specs = data as BackupFiles
            val fname = specs.fileName
            // A named database goes under noBackupFilesDir only when noBackup is set. Example:
            // fileName "a.db" with noBackup true opens the absolute path of noBackupFilesDir/a.db,
            // while noBackup false passes "a.db" unchanged, and a null name is passed through as
            // null.
            val helper = if (fname != null && specs.noBackup) {
                val ci = specs.context
                val file = File(ci.noBackupFilesDir, fname)
                OpenHelper(specs.context, file.absolutePath, RefHolder(14), specs.callback, specs.isMemoryFallback)
            } else {
                OpenHelper(specs.context, specs.fileName, RefHolder(14), specs.callback, specs.isMemoryFallback)
            }
            // Write-ahead logging is applied to the helper after it is built, before the helper is
            // returned.
            helper.setWriteAheadLoggingEnabled(specs.walEnabled)
            helper
        }
        10 -> {
            val flags = data as StateFlags
            // Returns the three flags read at call time as one triple.
            Triple(flags.state.isSet(), flags.isActive(), flags.isReady())
        }
        11 -> {
            BackupState.loadPreferences(data as AppSettings)
            Unit
        }
        12 -> {
            EvaluateFunction.evaluate(data as LongRef)
            Unit
        }
        13 -> {
            val wmxt = data as WorkManagerHolder
            val context = wmxt.context
            // Namespaced job cancellation runs only from API 34, so older devices go straight to
            // cancelling the pending system jobs one by one.
            if (Build.VERSION.SDK_INT >= 34) {
                NamespacedJobScheduler.get(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
            val jobList = SystemJobScheduler.getPendingJobs(context, jobScheduler)
            // A null or empty pending list skips the per-job loop.
            if (!jobList.isNullOrEmpty()) {
                for (info in jobList) {
                    SystemJobScheduler.cancelJobById(jobScheduler, info.id)
                }
            }
            val database = wmxt.database
            val workSpecDao = database.workSpecDao()
            // The check runs before the statement is acquired, so it fails before any database
            // work starts.
            workSpecDao.database.assertNotSuspendingTransaction()
            val stmt = workSpecDao.resetScheduledStateStatement.acquire()
            // The outer finally releases the acquired statement even if the transaction throws.
            // The inner finally always ends the transaction, which commits only if
            // setTransactionSuccessful was reached.
            try {
                workSpecDao.database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    workSpecDao.database.setTransactionSuccessful()
                } finally {
                    workSpecDao.database.endTransaction()
                }
            } finally {
                workSpecDao.resetScheduledStateStatement.release(stmt)
            }
            // Rescheduling is reached only after the reset succeeds, so work is scheduled again
            // from a cleared state once earlier jobs were cancelled.
            Schedulers.schedule(wmxt.configuration, database, wmxt.schedulers)
            Unit
        }
        14 -> (data as ViewModelStoreOwner).savedStateHandlesVM
        15 -> (data as Application).applicationContext
        16 -> {
            (data as ChatGptActivity).getViewModel().reset()
            Unit
        }
        17 -> data
        18 -> {
            val nav = data as NavBackStackEntry
            val hand = nav.impl
            // The entry must already be on the back stack, with its registry attached, and must
            // not be destroyed. Both checks run before the factory is touched, and either failure
            // throws IllegalStateException.
            if (!hand.savedStateRegistryAttached) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (hand.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }

            val saver = hand.defaultFactory
            val save2 = saver.value as ViewModelProvider.Factory
            val factory2 = ProviderFactory.create(hand.entry, save2)
            val cls = SavedStateViewModel::class
            // Local and anonymous classes have no qualified name and are rejected. Otherwise the
            // key is built from the name, so each call for this entry asks the provider for the
            // same key.
            val canonical = cls.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonical"
            ((factory2.impl as ViewModelProviderImpl).getViewModel(cls, key) as SavedStateViewModel).handle
        }
        19 -> ClipboardDaoImpl(data as ClipboardDatabase_Impl)
        20 -> {
            val frag = data as NavHostFragment
            // The fragment's context is null before it is attached, so creating the controller
            // then throws.
            val cNav = frag.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val wNav = NavHostController(cNav)
            val ww = wNav.impl
            // Moves the lifecycle observer from any earlier owner to this fragment, so the
            // controller follows one lifecycle. This is skipped when the fragment is already the
            // owner.
            if (frag != ww.lifecycleOwner) {
                val oldFrag = ww.lifecycleOwner
                val listener = ww.lifecycleObserver
                oldFrag?.lifecycle?.removeObserver(listener)
                ww.lifecycleOwner = frag
                frag.lifecycle.addObserver(listener)
            }
            val ownerStore = frag.viewModelStore
            val newOwnerStore = NavViewModels.getInstance(ownerStore)
            // A different view model store may be set only while the back queue is empty, that is,
            // before any graph has been set.
            if (ww.viewModel != newOwnerStore) {
                if (!ww.backQueue.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                ww.viewModel = newOwnerStore
            }
            ww.navigatorProvider.addNavigator(DialogFragmentNavigator(frag.requireContext(), frag.childFragmentManager))
            // A fragment id of 0 or -1 falls back to the container id for the fragment navigator.
            val graphRes = FragmentNavigator(frag.requireContext(), frag.childFragmentManager, frag.id.takeIf { it != 0 && it != -1 } ?: R.id.nav_host_fragment_container)
            ww.navigatorProvider.addNavigator(graphRes)

            // Restored state is consumed once. On a first creation it is null, so the whole
            // restore block is skipped.
            val bundle = frag.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            bundle?.let {
                // The class loader is set so that nested bundles unparcel with the app's classes.
                it.classLoader = cNav.classLoader
                ww.navigatorStateToRestore = if (it.containsKey("android-support-nav:controller:navigatorState")) {
                    SharedHelpers.requireBundle("android-support-nav:controller:navigatorState", it)
                } else null
                ww.backStackToRestore = if (it.containsKey("android-support-nav:controller:backStack"))
                    SharedHelpers.requireBundleList("android-support-nav:controller:backStack", it).toTypedArray()
                else null
                // Saved back stack states are cleared before the restore refills them.
                ww.backStackStates.clear()
                if (it.containsKey("android-support-nav:controller:backStackDestIds") &&
                    it.containsKey("android-support-nav:controller:backStackIds")
                ) {
                    // The two arrays are read in parallel: index i of the destination ids pairs
                    // with index i of the ids, and an empty string is stored as null. Example:
                    // dest ids [5, 9] with ids ["a", ""] map 5 to "a" and 9 to null.
                    val arg1 = it.getIntArray("android-support-nav:controller:backStackDestIds") ?: SavedStateErrors.keyNotFoundError("android-support-nav:controller:backStackDestIds")
                    val arg2 = it.getStringArrayList("android-support-nav:controller:backStackIds") ?: SavedStateErrors.keyNotFoundError("android-support-nav:controller:backStackIds")
                    arg1.forEachIndexed { idx, destId ->
                        ww.backStackMap[destId] = if (arg2[idx] == "") null else arg2[idx] as String
                    }
                }
                // Each listed entry id whose own key is present becomes a deque of entry states in
                // saved order. Ids without that key are skipped.
                if (it.containsKey("android-support-nav:controller:backStackStates")) {
                    val arg3 = it.getStringArrayList("android-support-nav:controller:backStackStates") ?: SavedStateErrors.keyNotFoundError("android-support-nav:controller:backStackStates")
                    arg3.forEach { entryId ->
                        val keyName = "android-support-nav:controller:backStackStates:$entryId"
                        if (it.containsKey(keyName)) {
                            val list2 = SharedHelpers.requireBundleList("android-support-nav:controller:backStackStates:$entryId", it)
                            val newStack = ArrayDeque<NavBackStackEntryState>(list2.size)
                            list2.forEach { nameBundle -> newStack.addLast(NavBackStackEntryState(nameBundle)) }
                            ww.backStackStates[entryId] = newStack
                        }
                    }
                }
                // The two reads make the restored flag match the saved value. Missing key: false
                // then true gives null, which becomes false. Saved false: false then false gives
                // false. Saved true gives true.
                val handledDeeplink = it.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                val restoredFlag: Boolean? =
                    if (!handledDeeplink && it.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null
                    else handledDeeplink
                wNav.deepLinkHandled = restoredFlag ?: false
            }
            // The provider is registered only after the old state has been consumed, so later
            // saves write this controller's state under the same key.
            frag.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateSaver(4, wNav))
            // A restored graph id overwrites the fragment's current one before the graph is
            // chosen.
            val parentGraphRestore = frag.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (parentGraphRestore != null) {
                frag.graphId = parentGraphRestore.getInt("android-support-nav:fragment:graphId")
            }
            frag.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", StateSaver(5, frag))
            // A restored or already set graph id takes priority. Otherwise the arguments' graph id
            // is used with their start destination arguments, and with neither, no graph is set
            // yet.
            if (frag.graphId != 0) {
                ww.setGraph(wNav.navInflaterLazy.value.inflate(frag.graphId), null)
            } else {
                val localArgs = frag.arguments
                val gId = localArgs?.getInt("android-support-nav:fragment:graphId") ?: 0
                val argsBundle = localArgs?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (gId != 0) {
                    ww.setGraph(wNav.navInflaterLazy.value.inflate(gId), argsBundle)
                }
            }
            wNav
        }
        // Builds a deep link from the payload string, with null for the two other arguments.
        21 -> NavDeepLink(data as String, null, null)
        22 -> HabitsDaoImpl(data as HabitsDatabase_Impl)
        23 -> {
            (data as SharedSQLiteStatement).createNewStatement()
        }
        else -> {
            // Every kind not matched above lands here, so the payload must be the accessibility
            // service.
            val svc = data as MyAccessibilityService
            PauseStore(svc)
        }
    }
}
