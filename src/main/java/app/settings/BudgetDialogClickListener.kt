package app.settings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.NumberPicker
import androidx.health.platform.client.proto.Y_2 as PreferenceWriter
import java.util.Collections as CollectionUtils2
import app.currency.ReminderScheduler
import app.model.AppSettings
import app.model.BudgetItem
import runtime.StateHolder as SnapshotState
import com.quatedor.ftw.finance.BudgetReminderReceiver
import org.json.JSONArray
import org.json.JSONObject

/**
 * Positive-button handler shared by two budget dialogs:
 *  mode 0 — reorders the budget items using the selected item and saves them as JSON.
 *  mode 1 — saves the picked reminder hour and, if reminders are on, reschedules the alarm.
 * Both modes bump [mutateTrigger] afterwards so observers refresh.
 */
class BudgetDialogClickListener private constructor(
    val mode: Int,
    val source: Any,
    val prefs: AppSettings,
    val argument: Any,
    val mutateTrigger: SnapshotState,
) : DialogInterface.OnClickListener {

    /**
     * Selects mode 0, with the list as the source and the tapped item as the argument handed to
     * the comparator.
     */
    constructor(
        budgetItems: List<BudgetItem>,
        prefs: AppSettings,
        item: BudgetItem,
        mutateTrigger: SnapshotState,
    ) : this(0, budgetItems, prefs, item, mutateTrigger)

    /**
     * Selects mode 1, with the picker as the source and the context kept as the argument for alarm
     * work; because the primary constructor is private, these two are the only ways to build a
     * listener.
     */
    constructor(
        prefs: AppSettings,
        hourPicker: NumberPicker,
        context: Context,
        mutateTrigger: SnapshotState,
    ) : this(1, hourPicker, prefs, context, mutateTrigger)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any mode other than 0 falls into the reminder branch.
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val budgetItems = source as List<BudgetItem>
                // Collections.sort reorders the caller's list in place, so an unmodifiable list
                // throws UnsupportedOperationException here.
                CollectionUtils2.sort(
                    budgetItems,
                    ItemAmountComparator(argument as BudgetItem, 0)
                )
                val arr = JSONArray()
                // The array keeps the sorted order, so three items become three objects with id,
                // label and amount in that sequence.
                budgetItems.forEach { i ->
                    arr.put(JSONObject().apply {
                        put("id", i.id)
                        put("label", i.label)
                        put("amount", i.amount)
                    })
                }
                prefs.saveBudgetItems(arr.toString())
                // The value must be a Number or the cast throws; a count of 3 becomes 4, and
                // Int.MAX_VALUE would wrap to Int.MIN_VALUE.
                mutateTrigger.value = (mutateTrigger.value as Number).toInt() + 1
            }
            else -> {
                // The hour is read when the button is clicked, so it is whatever the picker
                // currently shows.
                val hour = (source as NumberPicker).value
                PreferenceWriter.x(prefs.preferences.edit(), prefs.reminderHourKey, hour)
                // A missing flag counts as false, so no alarm is touched unless reminders were
                // turned on.
                if (prefs.preferences.getBoolean(prefs.reminderEnabledKey, false)) {
                    val context = argument as Context
                    val manager = context.applicationContext.getSystemService("alarm") as AlarmManager
                    val applicationContext = context.applicationContext
                    // Same request code and flags as the scheduled reminder, so the existing alarm is matched.
                    val broadcast = PendingIntent.getBroadcast(
                        applicationContext,
                        724334,
                        Intent(applicationContext, BudgetReminderReceiver::class.java),
                        201326592
                    )
                    // Cancelling first stops the alarm set for the previous hour before a new one
                    // is scheduled.
                    manager.cancel(broadcast)
                    ReminderScheduler.schedule(context)
                }
                // Runs even when reminders are off, so observers refresh after every save.
                mutateTrigger.value = (mutateTrigger.value as Number).toInt() + 1
            }
        }
    }
}
