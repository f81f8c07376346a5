/*
 * Each test clears the held database instance, starts WorkManager and saves one habit through the
 * editor's save job. It then drives that habit in one of three ways: a check-in through
 * ActionDispatcher on its calendar card, mark and unmark calls through ReportGenerator's
 * mark_habit tool, or firing the reminder alarm and waiting for its notification. The shared save
 * helper fails the test if the job never called its success callback, and reports the text left in
 * the error state.
 */
package com.quatedor.ftw

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.habits.ActionDispatcher
import app.habits.StateUpdater
import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.HabitStatus
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import app.habits.createSaveFtwRootJob
import app.reports.ReportGenerator
import com.quatedor.ftw.habits.HabitsDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.compose.Marker
import standin.compose.StateImpl

/** Habits as the editor saves them, the list checks them in and the reminder alarm fires. */
@RunWith(RobolectricTestRunner::class)
class HabitsJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val today = HabitDateUtils.todayKey()
    /**
     * Starts empty; the StateUpdater given to the save job writes into it, and the save helper
     * prints it when the save fails.
     */
    private val error = StateImpl("", Marker.STRUCTURAL)

    @Before
    fun setUp() {
        // Cleared before each test so the database instance is not reused from an earlier test.
        HabitsDatabase.instance = null
        StartMain.startWorkManager()
    }

    /** The editor's save (HabitSaveAction -> SaveFtwRootJob): saves the list and sets the reminder. */
    private fun save(habit: HabitDefinition) = runBlocking {
        var saved = false
        // The first argument is the success callback; saved stays false if the job never calls it.
        createSaveFtwRootJob({ saved = true }, StateUpdater(error as runtime.StateHolder, 0), context, arrayListOf(habit), habit)
        assertTrue("save failed: ${error.value}", saved)
    }

    @Test
    fun habitSavedInEditorIsCheckedInFromItsListAndShowsStreak() {
        // The habit starts yesterday, one day before the tap. This lets the elapsed-days check
        // below tell a count from the start date apart from a count from the tap.
        save(HabitDefinition("run", "Run", HabitDateUtils.addDays(today, -1), true, 0, HabitDefinition.ALL_DAYS, false, null))
        assertEquals(listOf("Run"), HabitsRegistry.getHabitsList().map { it.name })

        val card = runBlocking { HabitsRepository(context).getCalendar(today) }.single()
        val refresh = StateImpl(false, Marker.STRUCTURAL) as MutableState<Boolean>
        // Runs in this runBlocking scope; refresh turning true is how the list is told to reload
        // after the check-in.
        runBlocking { ActionDispatcher(context, this, card, refresh, 2).invoke() }
        assertTrue(refresh.value)

        val after = runBlocking { HabitsRepository(context).getCalendar(today) }.single()
        assertTrue(after.display.isDoneToday)
        assertEquals(1, after.display.doneDays)
        assertEquals(1, after.display.elapsedDays) // days are counted from the first tap
        assertEquals(HabitStatus.DONE, after.recent.last())
    }

    @Test
    fun chatMarksAndUnmarksTodayOnlyWhenItsStateChanges() {
        save(HabitDefinition("run", "Run", today, true, 0, HabitDefinition.ALL_DAYS, false, null))
        val tools = ReportGenerator(context) { true }
        // Sends mark_habit with an arguments string naming habit run and a null note, and parses
        // the tool's JSON reply.
        fun call(action: String) = JSONObject(runBlocking { tools.execute("mark_habit", """{"habit_id":"run","action":"$action","note":null}""", true) })
        fun doneToday() = runBlocking { HabitsRepository(context).getCalendar(today) }.single().display.isDoneToday

        call("mark")
        // A second mark keeps the check-in and says it was already there.
        val again = call("mark")
        // optJSONObject and optBoolean return null or false instead of throwing when a field is
        // missing, so the failure message shows the whole reply.
        assertTrue(again.toString(), again.optJSONObject("data")?.optBoolean("already_done") == true)
        assertTrue(doneToday())
        call("unmark")
        // A second unmark leaves today unmarked.
        call("unmark")
        // Two unmarks in a row must leave today undone rather than toggling it back on.
        assertFalse(doneToday())
    }

    @Test
    fun reminderAlarmPostsNotification() {
        // Granted before the save so posting the reminder notification is not refused for a
        // missing permission.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The last field, 23:59, is the reminder time the save schedules the alarm from.
        save(HabitDefinition("read", "Read", today, true, 0, HabitDefinition.ALL_DAYS, false, "23:59"))

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // Sending the alarm's PendingIntent directly plays the part of the alarm going off.
        alarm.operation!!.send()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Polls for up to 10 seconds, idling the main looper every 50 ms, because the notification
        // is posted asynchronously after the alarm. single() then fails if none or more than one
        // arrived.
        val until = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("done with \"Read\" today?", shadowOf(notifications.allNotifications.single()).contentTitle)
    }
}
