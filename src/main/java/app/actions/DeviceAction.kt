package app.actions

import android.content.Context

/**
 * One device command offered in the drawer search (lock, torch, Wi-Fi panel, ...): its id for
 * DeviceActions.runAction, the title and subtitle shown, the words it is found by, and whether
 * this device offers it.
 */
data class DeviceAction(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val keywords: List<String>,
    @JvmField val isAvailable: (Context) -> Boolean = { true },
)
