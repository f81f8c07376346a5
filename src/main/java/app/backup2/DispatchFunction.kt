/*
 * Holds many small unrelated lambdas in one function object, with the branch fixed by the integer
 * given at construction. Each call casts its argument to the type its branch expects, so an
 * argument of another type throws ClassCastException, and any index outside 0 to 28 falls to the
 * last branch, which expects an Int. Some branches run SQL against clipboard_history on the
 * connection passed in. Others step one level up a Context, View or navigation hierarchy, and the
 * rest build display strings.
 */
package app.backup2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Process
import android.view.View
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.actions.AppIndex.AppMatch
import app.chat.ChatGptMessageUi
import app.chat.MessageRole
import app.chat.PersonaPreset
import app.db.ClipboardEntry
import app.memory.MemoryOps
import java.lang.ref.WeakReference
import java.util.zip.ZipEntry
import kotlin.random.Random
import s2.l_2
import app.fragment.f
import v2.b_2

/** Single-argument function whose behaviour is selected by [caseIndex]. */
class DispatchFunction(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // Joins path and hash, e.g. path "a/b" with hash "ff" gives "a/b:ff".
        val d = p1 as ManifestEntry
        d.path + ":" + d.sha256
      }
      1 -> {
        val entry = p1 as ZipEntry;
        // The prefix check is case-sensitive, and a directory is rejected even when its name
        // starts with "saf/".
        !entry.isDirectory && entry.name.startsWith("saf/", false)
      }
      2 -> {
        val it = p1 as PersonaPreset
        it.name
      }
      3 -> {
        // Any role other than USER is labelled Assistant.
        val message = p1 as ChatGptMessageUi
        (if (message.role == MessageRole.USER) "User" else "Assistant") + ": " + message.text.take(400)
      }
      4 -> {
        val it = p1 as String
        it.take(60)
      }
      5 -> {
        val part = p1 as String
        // "Gpt" gives "GPT", "4.1" stays as it is, and "turbo" gives "Turbo"; an empty part passes
        // the all-digits test and comes back empty.
        if (part.equals("gpt", true)) {
          "GPT"
        } else if (part.all { Character.isDigit(it) || it == '.' }) {
          // Version-like parts (digits and dots) are kept unchanged
          part
        } else {
          part.replaceFirstChar { it.uppercase() }
        }
      }
      6 -> {
        // The bound yields 0 to 2147418111, so adding 65536 gives 65536 to Int.MAX_VALUE without
        // overflow.
        Random.nextInt(2147418112) + 65536
      }
      7 -> {
        p1 == null
      }
      8 -> {
        val it = p1 as String
        // Single-character words and stop words are dropped.
        it.length > 1 && !MemoryOps.STOP_WORDS.contains(it)
      }
      9 -> {
        val m = p1 as AppMatch
        val app = m.appInfo
        val label = app.appLabel.take(40)
        // Any user handle other than this process's own is labelled work.
        label + " (" + (if (app.user == Process.myUserHandle()) "personal" else "work") + ")"
      }
      10 -> {
        // Unwraps one ContextWrapper layer, or gives null for a Context that is not a wrapper;
        // branches 11 and 13 do the same.
        val it = p1 as Context
        (it as? ContextWrapper)?.baseContext
      }
      11 -> {
        val it = p1 as Context
        (it as? ContextWrapper)?.baseContext
      }
      12 -> {
        p1 as CreationExtras
        l_2()
      }
      13 -> {
        val it = p1 as Context
        (it as? ContextWrapper)?.baseContext
      }
      14 -> {
        val it = p1 as Context
        // Gives null when the Context is not an Activity.
        it as? Activity
      }
      15 -> {
        val it = p1 as NavDestination
        it.parent
      }
      16 -> {
        val it = p1 as NavDestination
        // For a graph, steps to its start destination; a plain destination gives null.
        if (it is NavGraph) it.findNode(it.startDestinationId) else null
      }
      17 -> {
        val it = p1 as View
        // Gives null at the root or when the parent is not a View.
        it.parent as? View
      }
      18 -> {
        val it = p1 as View
        // The tag may hold the controller directly or inside a WeakReference; a cleared reference
        // or any other tag gives null.
        val tag = it.getTag(2131296571)
        when (tag) {
          is WeakReference<*> -> tag.get() as NavController?
          is NavController -> tag
          else -> null
        }
      }
      19 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT text FROM clipboard_history ORDER BY timestamp DESC LIMIT 1")
        try {
          // Returns the newest text by timestamp, or null on an empty table or a NULL text.
          if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
        } finally {
          statement.close()
        }
      }
      20 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("\n        DELETE FROM clipboard_history\n        WHERE id NOT IN (\n            SELECT id FROM clipboard_history ORDER BY timestamp DESC LIMIT ?\n        )\n        ")
        try {
          // Keeps the 100 newest rows, e.g. 130 rows leaves 30 deleted; fewer than 100 rows
          // deletes nothing.
          statement.bindLong(1, 100L)
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }
      21 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM clipboard_history ORDER BY timestamp DESC")
        try {
          // Looks columns up by name because SELECT * fixes no order; a missing column throws.
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val textIndex = getColumnIndexOrThrow(statement, "text")
          val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
          val entries = ArrayList<ClipboardEntry>()
          while (statement.step()) {
            val id = statement.getLong(idIndex)
            val text = statement.getText(textIndex)
            val timestamp = statement.getLong(timestampIndex)
            // Argument order is id, timestamp, text, which differs from the order the columns are
            // read.
            entries.add(ClipboardEntry(id, timestamp, text))
          }
          entries
        } finally {
          statement.close()
        }
      }
      22 -> {
        val pair = p1 as Pair<*, *>
        // A first element that is null or not a String throws.
        pair.first as String
      }
      23 -> {
        p1 as CreationExtras
        f.a_2()
      }
      24 -> {
        val extras = p1 as CreationExtras
        b_2(a0_2.c(extras))
      }
      25 -> {
        val destination = p1 as NavDestination
        val parent = destination.parent
        // Returns the parent only when this destination is its start destination; branch 26 is
        // identical.
        if (parent == null || parent.startDestinationId != destination.id) null else parent
      }
      26 -> {
        val destination = p1 as NavDestination
        val parent = destination.parent
        if (parent == null || parent.startDestinationId != destination.id) null else parent
      }
      27 -> {
        val it = p1 as NavDestination
        it.id
      }
      28 -> {
        // The argument is only type-checked, and the result is constant.
        p1 as String
        "---"
      }
      else -> {
        // 0 gives "None" and any other Int gives "-".
        val it = p1 as Int
        if (it == 0) "None" else "-"
      }
    }
  }
}
