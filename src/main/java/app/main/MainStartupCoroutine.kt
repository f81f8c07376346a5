/*
 * Runs the main activity's startup steps in a fixed order: checking or syncing config, registering
 * preference listeners, starting the overlay, migrating habits, reloading the view model, loading
 * categories, seeding the budget and showing the monthly report. Disk work switches to the IO
 * dispatcher, and UI work stays on the caller's context. Each step waits for the one before it, so
 * the view model reload and category loading come after config has been handled.
 */
package app.main

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import app.chat.ui.OverlayUtils
import app.config.AppConfigStore
import app.config.BudgetStore
import app.config.OverlayPrefsListener
import app.config.budgetSeeder
import app.config.budgetSyncCheck
import app.config.configCheckedLoadTask
import app.config.configExistsCheck
import app.config.configListLoader
import app.config.configSyncTask
import com.quatedor.ftw.MainActivity
import com.quatedor.ftw.finance.MonthlySpendReportReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainStartupCoroutine(activity:MainActivity, startTime:Long){
    // True only when config already existed and the checked load returned non-null. When config is
    // missing, it is synced instead and the result is false, so no reload happens later.
    val prefsConfigLoadCheck=withContext(Dispatchers.IO){
        val cfgEx=configExistsCheck(activity)
        if(!cfgEx){
            configSyncTask(activity)
            false
        }else {
            val prefsConfigLoadTask=configCheckedLoadTask(activity)
            prefsConfigLoadTask!=null
        }
    }
    // Registers at most once per process. Keeping the listener in AppConfigStore also holds a
    // strong reference, because SharedPreferences keeps its listeners only weakly.
    if(AppConfigStore.listener==null){
        val applicationContext=activity.applicationContext
        applicationContext.getSharedPreferences("com.example.ftw",0)
            .registerOnSharedPreferenceChangeListener(OverlayPrefsListener(applicationContext,0).also { AppConfigStore.listener=it })
    }
    // The overlay starts only if the activity has already reached the resumed state at this point.
    if(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
        OverlayUtils.startAssistantOverlay(activity)
    }
    // Same single-registration pattern for the budget store, except the listener is built with 1
    // instead of 0.
    if(BudgetStore.listener==null){
        val applicationContext=activity.applicationContext
        applicationContext.getSharedPreferences("com.example.ftw",0)
            .registerOnSharedPreferenceChangeListener(OverlayPrefsListener(applicationContext,1).also { BudgetStore.listener=it })
    }
    withContext(Dispatchers.IO){
        migrationCoroutine(activity)
    }
    if(prefsConfigLoadCheck) {
        activity.viewModel.reload()
    }
    activity.categories=withContext(Dispatchers.IO){
        configListLoader(activity)
    }
    withContext(Dispatchers.IO){
        val sync=budgetSyncCheck(activity)
        if(!sync){
            budgetSeeder(activity)
        }
    }
    val report=withContext(Dispatchers.IO){
        timedCheckCoroutine(activity)
    }
    // A report is shown only when the generator returned one.
    report?.let{MonthlySpendReportReceiver.showMonthlyReport(activity, it)}
    SystemClock.elapsedRealtime()-startTime
}
