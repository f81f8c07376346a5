/*
 * Runs on the IO dispatcher and gathers every payload into one map from zip path to bytes, in this
 * order: prefs, habits, tasks, then SAF files under a "saf/" prefix. Item counts are derived from
 * the same in-memory bytes, so the manifest describes exactly what gets zipped. Entry hashes are
 * computed from that map before anything is written. manifest.json becomes the first zip entry,
 * followed by the map's entries in the same order. The archive goes to a temp file in the cache
 * directory, which is deleted if writing fails and otherwise returned inside the result.
 */
package app.backup2

import android.content.Context
import android.os.Build
import app.chat.ui.FtwRootHelper
import app.chat.ui.TaskFilesKt.listTaskDates
import app.chat.ui.TaskFilesKt.parseTasksJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.util.TreeMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Assembles a backup zip archive from SharedPreferences, habit history, tasks and SAF files,
 * together with a manifest of per-entry SHA-256 hashes and item counts.
 */
object BackupBuilder {

    suspend fun build(context: Context): BackupResult = withContext(Dispatchers.IO) {
        // LinkedHashMap keeps insertion order, which fixes both the manifest entry order and the
        // zip entry order; reusing a path would overwrite the earlier bytes.
        val entries = LinkedHashMap<String, ByteArray>()

        // --- Prefs ---
        val prefsEntries = JSONArray()
        val prefs = context.applicationContext.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
        val allPrefs = prefs.all

        // TreeMap sorts by key, so prefs.json lists entries alphabetically whatever order the
        // preferences map iterates in.
        val filteredMap = TreeMap<String, Any?>()
        allPrefs.forEach { (k, v) ->
            if (!SettingsBackup.isExcludedKey(k)) {
                filteredMap[k] = v
            }
        }

        filteredMap.forEach { (k, v) ->
            val entry = when (v) {
                is Boolean -> JSONObject().put("k", k).put("t", "boolean").put("v", v)
                is Int -> JSONObject().put("k", k).put("t", "int").put("v", v)
                is Long -> {
                    // Keys in BUDGET_KEYS are stored as Long but tagged double_bits, which sets
                    // them apart from plain longs; both kinds are written as decimal strings.
                    if (k in SettingsBackup.BUDGET_KEYS) {
                        JSONObject().put("k", k).put("t", "double_bits").put("v", v.toString())
                    } else {
                        JSONObject().put("k", k).put("t", "long").put("v", v.toString())
                    }
                }
                is Float -> JSONObject().put("k", k).put("t", "float").put("v", v)
                is String -> JSONObject().put("k", k).put("t", "string").put("v", v)
                is Set<*> -> {
                    val arr = JSONArray()
                    // Non-string members are dropped and the rest sorted, so a set {"b","a"}
                    // becomes ["a","b"].
                    v.filterIsInstance<String>().sorted().forEach { arr.put(it) }
                    JSONObject().put("k", k).put("t", "string_set").put("v", arr)
                }
                else -> null
            }
            // Values of any other type give null here and are left out of prefs.json.
            if (entry != null) {
                prefsEntries.put(entry)
            }
        }

        val prefsFile = JSONObject()
            .put("version", 1)
            .put("prefsFile", "com.example.ftw")
            .put("entries", prefsEntries)

        entries["prefs.json"] = prefsFile.toString(2).toByteArray(Charsets.UTF_8)

        // --- Habits ---
        val (habitJson, counts) = BackupRestorer2.exportHabitHistory(context)
        entries["habits/habits.json"] = habitJson.toByteArray(Charsets.UTF_8)

        // --- Tasks ---
        var taskCount = 0
        val tasksJsonArray = JSONArray()
        val taskDates = listTaskDates(context)
        for (date in taskDates) {
            // Each date maps to filesDir/tasks/<date>.json; the tasks directory is created if
            // absent.
            val taskFile = File(File(context.filesDir, "tasks").apply { if (!exists()) mkdirs() }, "$date.json")
            val text = runCatching { taskFile.readText() }.getOrNull()
            // Unreadable, empty or blank files are skipped and add nothing to either the task
            // count or the day count.
            if (text.isNullOrBlank()) continue

            val list = parseTasksJson(text)
            taskCount += list.size

            // The raw file text is stored as the payload; the parsed list only feeds taskCount.
            tasksJsonArray.put(JSONObject().put("date", date).put("payload", text))
        }

        val tasksFileJson = JSONObject()
            .put("version", 1)
            .put("days", tasksJsonArray)

        val tasksText = tasksFileJson.toString(2)
        // Number of days actually kept, that is, dates whose file had non-blank text.
        val taskDayCount = tasksJsonArray.length()
        entries["tasks/tasks.json"] = tasksText.toByteArray(Charsets.UTF_8)

        // --- SAF Files ---
        val root = FtwRootHelper.findRootDirectory(context)
        val collectedFiles = ArrayList<ArchiveEntry>()

        // Without a root directory no saf/ entries exist, and every file-based count below is
        // zero.
        if (root != null) {
            SafTreeCodec.collectFiles(context, C1.DocumentFile.of(root), "", 0, collectedFiles)
            // Sorting by relative path makes the saf/ entry order the same on every run.
            collectedFiles.sortBy { it.relativePath }
        }

        collectedFiles.forEach { entry ->
            entries["saf/${entry.relativePath}"] = entry.bytes
        }

        // Counts files under ai/, not their contents.
        val aiConversationCount = collectedFiles.count { it.relativePath.startsWith("ai/") }
        // Sums non-blank lines across all files under logs/; for example, a file "a\n\nb\n"
        // contributes 2.
        val quickLogEntryCount = collectedFiles.filter { it.relativePath.startsWith("logs/") }.sumOf {
            String(it.bytes, Charsets.UTF_8).lineSequence().count { line -> line.isNotBlank() }
        }
        val reportCount = collectedFiles.count { it.relativePath.startsWith("finance/reports/") }
        // This also includes the report files counted above, since their paths start with finance/
        // too.
        val financeFileCount = collectedFiles.count { it.relativePath.startsWith("finance/") }

        val transactionCount = collectedFiles.sumOf { entry ->
            val name = entry.relativePath.substringAfterLast('/')
            // Only finance/ .json files with an underscore in the name are read. Each one adds the
            // array lengths of all keys in its "days" object; for example,
            // {"days":{"01":[x,y],"02":[z]}} adds 3. A missing days object or a parse failure adds
            // 0.
            if (entry.relativePath.startsWith("finance/") && name.endsWith(".json") && name.contains('_')) {
                runCatching {
                    val monthJson = JSONObject(String(entry.bytes, Charsets.UTF_8))
                    val days = monthJson.optJSONObject("days") ?: return@sumOf 0
                    days.keys().asSequence().sumOf { key -> days.optJSONArray(key)?.length() ?: 0 }
                }.getOrDefault(0)
            } else {
                0
            }
        }

        // Reads the preferences again and counts every non-excluded key, including those skipped
        // for unsupported types, so this can exceed the number of entries in prefs.json.
        val totalPrefKeys = context.applicationContext.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
            .all.keys.count { !SettingsBackup.isExcludedKey(it) }

        // --- Manifest Formulation ---
        val manifestEntries = entries.map { (path, bytes) ->
            ManifestEntry(
                bytes.size.toLong(),
                path,
                MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            )
        }

        val manifest = BackupManifest(
            1,
            System.currentTimeMillis(),
            214868865,
            "0.0.40",
            "com.example.ftw",
            "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}".trim(),
            android.os.Build.VERSION.SDK_INT,
            "none",
            mapOf(
                "habits" to counts.habits,
                "habitCheckIns" to counts.checkIns,
                "tasks" to taskCount,
                "taskDays" to taskDayCount,
                "transactions" to transactionCount,
                "conversations" to aiConversationCount,
                "quickLogEntries" to quickLogEntryCount,
                "reports" to reportCount,
                "financeFiles" to financeFileCount,
                "prefKeys" to totalPrefKeys
            ),
            ArrayList(manifestEntries)
        )

        val manifestJsonString = manifest.toJson()
        // Hashes lines of the form "<sha256> <path>", joined by newlines in entry order;
        // manifest.json itself is not covered.
        val manifestSha = MessageDigest.getInstance("SHA-256")
            .digest(manifestEntries.joinToString("\n") { "${it.sha256} ${it.path}" }.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        // --- ZIP Formulation ---
        val tempFile = File.createTempFile("ftw-backup-", ".zip", context.cacheDir)

        try {
            java.util.zip.ZipOutputStream(tempFile.outputStream().buffered()).use { zos ->
                zos.setLevel(java.util.zip.Deflater.BEST_COMPRESSION)

                // Write Manifest
                zos.putNextEntry(ZipEntry("manifest.json"))
                // The manifest is written first, ahead of all payload entries.
                zos.write(manifestJsonString.toByteArray(Charsets.UTF_8))
                zos.closeEntry()

                // Write Entries
                entries.forEach { (path, bytes) ->
                    zos.putNextEntry(ZipEntry(path))
                    zos.write(bytes)
                    zos.closeEntry()
                }
            }

            // use() has closed the stream by this point, so the returned temp file holds the
            // complete archive and is left for the caller.
            BackupResult(
                tempFile,
                manifest,
                manifestSha
            )
        } catch (e: Throwable) {
            // The partial archive is deleted before the original exception is rethrown.
            tempFile.delete()
            throw e
        }
    }
}
