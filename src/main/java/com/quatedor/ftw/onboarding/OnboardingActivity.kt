/*
 * The first-run screen. onCreate applies stored display settings before super.onCreate and then
 * sets Compose content. finishOnboarding saves completion and moves on to MainActivity. The Drive
 * restore starts with startDriveRestore, which marks the state busy and launches the consent
 * coroutine. restoreFromDrive lists the backups off the main thread, restores the first one,
 * reloads preferences and reschedules daily backups. It reports each stage by assigning uiState,
 * which Compose observes.
 */
package com.quatedor.ftw.onboarding

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import app.model.AppSettings
import app.backup.BackupManager
import app.backup.BackupState
import app.backup2.BackupSummary
import contracts.AppResultContract
import drive.DriveFile as BackupFile
import drive.BackupList
import drive.DriveUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.lambdas.ClickLambda
import app.filter.OnboardingContent
import onboard.OnboardingState
import app.filter.ResultHandler
import app.backup.BackupScheduler.scheduleDailyBackup
import app.actions.DeviceHelper

class OnboardingActivity : AppCompatActivity() {

    /**
     * Set first thing in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppSettings

    val backupClient: BackupManager by lazy { BackupManager(this) }

    /**
     * Structural equality means assigning an equal copy causes no recomposition; each change
     * replaces the whole value.
     */
    var uiState by mutableStateOf(
        OnboardingState(false, false, "", "Restored."),
        structuralEqualityPolicy()
    )

    /**
     * registerForActivityResult must run before the activity starts, which is why it is a field
     * initializer.
     */
    val restoreLauncher =
        registerForActivityResult(AppResultContract(6), ResultHandler(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        prefs = AppSettings(this)
        if (DeviceHelper.isLowRefreshRate(this)) {
            prefs.setRefreshRate(1)
        }
        val themeMode = prefs.getThemeMode()
        // The night mode is set before super.onCreate so the first inflation already uses the
        // stored theme.
        AppCompatDelegate.setDefaultNightMode(themeMode)
        super.onCreate(savedInstanceState)
        // Tablets and API 26 keep the default orientation; an IllegalStateException from setting
        // it is swallowed, leaving the orientation unchanged.
        if (!DeviceHelper.isTablet(this) && Build.VERSION.SDK_INT != 26) {
            try {
                requestedOrientation = 1
            } catch (ex: IllegalStateException) {
            }
        }
        DeviceHelper.hideStatusBar(this)
        setContent {
            OnboardingContent(this, 1).j(standin.compose.ComposerImpl.current(), 0)
        }
    }


    /** Records onboarding as done (and the app version that did it) and opens the home screen. */
    fun finishOnboarding() {
        prefs.setOnboardingComplete(true)
        prefs.saveOnboardingVersion()
        // finish removes onboarding from the back stack after MainActivity is started.
        startActivity(android.content.Intent(this, com.quatedor.ftw.MainActivity::class.java).addFlags(268468224))
        finish()
    }

    /** Restores from Drive: resolves the Drive authorization (asking for consent when needed), then restores. */
    fun startDriveRestore() {
        // The old message is cleared so no earlier result shows while the new attempt is busy.
        uiState = uiState.copy(busy = true, message = "")
        lifecycleScope.launch { app.filter.DriveConsentCoroutine(this@OnboardingActivity)(this) }
    }

    override fun onResume() {
        super.onResume()
        // The status bar is hidden again on every resume, not only at creation.
        DeviceHelper.hideStatusBar(this)
    }

    companion object {
        /** The class's Compose stability marker, which the Java callers read. */
        @JvmField val initialValue = 0

        suspend fun restoreFromDrive(activity: OnboardingActivity) {
            var uiState = activity.uiState
            activity.uiState = uiState.copy(busy = true, message = "Looking for backups…")
            // Inside runCatching, a null result means no backup was found, while a thrown
            // exception means the listing or the restore failed.
            val result = runCatching {
                val repository: DriveUploader = activity.backupClient.repository
                val boxing = withContext(Dispatchers.IO) { BackupList(repository)() }
                // Only the first listed backup is restored, in whatever order BackupList returns
                // them.
                val backupFile = (boxing as List<BackupFile?>).firstOrNull()
                if ((backupFile == null)) {
                    return@runCatching null
                }
                val uiState2 = activity.uiState
                activity.uiState = uiState2.copy(busy = true, message = "Restoring…")
                activity.backupClient.restoreToTempFile(backupFile)
            }
            val throwable = result.exceptionOrNull()
            if ((throwable == null)) {
                val restoreSummary = result.getOrNull()
                if ((restoreSummary == null)) {
                    val uiState3 = activity.uiState
                    activity.uiState =
                        uiState3.copy(busy = false, message = "No backups found in this Google account.")
                } else {
                    // Restored preferences are loaded before the daily backup is rescheduled, so
                    // the schedule uses the restored settings.
                    BackupState.loadPreferences(activity.prefs)
                    scheduleDailyBackup(activity.applicationContext)
                    // Example: two failed writes give "2 file(s) couldn't be written."; zero gives
                    // an empty string.
                    val str = if ((restoreSummary.safFilesFailed > 0))
                        restoreSummary.safFilesFailed.toString() + " file(s) couldn't be written." else
                        ""
                    val happened: String =
                        "Restored: " + restoreSummary.manifest.describeCounts() + '.'
                    // Success replaces the whole state rather than copying it.
                    activity.uiState = OnboardingState(true, false, str, happened)
                }
            } else {
                val uiState4 = activity.uiState
                activity.uiState = uiState4.copy(
                    busy = false,
                    message = throwable.message ?: "Could not restore from Drive."
                )
            }
        }
    }
}
