package app.backup2

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.habits2.HabitCheckInEntity
import com.quatedor.ftw.finance.spents.SpentsSyncWorker
import com.quatedor.ftw.habits.HabitsDatabase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.util.zip.ZipFile

/**
 * The file-level backup format: reading and validating the `manifest.json` of an
 * archive, plus the habit check-in history's restore and export.
 *
 * It:
 *  - reads and validates a [BackupManifest] from an archive ([readValidatedManifest]);
 *  - ENQUEUES a rebuild of the derived spents rows so restored raw transactions
 *    show up in stats ([enqueueSpentsRebuild]);
 *  - frames a deliberate [BackupException] for anything incompatible or broken;
 *  - RESTORES the habit progress timeline ([importHabitHistory]) and EXPORTS it
 *    ([exportHabitHistory]).
 *
 * The format half does no disk I/O itself — callers hand it a [ZipFile] to read.
 * The habit history half touches Room, so it is made of `suspend fun`s.
 */
object BackupRestorer2 {

    /**
     * Reads `manifest.json` out of the archive and deserializes it — aborting the
     * import in plain terms if it's missing, unreadable, or from a newer format. On
     * success it also refuses an encrypted backup, and checks that every entry the
     * manifest lists is present and, where a checksum is declared, matches it.
     */
    fun readValidatedManifest(file: ZipFile): BackupManifest {
        // A missing manifest means the archive isn't treated as a backup at all, so nothing
        // further is read.
        val manifestText = readZipEntryText(file, "manifest.json")
            ?: throw BackupFormatException("This file isn't an FTW backup.")
        val manifest = try {
            // Unknown keys are ignored so a manifest carrying extra fields from the same format
            // version still decodes; only the version check below rejects newer formats.
            Json { ignoreUnknownKeys = true }.decodeFromString<BackupManifest>(manifestText)
        } catch (e: Throwable) {
            // Any decode failure, including a missing required field, is reported as one plain
            // message rather than the parser's own error.
            throw BackupFormatException("This backup's manifest is unreadable.")
        }
        // Version 1 and below are accepted; anything higher aborts before entries are read.
        if (manifest.version > 1) {
            throw BackupFormatException(
                "This backup was made by a newer version of FTW. " +
                    "Update the app and try again.",
            )
        }
        // Only unencrypted backups can be opened.
        if (manifest.encryption != "none") {
            throw BackupFormatException(
                "This backup is encrypted (${manifest.encryption}) and this version can't open it.",
            )
        }
        // Every listed entry must exist, and its SHA-256 (hex) is recomputed over the
        // actual bytes whenever the manifest declares one.
        for (entry in manifest.entries) {
            // Checked before any checksum work, so the first absent entry stops the import.
            val zipEntry = file.getEntry(entry.path)
                ?: throw BackupFormatException("This backup is incomplete: ${entry.path} is missing.")
            // The whole entry is read into memory, because the digest is computed over its
            // complete bytes.
            val bytes = file.getInputStream(zipEntry).use { it.readBytes() }
            // A blank checksum means the manifest declares none, so only presence is enforced for
            // that entry.
            if (entry.sha256.isNotBlank()) {
                // Each byte becomes two lowercase hex digits, e.g. 0x0A gives "0a", so a 32-byte
                // digest yields 64 characters; the comparison is case-sensitive.
                val actual = MessageDigest.getInstance("SHA-256").digest(bytes)
                    .joinToString("") { "%02x".format(it) }
                if (actual != entry.sha256) {
                    throw BackupFormatException("This backup is damaged: ${entry.path} failed its checksum.")
                }
            }
        }
        // Returned only after every listed entry has passed, so callers can rely on its entries
        // being present.
        return manifest
    }

    /** Reads one named entry's text out of an open backup [ZipFile], or null if [name] is absent. */
    fun readZipEntryText(file: ZipFile, name: String): String? {
        val entry = file.getEntry(name) ?: return null
        // Decoded as UTF-8 regardless of how the archive was written.
        return file.getInputStream(entry).use { it.readBytes().toString(Charsets.UTF_8) }
    }

    // --- Spents rebuild ---------------------------------------------------------

    /**
     * Enqueues a one-off [SpentsSyncWorker] pass in "rebuild" mode, so the derived
     * spents rows are recomputed from the restored raw spents. An existing pending
     * rebuild under the same unique name is kept. Wrapped so an enqueue failure is
     * only logged and never fails the import.
     */
    fun enqueueSpentsRebuild(context: Context) {
        // Any exception from WorkManager is caught here, so a restore that otherwise succeeded is
        // not undone by scheduling.
        runCatching {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SPENTS_SYNC_REBUILD",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<SpentsSyncWorker>()
                    .setInputData(
                        workDataOf("mode" to "rebuild"),
                    )
                    .build(),
            )
        }.onFailure { Log.w(TAG, "Could not enqueue spents rebuild", it) }
    }

    // --- Habit history restore + export -----------------------------------------

    /**
     * Imports the habit progress timeline (check-ins) in place of the current rows.
     * Deletes and re-inserts inside one transaction (atomic). Entries without a
     * habit id or date are skipped.
     */
    suspend fun importHabitHistory(context: Context, json: String) {
        val root = JSONObject(json)
        // A missing version counts as 0 and is accepted.
        val version = root.optInt("version", 0)
        if (version > 1) {
            throw BackupFormatException("This backup's habit history was written by a newer version of FTW.")
        }
        // A missing "checkIns" array restores zero rows, which still clears the existing history
        // below.
        val array = root.optJSONArray("checkIns") ?: JSONArray()
        val entities = buildList {
            for (i in 0 until array.length()) {
                // Non-object items are skipped rather than failing the whole import.
                val obj = array.optJSONObject(i) ?: continue
                val habitId = obj.optString("habitId").takeUnless { it.isBlank() } ?: continue
                val date = obj.optString("date").takeUnless { it.isBlank() } ?: continue
                add(
                    HabitCheckInEntity(
                        obj.optLong("createdAt"),
                        habitId,
                        date,
                        // Tolerate a missing "type" field as plain tapped check-in.
                        obj.optString("type").takeUnless { it.isBlank() } ?: "tapped",
                        if (obj.isNull("note")) null else obj.optString("note").takeUnless { it.isBlank() }
                    ),
                )
            }
        }

        // All JSON parsing finishes before the database is touched, so malformed input leaves
        // existing rows intact.
        val database = HabitsDatabase.getInstance(context)
        val dao = database.checkInDao()
        // Delete and insert run in one transaction; a failed chunk rolls back the delete too.
        database.withTransaction {
            CheckInChunkWriter(dao, entities).write()
        }
    }

    /**
     * Exports the habit progress timeline (check-ins) as a JSON string, returned
     * alongside its item counts.
     */
    suspend fun exportHabitHistory(context: Context): Pair<String, ItemCounts> {
        val checkIns = HabitsDatabase.getInstance(context).checkInDao().getAll()

        val checkInsJson = JSONArray()
        checkIns.forEach { checkIn ->
            checkInsJson.put(
                JSONObject()
                    .put("habitId", checkIn.habitId)
                    .put("date", checkIn.date)
                    .put("type", checkIn.type)
                    .put("createdAt", checkIn.createdAt)
                    .put("note", checkIn.note ?: JSONObject.NULL),
            )
        }

        // The version written here must stay within what importHabitHistory accepts.
        val root = JSONObject()
            .put("version", 1)
            .put("schemaVersion", 3)
            .put("checkIns", checkInsJson)

        // Count unique habit ids, not just rows.
        val uniqueHabits = checkIns.map { it.habitId }.toSet().size
        // Indented by two spaces for readability; the counts come from the rows as read, not from
        // the JSON.
        return root.toString(2) to ItemCounts(uniqueHabits, checkIns.size)
    }

    private const val TAG = "BackupRestorer"
}
