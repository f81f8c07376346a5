/*
 * Holds the launcher's drawer and home state and the actions that change it. launchApp dispatches
 * on mode: 1 to 8 store an app in that numbered slot and bump openCount, 13 and 14 store a pending
 * or secondary app, and 100 counts and starts the app after deep-mode and pause checks. All
 * settings reads and writes go through one AppSettings instance, which settings and prefs expose
 * again under other names. State and events reach screens through LiveData fields and the H_2 and
 * F_2 fields. reload, refresh and openPanel combine saving, reloading the list and signalling
 * through these fields.
 */
package app.main

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherApps
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.F_2
import androidx.lifecycle.H_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.actions.DeepMode
import app.actions.DeviceHelper
import app.launcher.search.createPausedAppIntent
import app.model.AppInfo
import app.model.AppSettings
import app.evvibex.ui.PauseStore
import app.evvibex.ui.Unlocked
import com.quatedor.ftw.R
import kotlinx.coroutines.launch

class AppDrawerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Resolved on the first read of appContext, which the repository initializer below already
     * does during construction.
     */
    private val appContextHolder = lazy {
        application.applicationContext as Context
    }
    val appContext get() = appContextHolder.value

    /**
     * The only settings store here; settings and prefs further down are this same instance.
     */
    private val repository = AppSettings(appContext)

    @JvmField val apps = MutableLiveData<List<AppInfo>>()
    val openCount = MutableLiveData(0L)
    val errorMessage = MutableLiveData<String?>()
    /**
     * Same object as apps under a second name, so both always hold the same list.
     */
    @JvmField val appList = apps
    val deepModeActive = MutableLiveData<Boolean>()
    val overlayEnabled = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String?>()
    val pendingEvent = MutableLiveData<Any?>()

    var selectedPackage: String? = null

    private val openCountTrigger = H_2(1)

    private val errorTrigger = H_2(1)

    private val sortTrigger = H_2(1)

    private val appsTrigger = H_2(1)

    /**
     * Runs in viewModelScope, so the load stops if the ViewModel is cleared; refreshApps itself
     * returns at once.
     */
    fun refreshApps() {
        viewModelScope.launch { appContextLoader(this@AppDrawerViewModel) }
    }

    fun refreshDeepMode() {
        // Setting value directly requires the main thread, unlike postValue.
        deepModeActive.value = DeviceHelper.isDefaultLauncher(appContext)
    }

    /**
     * A null count is read as 0, so the first call sets 1.
     */
    fun incrementOpenCount() { openCount.value = (openCount.value ?: 0L) + 1 }

    var lastLaunchTime = 0L

    /** The drawer query that auto-launched an app, and when (AppDrawerFragment.submitSearchQuery). */
    var query: String? = null
    var queryTime = 0L

    /**
     * Any mode not listed below does nothing; 1 to 8 also save the app's label, while 13 and 14
     * keep no label and leave openCount alone.
     */
    fun launchApp(appModel: AppInfo, mode: Int) {
        val appPackage = appModel.appPackage
        val activityClassName = appModel.activityClassName
        val user = appModel.user

        when (mode) {
            1 -> {
                repository.setSlot1Label(appModel.appLabel)
                repository.setSlot1Package(appPackage)
                // The user handle is saved as its toString text.
                repository.setSlot1User(user.toString())
                repository.setSlot1Activity(activityClassName)
                incrementOpenCount()
            }
            2 -> {
                repository.setSlot2Label(appModel.appLabel)
                repository.setSlot2Package(appPackage)
                repository.setSlot2User(user.toString())
                repository.setSlot2Activity(activityClassName)
                incrementOpenCount()
            }
            3 -> {
                repository.setSlot3Label(appModel.appLabel)
                repository.setSlot3Package(appPackage)
                repository.setSlot3User(user.toString())
                repository.setSlot3Activity(activityClassName)
                incrementOpenCount()
            }
            4 -> {
                repository.setSlot4Label(appModel.appLabel)
                repository.setSlot4Package(appPackage)
                repository.setSlot4User(user.toString())
                repository.setSlot4Activity(activityClassName)
                incrementOpenCount()
            }
            5 -> {
                repository.setSlot5Label(appModel.appLabel)
                repository.setSlot5Package(appPackage)
                repository.setSlot5User(user.toString())
                repository.setSlot5Activity(activityClassName)
                incrementOpenCount()
            }
            6 -> {
                repository.setSlot6Label(appModel.appLabel)
                repository.setSlot6Package(appPackage)
                repository.setSlot6User(user.toString())
                repository.setSlot6Activity(activityClassName)
                incrementOpenCount()
            }
            7 -> {
                repository.setSlot7Label(appModel.appLabel)
                repository.setSlot7Package(appPackage)
                repository.setSlot7User(user.toString())
                repository.setSlot7Activity(activityClassName)
                incrementOpenCount()
            }
            8 -> {
                repository.setSlot8Label(appModel.appLabel)
                repository.setSlot8Package(appPackage)
                repository.setSlot8User(user.toString())
                repository.setSlot8Activity(activityClassName)
                incrementOpenCount()
            }
            13 -> {
                repository.pendingPackage = appPackage
                repository.pendingUser = user.toString()
                repository.pendingActivity = activityClassName
            }
            14 -> {
                repository.secondaryPackage = appPackage
                repository.secondaryUser = user.toString()
                repository.secondaryActivity = activityClassName
            }
            100 -> {
                // Counting happens before any block, so launches stopped by deep mode, a pause or
                // a failure are still counted.
                repository.incrementOpenCount(appPackage)
                // Four 6-hour buckets per day: at 14:00, 14 / 6 = 2, so the key becomes tb_2_
                // followed by the package.
                val tbBucket = java.util.Calendar.getInstance()
                    .get(java.util.Calendar.HOUR_OF_DAY) / 6
                val bucketPrefs = repository.prefs
                // Adds one to the bucket's stored count, which starts at 0 when absent; apply()
                // writes in the background.
                bucketPrefs.edit()
                    .putInt("tb_${tbBucket}_$appPackage", bucketPrefs.getInt("tb_${tbBucket}_$appPackage", 0) + 1)
                    .apply()
                // Deep mode blocks only packages in DeepMode.distractingApps; any other app
                // continues to the pause check.
                val distracting = DeepMode.distractingApps
                if (DeepMode.isDeepModeActive(appContext) &&
                    appPackage in distracting
                ) {
                    DeviceHelper.showToast(appContext, "Blocked: deep mode is active")
                    return
                }
                val pauseStore = PauseStore(appContext)
                val pauseNow = System.currentTimeMillis()
                // Pending changes are applied with the same timestamp the state check uses, so
                // both judge the same moment.
                pauseStore.applyPendingChanges(pauseNow)
                // A listed package whose state right now is anything but Unlocked opens the
                // paused-app screen; the label may be null when the loaded list has no match.
                if (appPackage in pauseStore.packages && pauseStore.stateFor(appPackage, pauseNow) !is Unlocked) {
                    val label = appList.value?.firstOrNull { it.appPackage == appPackage }?.appLabel
                    appContext.startActivity(createPausedAppIntent(appContext, appPackage, label, user, false))
                    return
                }
                val launcherApps = appContext.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                val activities = launcherApps.getActivityList(appPackage, user)
                // A non-blank stored activity wins; otherwise, if there is no launcher activity a
                // toast is shown and the method stops, if there is one it is used as is, and if
                // there are several the last one listed is chosen.
                val launchComponent = if (activityClassName != null && !activityClassName.isBlank()) {
                    ComponentName(appPackage, activityClassName)
                } else {
                    when {
                        activities.size == 0 -> {
                            DeviceHelper.showToast(appContext, appContext.getString(R.string.app_not_available))
                            return
                        }
                        activities.size == 1 -> ComponentName(appPackage, activities[0].name)
                        else -> ComponentName(appPackage, activities[activities.size - 1].name)
                    }
                }
                try {
                    launcherApps.startMainActivity(launchComponent, user, null, null)
                } catch (e: SecurityException) {
                    // After a SecurityException the launch is tried once more as this process's
                    // own user; a second failure of any kind only shows the failure toast.
                    try {
                        launcherApps.startMainActivity(launchComponent, android.os.Process.myUserHandle(), null, null)
                    } catch (e2: Exception) {
                        DeviceHelper.showToast(appContext, appContext.getString(R.string.app_launch_failed))
                    }
                } catch (e: Exception) {
                    DeviceHelper.showToast(appContext, appContext.getString(R.string.app_launch_failed))
                }
            }
        }
    }

    fun setSortMode(mode: Int) {
        // The mode is saved before currentSortMode() is called, so the text put in toastMessage
        // can reflect the new mode.
        repository.prefs.edit { putInt(repository.sortKey, mode) }
        toastMessage.value = repository.currentSortMode()
    }

    // -- What the activity, the home and the settings screens use ------------------------------

    /** The settings store, under the names the activity and the startup task read it by. */
    @JvmField val settings: AppSettings = repository
    @JvmField val prefs: AppSettings = repository

    /** One-shot events that MainActivity observes. */
    @JvmField val roleRequest = H_2(1)
    @JvmField val pendingAction = H_2(1)
    @JvmField val overlayEvent = H_2(1)
    @JvmField val firstLaunchEvent = H_2(1)

    /** The drawer's pending state, cleared when a deep mode session is ended from the drawer. */
    @JvmField val pendingState = H_2(1)

    /** The review, rate or share prompt that has come due ("REVIEW", "RATE", "SHARE"). */
    @JvmField val promptEvent = H_2(1)

    /** Told when a drawer setting changes, so the drawer applies it at once. */
    @JvmField val refreshEvents = H_2(1)

    /** Records named usage events (the keyboard's first enable, see KeyboardToggleAction). */
    @JvmField val telemetry = Telemetry()

    /** Told after a reload; observers re-read the settings they show. */
    @JvmField val settingsEvents = F_2<Any?>()
    /**
     * Another name for settingsEvents; observers of either field receive the same signals.
     */
    @JvmField val secondaryLiveData = settingsEvents
    @JvmField val liveState = F_2<Any?>()
    /**
     * Another name for liveState, in the same way.
     */
    @JvmField val flagLiveData = liveState

    @JvmField val dialogVisible = F_2<Boolean>(false)
    @JvmField val primaryAction = F_2<Any?>()
    @JvmField val secondaryAction = F_2<Any?>()

    /** Today's screen time on the home, as a short label such as "1h 30m". */
    @JvmField val spentToday = F_2<String>("")

    /** Reloads the app list and tells the settings observers to read their values again. */
    fun reload() {
        // refreshApps only launches the load, so the two signals below can reach observers before
        // the new list is in.
        refreshApps()
        settingsEvents.k(Unit)
        liveState.k(Unit)
    }

    /**
     * Brings the home up to date: deep mode, the app list and today's screen time (saved with its
     * time). Without usage access the screen time cannot be read; the label then stays as it was.
     */
    fun refresh() {
        refreshDeepMode()
        refreshApps()
        // Any exception from the sync is caught and dropped here, so a failed sync never ends the
        // coroutine with an error.
        viewModelScope.launch { runCatching { syncTimeSaver(this@AppDrawerViewModel) } }
    }

    /** Leaving the home for the drawer: no app is selected there yet. */
    fun onNavigate() {
        selectedPackage = null
    }

    /** Aligns the home apps to the gravity (START, CENTER or END) and tells the home. */
    fun openPanel(gravity: Int) {
        // Saved before the signal, so observers that read the alignment when signalled get the new
        // value.
        repository.prefs.edit { putInt(repository.keyHomeAlignment, gravity) }
        settingsEvents.k(Unit)
    }
}
