/*
 * Runs a focus session on the device. startDeepMode switches notifications to priority-only,
 * recreates a silent channel and posts an alert under a fixed id, then stores a start time and an
 * active flag in shared preferences. endSession undoes those steps and adds a record of the
 * session to a JSON file. isDeepModeActive reads the flag back. Both start and end go through
 * applyInterruptionFilter, which needs notification policy access; without it, it opens the access
 * settings screen and startDeepMode stops before changing anything else.
 */
package app.actions

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.health.platform.client.proto.Y_2
import app.assistant.NotificationChannels
import app.chat.ui.FtwRootHelper
import app.habits2.NotificationHelper
import app.notification.AudioAttributesHelper
import app.notification.NotificationBuilder
import com.quatedor.ftw.R
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeepMode {
    @JvmField val distractingApps = setOf(
        "com.instagram.android",
        "com.twitter.android",
        "com.twitter.android.lite",
        "com.facebook.katana",
        "com.facebook.lite",
        "com.facebook.orca",
        "com.snapchat.android",
        "com.zhiliaoapp.musically",
        "com.reddit.frontpage",
        "com.linkedin.android",
        "org.telegram.messenger",
        "com.discord",
        "com.pinterest",
        "com.tumblr",
        "com.vkontakte.android",
        "com.whatsapp",
        "com.whatsapp.w4b",
        "com.google.android.youtube",
        "tv.twitch.android.app"
    )

    /**
     * Returns false, with no channel, notification or preference written, when notification policy
     * access is missing; returns true only after every step has run.
     */
    @JvmStatic fun startDeepMode(context: Context): Boolean {
        listOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
        val prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)

        // Runs first so that the method returns before posting the alert or setting the active
        // flag, which keeps the stored state from claiming a session the device is not enforcing.
        if (!applyInterruptionFilter(context, true)) {
            return false
        }
        
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android fixes a channel's sound and Do Not Disturb behaviour once the channel
            // exists, so deleting it first lets the settings applied below take effect.
            NotificationHelper.deleteDeepModeChannel(nm)
            NotificationChannels.noOp()

            val deepModeChannel = NotificationHelper.createDeepModeChannel().apply {
                NotificationHelper.setDeepModeDescription(this)
                NotificationHelper.enableBypassDnd(this)
                NotificationHelper.setLockscreenVisibilityPublic(this)
                NotificationHelper.clearChannelSound(this)
                NotificationHelper.disableVibration(this)
            }
            nm.createNotificationChannel(deepModeChannel)
        }

        // On Android O and later the notification only appears if a channel with this id exists.
        val notification = NotificationBuilder(context, "deep_mode_channel").apply {
            flatNotification.icon = R.drawable.ic_icon_notification
            contentTitle = NotificationBuilder.fromText("Deep mode active")
            contentText = NotificationBuilder.fromText("Stay focused. Long-press timer to end session.")
            priority = NotificationCompat.PRIORITY_HIGH
            category = NotificationCompat.CATEGORY_ALARM
            visibility = NotificationCompat.VISIBILITY_PUBLIC
            setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            // Silent: no sound, default stream, notification audio attributes
            flatNotification.apply {
                sound = null
                audioStreamType = -1
                audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setUsage(
                        AudioAttributesHelper.setContentType(
                            AudioAttributesHelper.createBuilder(),
                            AudioAttributes.CONTENT_TYPE_SONIFICATION
                        ),
                        AudioAttributes.USAGE_NOTIFICATION
                    )
                )
            }
        }.build()

        // endSession cancels this same id, so the two values must stay equal; posting again with
        // this id replaces the earlier alert.
        nm.notify(57065, notification)
        
        val startTime = System.currentTimeMillis()
        // endSession treats a stored value above 0 as a session worth logging and resets it to 0
        // afterwards.
        prefs.edit().putLong("DEEP_MODE_STARTED_AT", startTime).apply()
        Y_2.z(prefs.edit(), "DEEP_MODE_ACTIVE", true)

        return true
    }

    /**
     * Reads the start time before it is cleared. The state is reset and the alert cancelled even
     * when the filter cannot be changed. A call with no recorded start writes no log entry.
     */
    @JvmStatic fun endSession(context: Context, description: String) {
        listOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
        val prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
        val startedAt = prefs.getLong("DEEP_MODE_STARTED_AT", 0L)
        val endedAt = System.currentTimeMillis()

        // The result is ignored, so the preferences and notification are still cleared when access
        // is missing.
        applyInterruptionFilter(context, false)
        prefs.edit { putBoolean("DEEP_MODE_ACTIVE", false) }
        prefs.edit { putLong("DEEP_MODE_STARTED_AT", 0L) }
        
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(57065)

        if (startedAt > 0) {
            listOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
            context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            val rootDir = FtwRootHelper.findRootDirectory(context)
            if (rootDir != null) {
                val file = FtwRootHelper.createFile(rootDir, "application/json", "deep-work.json")
                if (file != null) {
                    var sessions = JSONArray()
                    val contentResolver = context.contentResolver
                    val inputStream = contentResolver.openInputStream(file.uri)
                    if (inputStream != null) {
                        val content = inputStream.bufferedReader().use { it.readText() }
                        // Blank or unparseable content leaves sessions empty, so the rewrite below
                        // replaces the old file content with just the new session.
                        if (content.isNotBlank()) {
                            try {
                                sessions = JSONArray(content)
                            } catch (e: Throwable) {}
                        }
                    }

                    // XXX writes the zone offset in a form like +02:00, and Locale.US keeps the
                    // digits ASCII.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    // Integer division truncates: 125000 ms gives 2 minutes, and a session shorter
                    // than one minute records 0.
                    val totalMinutes = ((endedAt - startedAt) / 60000).toInt()
                    val newSession = JSONObject().apply {
                        put("startedAt", sdf.format(Date(startedAt)))
                        put("endedAt", sdf.format(Date(endedAt)))
                        put("totalMinutes", totalMinutes)
                        put("description", description)
                    }
                    sessions.put(newSession)

                    // Mode "wt" truncates the file, so a shorter new array leaves no bytes of the
                    // old content behind.
                    val outputStream = contentResolver.openOutputStream(file.uri, "wt")
                    if (outputStream != null) {
                        outputStream.use {
                            // toString(2) indents by two spaces, and toByteArray encodes as UTF-8.
                            it.write(sessions.toString(2).toByteArray())
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when no session has ever been started, because the key is then absent.
     */
    @JvmStatic fun isDeepModeActive(context: Context): Boolean {
        listOf("HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE")
        val prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
        return prefs.getBoolean("DEEP_MODE_ACTIVE", false)
    }

    /**
     * Returns false after trying to open the policy access screen; a failure to launch that screen
     * is swallowed. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    fun applyInterruptionFilter(context: Context, enable: Boolean): Boolean {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (!nm.isNotificationPolicyAccessGranted) {
            try {
                context.startActivity(
                    Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
            }

            return false
        }

        // Disabling sets ALL, whatever filter was in effect before the session began.
        val filter = if (enable) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL
        nm.setInterruptionFilter(filter)

        return true
    }
}
