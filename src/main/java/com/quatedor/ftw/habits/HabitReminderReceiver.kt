/*
 * Posts a daily-style reminder notification for one habit from a broadcast that carries a
 * "habitId" extra. onReceive keeps the broadcast alive with goAsync and hands the id, the
 * application context, this receiver and the pending result to ReminderJob on an IO coroutine.
 * showReminder then builds and posts the notification: it checks the permission, makes sure the
 * channel exists, picks a message and appends a streak note.
 */
package com.quatedor.ftw.habits

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quatedor.ftw.MainActivity
import com.quatedor.ftw.R
import app.assistant.NotificationChannels
import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.NotificationHelper
import app.habits2.ReminderJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val appContext = context.applicationContext
        // A broadcast without a habitId returns here, before goAsync, so no pending result is left
        // open.
        val habitId = intent?.getStringExtra("habitId") ?: return

        // goAsync lets work continue after onReceive returns, until the holder of pendingResult
        // calls finish on it; the application context is used because it outlives this receiver.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            ReminderJob(appContext, habitId, this@HabitReminderReceiver, pendingResult).run()
        }
    }

    companion object {

        private val messagesNoCount = listOf(
            { name: String -> "your \"$name\" time is here. a small step today still counts." },
            { name: String -> "quick check-in: did \"$name\" happen today? there's still time." },
            { name: String -> "\"$name\" is waiting for you. tap it done once you've finished." },
            { name: String -> "no pressure, but today's \"$name\" isn't marked yet." }
        )

        fun showReminder(
            receiver: HabitReminderReceiver,
            context: Context,
            habit: HabitDefinition,
            count: Int,
        ) {

            // On Android 13 and later, without POST_NOTIFICATIONS granted, nothing is posted and
            // the call returns silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context, android.Manifest.permission.POST_NOTIFICATIONS
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, so this step is skipped below it; the builder below
            // must name the channel this block makes sure exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (NotificationChannels.getHabitChannel(notificationManager) == null) {
                    NotificationChannels.noOp()
                    val channel = NotificationHelper.createHabitReminderChannel()
                    NotificationHelper.setHabitReminderDescription(channel)
                    notificationManager.createNotificationChannel(channel)
                }
            }

            val launchIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Using the habit id's hash as the request code gives each habit its own PendingIntent
            // slot; FLAG_IMMUTABLE is required from API 31.
            val pendingIntent = PendingIntent.getActivity(
                context,
                habit.id.hashCode(),
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val title = "done with \"${habit.name}\" today?"
            val pool = messagesNoCount.map { it(habit.name) }
            // The streak note starts at five days and grows at fifteen: count 4 gives "", 5 gives
            // " 5 days done so far.", and 15 adds " add one more.".
            val base = if (count >= 5) " $count days done so far." else ""
            val extra = if (count >= 15) " add one more." else ""
            val ratioText = base + extra
            // Pick a message that varies with the habit and the day
            val index =
                (habit.name.hashCode() xor HabitDateUtils.todayKey().hashCode()).mod(pool.size)
            val chatText = pool[index] + ratioText

            val builder =
                NotificationCompat.Builder(context, "habit_reminder_channel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(chatText)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(chatText))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_REMINDER)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

            val notification = builder.build()

            // Masking the hash to its low 16 bits keeps the id at 305943 or higher and at most
            // 371478; a later reminder with the same id replaces the earlier one.
            notificationManager.notify(
                (305943 + (habit.id.hashCode() and 0xFFFF)),
                notification
            )
        }
    }
}
