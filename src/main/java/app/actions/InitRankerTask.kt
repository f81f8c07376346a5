/*
 * Builds the app index from the application context rather than the context passed in.
 */
package app.actions

import android.content.Context

class InitRankerTask(private val context: Context) {
    suspend fun run() {
        AppIndex.buildIndex(context.applicationContext)
    }
}
