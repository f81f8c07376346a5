package com.quatedor.ftw

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.habits.createHabitFileSyncJob
import app.habits.loadHabitsData
import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.HabitHomeHistory
import app.habits2.HabitOnHome
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import com.quatedor.ftw.habits.HabitsDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.compose.Marker
import standin.compose.StateImpl
import java.io.File

/** Habits and check-ins go to the sync folder (config.json, habit.json) and come back into a fresh database. */
@RunWith(RobolectricTestRunner::class)
class HabitSyncTest {
    /**
     * Robolectric gives each test a fresh application, so the database, files and preferences
     * start empty.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val today = HabitDateUtils.todayKey()

    @Test
    fun habitsAndCheckInsWrittenToTheSyncFolderAreReadBack() {
        StartMain.startWorkManager()
        // Forgets any database instance held from an earlier test, so the first use here opens one
        // for this application.
        HabitsDatabase.instance = null
        val run = HabitDefinition("run", "Run", today, true, 0, HabitDefinition.ALL_DAYS, false, null)
        assertTrue(runBlocking { HabitsRegistry.updateHabits(context, listOf(run)) }) // the editor's save
        // The home's tap checks it in; the check-in schedules the habits sync (HabitsSyncWorker).
        runBlocking { createHabitFileSyncJob(context, HabitsRepository(context).getHabitsDueOn().single()) }
        // Waits until the sync has written exactly one check-in, for today, to habit.json.
        assertEquals(today, exportedCheckIns(1).getJSONObject(0).getString("date"))

        // A fresh start with an empty database: nothing of the habit is left but the sync folder.
        HabitsDatabase.instance!!.close()
        // The instance is closed first and then dropped, so the deleted file is not still held
        // open. The registry's private in-memory list is then cleared through reflection, so the
        // only copy of the habit left is the sync folder.
        HabitsDatabase.instance = null
        context.deleteDatabase("habits.db")
        HabitsRegistry::class.java.getDeclaredField("habits").apply { isAccessible = true }.let { (it.get(null) as MutableList<*>).clear() }

        // Both home states start empty, so the single habit seen afterwards can only come from the
        // load.
        val habits = StateImpl(emptyList<HabitOnHome>(), Marker.STRUCTURAL) as MutableState<List<HabitOnHome>>
        val calendars = StateImpl(emptyList<HabitHomeHistory>(), Marker.STRUCTURAL) as MutableState<List<HabitHomeHistory>>
        runBlocking {
            HabitsRegistry.loadHabits(context) // what the start does (MigrationCoroutine)
            loadHabitsData(context, habits, calendars) // the home's load (HabitLoadJob): re-imports the changed habit.json
        }
        val back = habits.value.single()
        assertEquals("Run", back.definition.name)
        // A done state proves the check-in was read back, not only the definition.
        assertTrue(back.display.isDoneToday)

        // A tap after the read back (undoing today's) is written to the folder again.
        runBlocking { createHabitFileSyncJob(context, back) }
        // The second tap undoes today's check-in, so this waits for the file to hold none.
        exportedCheckIns(0)
    }

    /** habit.json's check-ins once it holds [count] of them and the habits sync has finished. */
    private fun exportedCheckIns(count: Int): JSONArray {
        val file = File(context.filesDir, "ftw/habit.json")
        // A 15 s limit: past it, the assert below fails with the count seen instead of looping
        // forever.
        val until = System.currentTimeMillis() + 15_000
        while (true) {
            // The file may be missing or half-written while the worker runs; any failure reads as
            // null and the loop tries again.
            val checkIns = runCatching {
                JSONObject(file.readText()).getJSONArray("habits").getJSONObject(0).getJSONArray("checkIns")
            }.getOrNull()
            // all() on an empty list is true, so before any work is enqueued only the count check
            // holds the loop back.
            val done = WorkManager.getInstance(context).getWorkInfosForUniqueWork("habits-sync").get().all { it.state == WorkInfo.State.SUCCEEDED }
            if (checkIns?.length() == count && done || System.currentTimeMillis() > until) {
                assertEquals(count, checkIns?.length())
                // If the assert passed, checkIns matched count and so is not null.
                return checkIns!!
            }
            // Runs what was posted to the main thread, then gives the background worker time to go
            // on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
