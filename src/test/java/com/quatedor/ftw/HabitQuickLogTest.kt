/*
 * Parses a drawer quick-log line into an entry and appends it through ActivityLogStore. It then
 * opens the entry's kind folder inside the logs folder and checks that it holds exactly one
 * log-named file. That file's text must mention both the amount and the word typed.
 */
package com.quatedor.ftw

import app.habit.ActivityLogStore
import app.habit.QuickLogParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A quick-log line typed in the drawer, stored as AppDrawerFragment.saveLogEntry does and read back. */
@RunWith(RobolectricTestRunner::class)
class HabitQuickLogTest {
    @Test
    fun quickLogLineIsStoredAndReadBack() {
        // The !! fails the test at once if the parser rejects the line and returns null.
        val entry = QuickLogParser.parseQuickLog("water 500 after run")!!
        val store = ActivityLogStore(RuntimeEnvironment.getApplication())
        ActivityLogStore.append(store, entry)

        val files = store.findLogsFolder()!!.findFile(entry.kind)!!.listFiles()
        assertEquals(1, files.size)
        assertTrue(ActivityLogStore.isLogFileName(files[0].name))
        val line = store.readLogFile(files[0].uri, 10_000).text
        assertTrue(line, line.contains("500") && line.contains("water"))
    }
}
