/*
 * After a 200 ms pause, recreates the activity when the theme mode is 2 and the theme colour is
 * not white, or when the mode is 1 and it is not black.
 */
package app.main

import app.actions.DeviceHelper
import com.quatedor.ftw.MainActivity
import com.quatedor.ftw.R
import kotlinx.coroutines.delay

suspend fun themeRecreateCoroutine(activity:MainActivity){
    delay(200)
    if (activity.prefs.themeMode() == 2 && DeviceHelper.getThemeColor(activity) != activity.getColor(R.color.white)) {
        activity.recreate()
    }
    else if (activity.prefs.themeMode() == 1 && DeviceHelper.getThemeColor(activity) != activity.getColor(R.color.black)) {
        activity.recreate()
    }
}
