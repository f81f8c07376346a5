/*
 * Saves the updated habit list, then cancels one habit's reminder alarm and reports the outcome as
 * a Result. The registry update sits outside the try, so its exceptions propagate to the caller,
 * while failures during the cancel come back as Result.failure.
 */
package app.habits

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry
import com.quatedor.ftw.habits.HabitReminderReceiver

internal suspend fun cancelHabitAlarm(context: Context, habits: ArrayList<HabitDefinition>, habit: HabitDefinition): Result<Unit> {
    HabitsRegistry.updateHabits(context, habits)
    return try {
        val id = habit.id
        val applicationContext = context.applicationContext
        val manager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(applicationContext, HabitReminderReceiver::class.java)
        intent.putExtra("habitId", id)
        // The request code is the id's hash. cancel matches on that code and the receiver, not on
        // the habitId extra.
        val broadcast = PendingIntent.getBroadcast(
            applicationContext,
            id.hashCode(),
            intent,
            201326592,
        )
        manager.cancel(broadcast)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
