/*
 * Stores one habit with key "run" and name "Run" starting today, speaks "mark Run" to the
 * listening assistant, and waits until the habit repository reports that habit done for today.
 */
package com.quatedor.ftw

import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "mark <a habit>" spoken to the assistant checks that habit in for today. */
@RunWith(RobolectricTestRunner::class)
class AssistantHabitTest : AssistantTurns() {
    @Test
    fun spokenMarkChecksTheHabitIn() {
        val today = HabitDateUtils.todayKey()
        assertTrue(runBlocking { HabitsRegistry.updateHabits(app, listOf(HabitDefinition("run", "Run", today, true, 0, HabitDefinition.ALL_DAYS, false, null))) })
        listen()
        hear("mark Run")
        // The same date key is used for storing and reading, and the !! throws if the repository
        // returns no status for that habit and day.
        Waits.waitFor { runBlocking { HabitsRepository(app).getHabitStatus("run", today) }!!.isDoneToday }
    }
}
