/*
 * Enables assistant mode only when this app is the default launcher. The flag is saved first, and
 * the overlay starts only if the package load returned true and the flag reads back as enabled;
 * otherwise the flag is reset to false.
 */
package app.assistant

import com.quatedor.ftw.assistant.AssistantActivity
import app.config.AppConfigStore
import app.actions.DeviceHelper
import app.chat.ui.OverlayUtils

suspend fun AssistantActivity.ToggleMarkerCoroutine() {
    // When this app is not the default launcher, nothing is saved and only the role state is
    // refreshed.
    if (!DeviceHelper.isDefaultLauncher(this)) {
        refreshRoleState()
        return
    }
    // The marker is only shown after the setting has been saved and read back.
    settings.setAssistantEnabled(true)
    // runCatching turns a thrown exception into a null result, which takes the failure path below.
    val packages = runCatching { AppConfigStore.loadInstalledPackages(this) }
    if (packages.getOrNull() == true && settings.isAssistantEnabled()) {
        val overlayShown = OverlayUtils.startAssistantOverlay(this)
        enableAssistantMode.value = false
        setStatus(
            if (overlayShown) "Assistant enabled. Tap Speak or use the floating marker."
            else "Couldn't show the marker. Check Display over other apps access."
        )
        return
    }
    settings.setAssistantEnabled(false)
    setStatus("Couldn't save this setting. Check your FTW root folder.")
}
