/*
 * Writes every habit definition, together with its check-ins, as JSON to habit.json in the folder
 * chosen as the root. It leaves the file alone when it looks edited elsewhere: the root URI and
 * byte size recorded after the last write must both still match. doWork finds the root, runs that
 * guard, builds one entry per habit with habitToJson, overwrites the file and then records the new
 * root and size for the next run. Any throwable ends the run as a failure.
 */
package com.quatedor.ftw.habits

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.model.AppSettings
import habitdata.CheckInComparator
import app.habits2.HabitCheckInEntity
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.chat.ui.FtwRootHelper

class HabitsSyncWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val ctx = applicationContext
            val settings = AppSettings(ctx)
            val syncLastRootUriKey = settings.habitSyncRootKey
            val syncLastFileSizeKey = settings.habitSyncSizeKey
            val syncPrefs = settings.sharedPreferences
            val currentRootUriStr = FtwRootHelper.getRootUriString(ctx)
            // If no root folder is set, the run counts as a success, so WorkManager does not
            // retry.
            val root = FtwRootHelper.getRootFile(ctx) ?: return Result.success()
            var existing = root.findFile("habit.json")
            // An entry that findFile returns but that does not exist is treated as absent, so a
            // new file gets created.
            if (existing != null && !existing.exists()) existing = null

            // Only overwrite the file if it is unchanged since the last export
            if (existing != null) {
                val cloudFileSize = existing.length().coerceAtLeast(0)
                val lastRootUriStr = syncPrefs.getString(syncLastRootUriKey, "").toString()
                // On the first run with no recorded root, the existing file is adopted as the
                // baseline and not written. The next run writes only if its size is still the one
                // stored here.
                if (lastRootUriStr.isBlank()) {
                    settings.setLastSyncKey(currentRootUriStr)
                    settings.setLastSyncSize(cloudFileSize)
                    return Result.success()
                }
                val sameRoot = (syncPrefs.getString(syncLastRootUriKey, "").toString() == currentRootUriStr)
                // Example: 1200 bytes were recorded but the file now has 1350, so the run skips
                // the write and still reports success.
                val sameSize = (syncPrefs.getLong(syncLastFileSizeKey, 0) == cloudFileSize)
                if (!sameRoot || !sameSize) return Result.success()
            }

            val habitDao = HabitsDatabase.getInstance(ctx).checkInDao()
            val allCheckIns = habitDao.getAllCheckIns()
            // Habits with no check-ins get an empty list; check-ins whose habitId matches no
            // definition are not exported.
            val checkInsByHabit = allCheckIns.groupBy { it.habitId }
            val definitions = HabitsRegistry.getHabitsList()
            val habitsArray = JSONArray()
            for (definition in definitions) {
                val checkIns = checkInsByHabit[definition.id] ?: emptyList<HabitCheckInEntity>()
                habitsArray.put(habitToJson(definition, checkIns))
            }

            val envelope = JSONObject()
                .put("version", 1)
                .put("exportedAt", System.currentTimeMillis())
                .put("habits", habitsArray)

            // A file is created only when none exists; if creation returns null, the run fails.
            val habitFile = existing
                ?: FtwRootHelper.createFile(root, "application/json", "habit.json")
                ?: return Result.failure()

            // Mode "wt" truncates, so a shorter export leaves no bytes of the old one behind; if
            // no stream opens, the write is skipped.
            ctx.contentResolver.openOutputStream(habitFile.uri, "wt")?.use { out ->
                out.write(envelope.toString(2).toByteArray(Charsets.UTF_8))
            }

            // The recorded size is the one the guard above compares on the next run.
            settings.setLastSyncKey(currentRootUriStr)
            val writtenSize = habitFile.length()
            settings.setLastSyncSize(if (writtenSize < 0) 0 else writtenSize)
            Result.success()
        } catch (t: Throwable) {
            t.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        /**
         * Check-ins are ordered by CheckInComparator(1) and days of week ascending, so {5,1,3}
         * becomes [1,3,5].
         */
        @Throws(JSONException::class)
        fun habitToJson(habit: HabitDefinition, checkIns: List<HabitCheckInEntity>): JSONObject {

            val checkInsArr = JSONArray()
            val sorted = checkIns.sortedWith(CheckInComparator(1))
            for (c in sorted) {
                checkInsArr.put(
                    JSONObject()
                        .put("date", c.date)
                        .put("type", c.type)
                        .put("createdAt", c.createdAt)
                        .put("note", if (c.note != null) c.note else JSONObject.NULL)
                )
            }
            val daysArr = JSONArray()
            for (d in habit.daysOfWeek.sorted()) daysArr.put(d.toInt())
            return JSONObject()
                .put("id", habit.id)
                .put("name", habit.name)
                .put("startDate", habit.startDate)
                .put("enabled", habit.enabled)
                .put("order", habit.order)
                .put("daysOfWeek", daysArr)
                .put("checkIns", checkInsArr)
        }
    }
}
