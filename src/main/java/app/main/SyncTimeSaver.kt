/*
 * Takes one timestamp, builds today's spending label for it off the main thread, hands the label
 * to the view model, then saves the same timestamp as the sync time.
 */
package app.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncTimeSaver(viewModel:AppDrawerViewModel){
    val time=System.currentTimeMillis()
    withContext(Dispatchers.Default) {
        spentTodayLabel(viewModel,time)
    }.let {
        viewModel.spentToday.i(it)
    }
    val settings=viewModel.settings
    val editor=settings.sharedPreferences.edit()
    editor.putLong(settings.syncTimeKey,time).apply()
    editor.apply()
}
