/*
 * Defines the device actions a user can pick by keyword, and runs one when given its id. Each
 * entry in the catalogue has an id that must match a branch in runAction; an unknown id returns
 * false. runAction sends each id down one of four paths. Navigation and system-UI ids go to the
 * accessibility service as a broadcast. The torch and Do Not Disturb are set directly through
 * system services. Panel ids open settings screens through startSafely. Deep mode is passed to
 * DeepMode. The only mutable state is torchOn, which records the last torch state set here.
 */
package app.actions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.provider.Settings

object DeviceActions {

    /**
     * Each entry holds an id, a title, a description, search keywords and an optional
     * fifth-argument check for when it is offered. Screenshot needs API 28 and the internet panel
     * needs API 29. The two deep-mode entries use opposite results of the same DeepMode check, so
     * one of them passes at any moment. runAction does not apply these checks itself.
     */
    val actions: List<DeviceAction> = listOf(
        DeviceAction(
            "lock",
            "Lock screen",
            "Lock the device",
            listOf("lock", "lock screen", "sleep")
        ),
        DeviceAction(
            "screenshot",
            "Screenshot",
            "Take a screenshot",
            listOf("screenshot", "screen shot", "capture", "snap"),
            { Build.VERSION.SDK_INT >= Build.VERSION_CODES.P }
        ),
        DeviceAction(
            "power_menu",
            "Power menu",
            "Show the power dialog",
            listOf("power", "power menu", "shutdown", "restart", "reboot", "power off")
        ),
        DeviceAction(
            "recents",
            "Recent apps",
            "Open the recents tray",
            listOf("recents", "recent apps", "switcher", "app switcher", "tasks")
        ),
        DeviceAction(
            "notifications",
            "Notifications",
            "Pull down the notification shade",
            listOf("notifications", "notification shade", "notif", "shade", "drop down")
        ),
        DeviceAction(
            "quick_settings",
            "Quick settings",
            "Pull down quick settings",
            listOf("quick settings", "qs", "tiles", "controls")
        ),
        DeviceAction(
            "home",
            "Home",
            "Go to home screen",
            listOf("home", "go home")
        ),
        DeviceAction(
            "back",
            "Back",
            "Press back",
            listOf("back", "back button")
        ),
        DeviceAction(
            "torch_toggle",
            "Toggle torch",
            "Turn the flashlight on or off",
            listOf("torch", "flashlight", "flash", "light")
        ),
        DeviceAction(
            "dnd_on",
            "Do not disturb on",
            "Silence interruptions",
            listOf("dnd on", "do not disturb", "silence", "mute notifications")
        ),
        DeviceAction(
            "dnd_off",
            "Do not disturb off",
            "Resume interruptions",
            listOf("dnd off", "disable dnd", "unmute")
        ),
        DeviceAction(
            "wifi_panel",
            "Wi-Fi",
            "Open Wi-Fi panel",
            listOf("wifi", "wi-fi", "wireless", "internet")
        ),
        DeviceAction(
            "bluetooth_panel",
            "Bluetooth",
            "Open Bluetooth panel",
            listOf("bluetooth", "bt", "earbuds", "headphones")
        ),
        DeviceAction(
            "internet_panel",
            "Internet",
            "Open Internet panel",
            listOf("internet", "data", "mobile", "cellular"),
            { Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q }
        ),
        DeviceAction(
            "volume_panel",
            "Volume",
            "Show volume controls",
            listOf("volume", "audio", "sound")
        ),
        DeviceAction(
            "deep_mode_on",
            "Enable deep mode",
            "DND + block social apps & calls",
            listOf("deep mode", "deep work", "focus", "enable deep mode", "deep mode on"),
            { !DeepMode.isDeepModeActive(it) }
        ),
        DeviceAction(
            "deep_mode_off",
            "Disable deep mode",
            "Resume normal mode",
            listOf("deep mode off", "disable deep mode", "stop deep mode", "exit deep mode"),
            { DeepMode.isDeepModeActive(it) }
        )
    )

    @Volatile private var torchOn = false

    /**
     * Returns true as soon as the broadcast is sent, not when the service has carried out the
     * action. If the service is off, it tries to open accessibility settings so the user can turn
     * it on, and returns false even when that screen opens.
     */
    fun performGlobalAction(context: Context, action: ProactiveTask): Boolean {
        if (!DeviceHelper.isAccessibilityServiceEnabled(context)) {
            // Open accessibility settings to enable service
            try {
                context.startActivity(
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Exception) {}
            return false
        }
        // setPackage limits delivery to receivers in this app, and the extra carries the global
        // action taken from the ProactiveTask.
        val intent = Intent("com.quatedor.ftw.PERFORM_GLOBAL_ACTION")
            .setPackage(context.packageName)
            .putExtra("global_action", action.globalAction)
        context.sendBroadcast(intent)
        return true
    }

    /**
     * If the requested screen cannot be started, it falls back to the general Settings screen and
     * still returns true. It returns false only when both launches throw. NEW_TASK is added
     * because the context may not be an Activity.
     */
    fun startSafely(context: Context, intent: Intent): Boolean {
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    /**
     * The outer catch turns an exception from any branch, including DeepMode calls, into false.
     * deep_mode_off reports true whenever endSession returns without throwing.
     */
    fun runAction(context: Context, id: String): Boolean {
        return try {
            when (id) {
                "lock" -> performGlobalAction(context, ProactiveTask.LOCK)
                "screenshot" -> performGlobalAction(context, ProactiveTask.SCREENSHOT)
                "power_menu" -> performGlobalAction(context, ProactiveTask.POWER_DIALOG)
                "recents" -> performGlobalAction(context, ProactiveTask.RECENTS)
                "notifications" -> performGlobalAction(context, ProactiveTask.NOTIFICATIONS)
                "quick_settings" -> performGlobalAction(context, ProactiveTask.QUICK_SETTINGS)
                "home" -> performGlobalAction(context, ProactiveTask.HOME)
                "back" -> performGlobalAction(context, ProactiveTask.BACK)
                "torch_toggle" -> toggleTorch(context)
                "dnd_on" -> setDndMode(context, true)
                "dnd_off" -> setDndMode(context, false)
                "wifi_panel" -> {
                    // On API 29 and above this opens the Wi-Fi panel. Older releases get the full
                    // Wi-Fi settings screen, and the volume branch below follows the same pattern.
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent(Settings.Panel.ACTION_WIFI)
                    } else {
                        Intent(Settings.ACTION_WIFI_SETTINGS)
                    }
                    startSafely(context, intent)
                }
                "deep_mode_on" -> DeepMode.startDeepMode(context)
                "deep_mode_off" -> { DeepMode.endSession(context, ""); true }
                "bluetooth_panel" -> startSafely(context, Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                "internet_panel" -> startSafely(context, Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                "volume_panel" -> {
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent(Settings.Panel.ACTION_VOLUME)
                    } else {
                        Intent(Settings.ACTION_SOUND_SETTINGS)
                    }
                    startSafely(context, intent)
                }
                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * "On" sets the priority-only filter and "off" restores the all-interruptions filter. Without
     * notification policy access it tries to open the access settings screen and returns false
     * without changing anything.
     */
    private fun setDndMode(context: Context, enabled: Boolean): Boolean {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!nm.isNotificationPolicyAccessGranted) {
            try {
                context.startActivity(
                    Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Exception) {}
            return false
        }
        nm.setInterruptionFilter(
            if (enabled) NotificationManager.INTERRUPTION_FILTER_PRIORITY
            else NotificationManager.INTERRUPTION_FILTER_ALL
        )
        return true
    }

    /**
     * Uses the first camera whose characteristics report a flash unit. A device with none returns
     * false before the state is touched.
     */
    private fun toggleTorch(context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraId = cm.cameraIdList.firstOrNull { id ->
                cm.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return false
            // The new state is computed from torchOn rather than read from the camera. torchOn is
            // written only after setTorchMode succeeds, so a throw leaves the recorded state
            // unchanged.
            val newState = !torchOn
            cm.setTorchMode(cameraId, newState)
            torchOn = newState
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
