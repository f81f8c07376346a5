package app.backup3

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.chat.ui.FtwRootHelper
import com.quatedor.ftw.finance.spents.SpentsDatabase
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * Syncs finance JSON snapshots from the finance folder into Room.
 *
 * Each file `{weekStart}_{weekEnd}.json` becomes the **single source of truth** for its week.
 * Sync is fully **reconciling**: for every changed file, all transactions for that file's `weekStart`
 * are removed and replaced with exactly what the file contains. Weeks whose files are gone
 * lose their stored data.
 *
 * Entry points:
 *  - [syncAll] — clears all stored data, then reconciles every file.
 *  - [reconcileFolder] — reconciles every file against the stored state.
 *  - [isBackedUp] — single-week reconcile.
 */
class FinanceBackupSync(private val context: Context) {

  data class SyncResult(val added: Int, val removed: Int, val total: Int)

  private val database = SpentsDatabase.getInstance(context)
  private val prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE)
  private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
    timeZone = TimeZone.getDefault()
  }

  private val excludedSet = setOf(
    "HIDDEN_APPS",
    "HIDDEN_APPS_UPDATED",
    "FIRST_HIDE"
  )

  /**
   * Full pass: clears all stored transactions and file states, then re-imports the finance folder.
   */
  suspend fun syncAll(): SyncResult {
    // Both tables are emptied before the folder is checked, so a missing finance folder leaves the
    // database empty with a zero result.
    database.transactionDao().deleteAll()
    database.fileStateDao().deleteAll()
    return reconcileFolder()
  }

  /**
   * Reconciles every week file in the finance folder and drops weeks whose files no longer exist.
   */
  suspend fun reconcileFolder(): SyncResult {
    val financeDir = FtwRootHelper.getRootFile(context)?.findFile("finance")
      ?.takeIf { it.isDirectory }
    if (financeDir == null) {
      return SyncResult(added = 0, removed = 0, total = 0)
    }

    val files = financeDir.listFiles().filter { file ->
      file.isFile && parseFileName(file.name.orEmpty()) != null
    }
    // associateBy keeps the last file per week, so when two names share a weekStart (different
    // weekEnd), only the one listed later is imported; the filter above guarantees parseFileName
    // is non-null here.
    val byWeekStart = files.associateBy { parseFileName(it.name.orEmpty())!!.first }

    var synced = 0
    byWeekStart.forEach { (weekStart, file) ->
      if (importFile(weekStart, file)) synced++
    }

    // Remove weeks whose files no longer exist.
    val knownStates = database.fileStateDao().getAll()
    // Runs after the imports above, so every week with a file already has a state row; only states
    // without a file remain in this list.
    val removed = knownStates.filter { it.weekStart !in byWeekStart.keys }
    removed.forEach { state ->
      database.transactionDao().deleteWeek(state.weekStart)
      database.fileStateDao().deleteWeek(state.weekStart)
    }

    // added counts re-imported weeks only; content-unchanged files count toward total but not
    // added.
    return SyncResult(added = synced, removed = removed.size, total = byWeekStart.size)
  }

  /**
   * Reconcile a single week from its backup file, if one exists.
   *
   * If no file exists for the week, its stored transactions and file state are dropped.
   * @return true if the week was re-imported or dropped, false if the content was unchanged,
   * the file could not be read or the finance folder is missing.
   */
  suspend fun isBackedUp(weekStart: String): Boolean {
    val financeDir = FtwRootHelper.getRootFile(context)?.findFile("finance")
      ?.takeIf { it.isDirectory } ?: return false

    val file = financeDir.listFiles().firstOrNull { candidate ->
      candidate.isFile && parseFileName(candidate.name.orEmpty())?.first == weekStart
    }
    // Same import as in a folder pass; unlike reconcileFolder, any matching file is used, not the
    // last one per week.
    if (file != null) return importFile(weekStart, file)

    // No backup file exists: drop the week's stored transactions and file state.
    database.transactionDao().deleteWeek(weekStart)
    database.fileStateDao().deleteWeek(weekStart)
    // Reports true even when no data existed for this week.
    return true
  }

  /**
   * Reconciles one week from its backup [file]. Deletes the week's transactions and replaces
   * them with the file's contents, then records the week's file state.
   *
   * @return true if the week's state was re-imported, false if skipped (unreadable or unchanged content).
   */
  suspend fun importFile(weekStart: String, file: DocumentFile): Boolean {
    val bytes = runCatching {
      // A null stream and a thrown exception both return false, so an unreadable file leaves the
      // week's stored rows and state untouched.
      context.contentResolver.openInputStream(file.uri)?.use { it.readBytes() }
    }.getOrNull() ?: return false
    val length = bytes.size.toLong()
    // A failing lastModified falls back to 0, which still matches a stored 0 and lets the fast
    // path skip later runs.
    val lastModified = runCatching { file.lastModified() }.getOrDefault(0L)
    val state = database.fileStateDao().getByWeekStart(weekStart)

    // Fast path: size + mtime unchanged -> nothing to do.
    if (state != null && state.length == length && state.lastModified == lastModified) return false

    // Hashes the exact bytes read, so a whitespace-only edit counts as changed content and
    // triggers a full re-import.
    val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes)
      .joinToString("") { "%02x".format(it) }

    // Content identical (e.g., only mtime changed): just refresh the records, skip import.
    if (state != null && state.sha256 == sha256) {
      database.fileStateDao().upsert(
        FileStateEntity(state.weekStart, state.fileName, length, lastModified, state.sha256, System.currentTimeMillis())
      )
      return false
    }

    // Parse the file into transactions. Malformed JSON yields zero rows -> the week is cleared.
    val text = bytes.toString(Charsets.UTF_8).trim()
    val transactions: List<SpentTransactionEntity> = buildList {
      if (text.isNotEmpty()) {
        val root = runCatching { JSONObject(text) }.getOrNull()
        if (root != null) {
          // Rows are stored under the JSON's own weekStart when present, but deleteWeek below uses
          // the file-name weekStart; if the two differ, the rows inserted here are not removed by
          // the next reconcile of this file.
          val rootWeekStart = root.optString("weekStart").ifBlank { weekStart }
          val weekEnd = root.optString("weekEnd")
          val daysObj = root.optJSONObject("days")
          daysObj?.keys()?.forEach { dayKey ->
            val array = daysObj.optJSONArray(dayKey) ?: return@forEach
            for (i in 0 until array.length()) {
              val txObj = array.optJSONObject(i) ?: continue
              // Numbers are taken as epoch millis; strings must match dateFormat, e.g.
              // "2024-03-05T10:15:00+05:30". Anything else becomes 0.
              val smsReceivedAt = when (val value = txObj.opt("smsReceivedAt")) {
                is Number -> value.toLong()
                is String -> runCatching { dateFormat.parse(value)?.time }.getOrNull() ?: 0L
                else -> 0L
              }
              // Fallback key order: transactionHash, smsHash, id, then a composite such as
              // "mon_Shop_250.0_0". Missing amount renders as NaN in that composite.
              val transactionHash = txObj.optString("transactionHash")
                .ifBlank { txObj.optString("smsHash") }
                .ifBlank { txObj.optString("id") }
                .ifBlank {
                  "${dayKey}_${txObj.optString("merchant")}_${txObj.optDouble("amount")}_$smsReceivedAt"
                }

              add(
                SpentTransactionEntity(
                  transactionHash,
                  txObj.optString("id"),
                  rootWeekStart,
                  weekEnd,
                  dayKey,
                  smsReceivedAt,
                  txObj.optDouble("amount", 0.0),
                  txObj.optDouble("detectedAmount", 0.0),
                  txObj.optString("currency", "INR"),
                  txObj.optString("type", "debit"),
                  txObj.optString("category"),
                  txObj.optString("merchant"),
                  txObj.optString("accountId"),
                  txObj.optString("accountLast4"),
                  txObj.optString("bankName"),
                  txObj.optString("paymentRail"),
                  txObj.optString("upiMode"),
                  txObj.optString("reference"),
                  txObj.optString("remark"),
                  txObj.optString("source", "sms"),
                  txObj.optBoolean("amountConfirmed", false)
                )
              )
            }
          }
        }
      }
    }

    // Replace this week's transactions entirely (delete + reinsert with the new content).
    database.transactionDao().deleteWeek(weekStart)
    // Zero parsed rows still clears the week and records the new hash, so an empty or malformed
    // file wipes stored transactions until its content changes.
    if (transactions.isNotEmpty()) database.transactionDao().insertAll(transactions)

    database.fileStateDao().upsert(
      FileStateEntity(
        weekStart,
        file.name.orEmpty(),
        length,
        lastModified,
        sha256,
        System.currentTimeMillis()
      )
    )
    return true
  }

  companion object {
    /**
     * Only exact "yyyy-MM-dd_yyyy-MM-dd.json" names match; digit layout is checked, not calendar
     * validity.
     */
    private val FILE_NAME_PATTERN = Regex("""^(\d{4}-\d{2}-\d{2})_(\d{4}-\d{2}-\d{2})\.json$""")

    private fun parseFileName(name: String): Pair<String, String>? {
      val match = FILE_NAME_PATTERN.find(name) ?: return null
      return match.groupValues[1] to match.groupValues[2]
    }
  }
}
