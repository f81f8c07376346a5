/*
 * Reads today's steps from Health Connect into a state, then builds glance items from them and the
 * ratio state.
 */
package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.actions.DeviceHelper
import app.actions.HealthConnectHelper

internal class StatsLoader(
    private val context: Context,
    private val durationState: MutableState<Long?>,
    private val ratioState: MutableState<*>,
    private val listState: MutableState<List<*>>,
) {
    suspend fun run() {
        val hcHelper = HealthConnectHelper
        // Null when the read throws; that null is still stored and passed on.
        val todaySteps: Long? =
            runCatching {
                hcHelper.getTodaySteps(context.applicationContext)
            }.getOrNull()
        durationState.value = todaySteps

        // ratioState must hold a Number, or the cast throws uncaught.
        listState.value =
            DeviceHelper.buildGlanceItems(
                context,
                (ratioState.value as Number).toDouble(),
                durationState.value,
            )
    }
}
