/*
 * Observes the spents_transactions table through observeTables with a QuickLogQuery built from
 * today's date. The results are collected into a ChatEventHandler that is given the date, total
 * and list states, and any failure ends the load silently.
 */
package app.habits

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.stream.ChatEventHandler
import app.chat.ui.TaskFilesKt.observeTables
import app.habit.QuickLogQuery
import com.quatedor.ftw.finance.spents.SpentsDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SpentsTodayLoader(
    private val context: Context,
    private val dateState: MutableState<*>,
    private val totalState: MutableState<*>,
    private val listState: MutableState<*>,
) {
    suspend fun run() {
        runCatching {
            val dao = SpentsDatabase.getInstance(context).fileStateDao()
            // Uses the device's default time zone, so the date follows the local day.
            val sdf =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US,
                ).apply { timeZone = TimeZone.getDefault() }
            // Computed once when run starts, so a collection that lasts past midnight keeps the
            // earlier date.
            val trackingDate = sdf.format(Date())
            observeTables(
                dao.db,
                arrayOf("spents_transactions"),
                QuickLogQuery(trackingDate, 9),
            ).collect(
                ChatEventHandler(context, dateState, totalState, listState, 1)
            )
        }
    }
}
