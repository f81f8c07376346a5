/*
 * Holds assorted helpers in AppTheme's companion: Compose UI for a restore screen, view helpers
 * that fall back when the transition-alpha call or the mViewFlags reflection is unavailable, text
 * scanners, index checks, and database helpers for choosing a coroutine context, dropping FTS sync
 * triggers and copying cursors. RestoreContent builds the screen from three RestoreStep entries,
 * an optional status line and an animated label in a scrolling column, and pins RestoreCtaBar
 * above the navigation bar. The view helpers read flags stored in the companion, so one failure
 * switches every later call, from any instance, to the fallback path. runWithTransaction runs its
 * block on a connection of an already open transaction, and otherwise asks selectContext which
 * coroutine context to switch to.
 */
package app.chat.ui

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.SQLException
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.stream.HashUtil
import app.codex.TranscriptItem
import app.filter.LauncherTransitions
import app.filter.RestoreState
import app.invalidation.ProactiveTask
import app.invalidation.AppDatabase
import app.usage.TooltipApi26
import app.usage.TooltipHandler
import app.transition.TransitionAlphaCompat
import app.chat.ui.AppUtils3
import java.lang.reflect.Field
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The open instance methods keep no state of their own; the flags and cached Field they consult
 * live in the companion object.
 */
abstract class AppTheme {

    /**
     * Prefers the transition alpha and falls back to the plain View alpha once that call has
     * thrown NoSuchMethodError.
     */
    open fun getViewAlpha(view: View): Float {
        if (alphaSupported) {
            try {
                return TransitionAlphaCompat.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                // Clearing the shared flag means every later call, on any instance, skips the
                // failing call and goes straight to view.alpha.
                alphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Writes the flags word directly by reflection; if the field could not be found or access is
     * refused, the call silently does nothing.
     */
    open fun setViewVisibility(view: View, i: Int) {
        val viewFlagsField2: Field? = getViewFlagsField()
        if (viewFlagsField2 != null) {
            try {
                // Clears the bits in 12 (binary 1100) and ORs in i, so flags 0b1101 with i = 4
                // become 0b0001 or 0b0100, which gives 0b0101; bits outside 12 are kept.
                viewFlagsField2.setInt(view, i or (viewFlagsField2.getInt(view) and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Same fallback rule as getViewAlpha and the same shared flag, so a failure in either method
     * disables the transition path for both.
     */
    open fun setViewAlpha(view: View, f: Float) {
        if (alphaSupported) {
            try {
                TransitionAlphaCompat.setTransitionAlpha(view, f)
                return
            } catch (e: NoSuchMethodError) {
                alphaSupported = false
            }
        }
        view.alpha = f
    }

    companion object {

        /**
         * Scans backwards from i down to i2 inclusive, skipping only tabs and spaces; for "ab  "
         * with i = 3 and i2 = 0 it returns 1, and an all-blank range returns i2 - 1.
         */
        public fun findLastNonBlank(str: CharSequence, i: Int, i2: Int): Int {
            var i3 = i
            while (i3 >= i2) {
                val c: Char = str[i3]
                if (c != '\t' && c != ' ') {
                    return i3
                }
                i3--
            }
            val result: Int = i2 - 1
            return result
        }

        /**
         * Always throws; code 5 with message "busy" gives "Error code: 5, message: busy", and a
         * null message leaves only the code.
         */
        public fun throwSqliteError(str: String?, i: Int) {
            val builder = StringBuilder()
            builder.append("Error code: $i")
            if (str != null) {
                builder.append(", message: $str")
            }
            throw SQLException(builder.toString())
        }

        /**
         * The link text is hidden once restore is done and reads "Working…" while it runs, when
         * the click handler is also disabled so a second Drive restore cannot start.
         */
        @Composable
        fun RestoreCtaBar(
            modifier: Modifier,
            restoreState: RestoreState,
            onStart: () -> Unit,
            onStartDriveRestore: () -> Unit
        ) {
            // Labels
            val linkLabel = if (restoreState.done) null else if (restoreState.working) "Working…" else "Restore from Drive"
            val backup = if (restoreState.done) "CARRY ON" else "START"


            Row(
                modifier = modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (linkLabel != null) {
                    val typography: ChatTextStyles = currentTheme()
                    val palette: ChatColors = currentDimens()
                    StyledText(
                        linkLabel,
                        Modifier
                            .clickable(
                                enabled = !restoreState.working,
                                onClick = onStartDriveRestore,
                            )
                            .padding(horizontal = 4.dp, vertical = 12.dp),
                        typography.body,
                        palette.secondaryText
                    )
                } else {
                    // With SpaceBetween, a single child would sit at the start, so this spacer
                    // keeps the chip at the right end when there is no link.
                    Spacer(modifier = Modifier.width(1.dp))
                }

                // The chip's label switches to "CARRY ON" after restore is done, but its trailing
                // lambda calls onStart in both states.
                ControlChip(
                    backup,
                    null,
                    { },
                    null,
                    "primary_cta",
                    null,
                ) {
                    onStart.invoke()
                }
            }
        }

        /**
         * isCloudBackupAvailable is only passed on to each RestoreStep; restoreState controls the
         * status note, the final label and the bottom bar.
         */
        @Composable
        public fun RestoreContent(onStart: () -> Unit, onStartDriveRestore: () -> Unit, restoreState: RestoreState, isCloudBackupAvailable: Boolean) {
            val navInsets = WindowInsets.navigationBars
            val density = LocalDensity.current
            val palette: ChatColors = currentDimens()

            Box(modifier = Modifier.fillMaxSize().background(palette.background, RectangleShape)) {
                // The 140 dp bottom padding keeps scrolled content from ending under the pinned
                // RestoreCtaBar drawn over it in the same Box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 96.dp, bottom = 140.dp)
                        .padding(horizontal = 32.dp)
                ) {
                    // Steps are numbered 0, 1 and 2 and each gets its own transition from
                    // LauncherTransitions.
                    AppUtils3.RestoreStep(0, isCloudBackupAvailable, LauncherTransitions.ftwTransition)
                    Spacer(modifier = Modifier.height(16.dp))
                    AppUtils3.RestoreStep(1, isCloudBackupAvailable, LauncherTransitions.swipeTransition)
                    Spacer(modifier = Modifier.height(12.dp))
                    AppUtils3.RestoreStep(2, isCloudBackupAvailable, LauncherTransitions.quietTransition)

                    // Status note
                    if (!restoreState.status.isBlank()) {
                        Spacer(modifier = Modifier.height(28.dp))
                        StyledText(
                            restoreState.status,
                            Modifier,
                            currentTheme().body,
                            currentDimens().secondaryText
                        )
                    }



                    // Last progress label
                    AppUtils3.showAnimatedText(restoreState.done, "✓ ${restoreState.label}")
                }

                // Pinned to the bottom, above the navigation bar
                RestoreCtaBar(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = with(density) { navInsets.getBottom(density).toDp() } + 32.dp)
                        .padding(horizontal = 32.dp),
                    restoreState = restoreState,
                    onStart = onStart,
                    onStartDriveRestore = onStartDriveRestore
                )
            }
        }


        /**
         * Set once getViewFlagsField has tried the lookup, whether or not it succeeded, so
         * reflection runs at most once.
         */
        @JvmField
        var viewFlagsFetched: Boolean = false

        /**
         * Shared by getViewAlpha and setViewAlpha; starts true and is only ever set to false.
         */
        @JvmField
        var alphaSupported: Boolean = true


        /**
         * Stays null when the lookup fails, which turns setViewVisibility into a no-op.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Forward counterpart of findLastNonBlank: returns the first index in [i, i2) that is
         * neither a tab nor a space, or i2 when there is none.
         */
        public fun skipWhitespace(str: CharSequence, i: Int, i2: Int): Int {
            for (i3 in i until i2) {
                val c: Char = str[i3]
                if (c != '\t' && c != ' ') {
                    return i3
                }
            }
            return i2
        }


        /**
         * Returns the last value reached by stepping from start toward end; for start 0, end 10,
         * step 3 the remainders 1 and 0 give diff 1, so the result is 9 (0, 3, 6, 9). An empty
         * progression returns end unchanged.
         */
        public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            if (step > 0) {
                if (start < end) {
                    val rem = end % step
                    val m_r = if (rem >= 0) rem else rem + step
                    val start_r = start % step
                    val last_r = if (start_r >= 0) start_r else start_r + step
                    var diff = m_r - last_r
                    if (diff < 0) diff += step
                    return end - diff
                }
            } else {
                if (step == 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For start 10, end 0, step -3: absStep 3, last_r 1, m_r 0, diff 1, so the result
                // is 1 (10, 7, 4, 1).
                if (start > end) {
                    // Java's % takes the sign of the dividend, so both remainders
                    // are normalized to [0, absStep) before taking their difference.
                    val absStep = -step
                    val start_r = start % absStep
                    val last_r = if (start_r >= 0) start_r else start_r + absStep

                    val end_r = end % absStep
                    val m_r = if (end_r >= 0) end_r else end_r + absStep

                    var diff = last_r - m_r
                    if (diff < 0) diff += absStep
                    return end + diff
                }
            }
            return end
        }

        /**
         * Accepts any code point whose general-category code is 20 through 30, plus the nine
         * listed ASCII characters whose categories fall outside that range.
         */
        public fun isPunctuationOrSymbol(codePoint: Int): Boolean {
            when (Character.getType(codePoint)) {
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 -> return true
                else -> return when (codePoint) {
                    '<'.code, '='.code, '>'.code, '+'.code, '^'.code, '$'.code, '|'.code, '`'.code, '~'.code -> true
                    else -> false
                }
            }
        }

        @JvmStatic
        fun isValidTime(str: String?): Boolean {
            // Accepts only a two-digit 24-hour time: "09:30" and "23:59" match, while "9:30" and
            // "24:00" do not; null or blank input returns false before the pattern runs.
            return str != null && !str.isBlank()
                    && Pattern.compile("^([01]\\d|2[0-3]):[0-5]\\d$").matcher(str).matches()
        }

        /**
         * Matches the five listed code points or any code point whose general-category code is 12.
         */
        public fun isWhitespaceChar(ch: Int): Boolean =
            ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32 || Character.getType(ch) == 12

        /**
         * Returns the first index at or after i holding c, or -1; a start at or past the end
         * returns -1 without reading.
         */
        public fun indexOfChar(c: Char, str: CharSequence, i: Int): Int {
            val length = str.length
            for (i2 in i until length) {
                if (str[i2] == c) {
                    return i2
                }
            }
            return -1
        }

        /**
         * Clamps the offset into [0, size]; for 500 items and offset 50 there are 450 items after
         * it, so the last 70 (indices 430 to 499) are searched for a user message first.
         */
        fun findAnchorIndex(
            offscreenAlertIndex: Int,
            transcript: java.util.ArrayList<TranscriptItem>
        ): Int {
            val safeOffscreen = offscreenAlertIndex.coerceIn(0, transcript.size)
            // When 100 or fewer items follow the clamped offset, that offset is returned without
            // looking at any item.
            if (transcript.size - safeOffscreen <= 100) return safeOffscreen

            // First user message among the last 70 items
            val startIndex = if ((transcript.size - 70) >= 0) transcript.size - 70 else 0
            var f = startIndex
            while (f < transcript.size) {
                if (NavDestination.isUserMessage(transcript[f])) return f
                f++
            }

            // Otherwise the last user message at or after the clamped index
            var b = transcript.lastIndex
            // Reached only when the last 70 items hold no user message, so any match found here
            // lies before them; with none at all the clamped offset is returned.
            while (b >= safeOffscreen) {
                if (NavDestination.isUserMessage(transcript[b])) return b
                b--
            }
            return safeOffscreen
        }

        /**
         * Looks up the flags field once, makes it accessible, and caches the result, including a
         * failed lookup, in the companion fields.
         */
        private fun getViewFlagsField(): Field? {
            if (!this.viewFlagsFetched) {
                try {
                    val declaredField: Field = View::class.java.getDeclaredField("mViewFlags")
                    this.viewFlagsField = declaredField
                    declaredField.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
                }
                this.viewFlagsFetched = true
            }
            return this.viewFlagsField
        }


        /**
         * Uses the open transaction's connection only when compatibility mode is on, the database
         * is open and a transaction is active; otherwise the block runs under the context chosen
         * by selectContext.
         */
        suspend fun runWithTransaction(
            tx: AppDatabase,
            isReadOnly: Boolean,
            forceTransaction: Boolean,
            block: AppDatabase.() -> Any?
        ): Any? {
            return if (tx.isCompatibilityMode() && tx.isOpen && tx.inTransaction()) {
                // Already inside an open transaction: run the block directly on a connection.
                tx.useConnection(isReadOnly) { block(tx) }
            } else {
                // Otherwise switch to the selected context first.
                val dispatcherContext = selectContext(tx, forceTransaction)
                withContext(dispatcherContext) { block(tx) }
            }
        }


        /**
         * In compatibility mode a ProactiveTask in the caller's context takes priority, then the
         * flag picks the transaction context or the plain scope context; outside that mode the
         * flag is ignored and databaseScope's context is used.
         */
        suspend fun selectContext(db: AppDatabase, useTransactionDispatcher: Boolean): CoroutineContext {
            if (db.isCompatibilityMode()) {
                // Inside a transaction coroutine, run on that transaction's dispatcher
                val currentContext = kotlin.coroutines.coroutineContext
                // The caller's ProactiveTask dispatcher is added to the scope context, so nested
                // work stays on that task's dispatcher.
                currentContext[ProactiveTask]?.let { taskContext ->
                    return db.coroutineScope.coroutineContext + taskContext.dispatcher
                }
                return if (useTransactionDispatcher) db.transactionContext else db.coroutineScope.coroutineContext
            }
            return db.databaseScope().coroutineContext
        }

        /**
         * Names are read into a list and the query statement is closed by use before any DROP
         * runs, so no drop executes while the sqlite_master scan is still open.
         */
        fun dropFtsSyncTriggers(connection: SqliteConnection) {
            val existingTriggers = buildList {
                connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.step()) add(cursor.getText(0))
                }
            }

            // The prefix check is case-sensitive; triggers with other names are left in place.
            for (trigger in existingTriggers) {
                if (trigger.startsWith("room_fts_content_sync_", false)) {
                    connection.executeSql("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }
        /**
         * Subtracts delta from each side and floors at zero, so 10 by 4 inset by 6 becomes 4 by 0.
         */
        fun insetSize(intSize: Size, delta: Float): Size =
            Size(
                width = (intSize.width - delta).coerceAtLeast(0f),
                height = (intSize.height - delta).coerceAtLeast(0f)
            )

        /**
         * Steps the prepared statement once and then closes it, which suits statements that return
         * no rows.
         */
        fun SqliteConnection.executeSql(sql: String) {
            prepare(sql).use { cursor -> cursor.step() }
        }

        /**
         * Must run off the main thread and outside a suspending transaction, as the two assertions
         * require.
         */
        fun queryCursorCopy(db: AppDatabase, sQLiteQuery: SqlQuery, isBackup: Boolean): Cursor {
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            val query = db.openHelper.writableDatabase.query(sQLiteQuery)
            // The original cursor is returned unless this is a backup query on a windowed cursor
            // whose window holds fewer rows than the full count, for example 300 of 1000.
            if (
                !isBackup ||
                !(query is AbstractWindowedCursor) ||
                (if (query.hasWindow()) query.window.numRows else query.count) >= query.count
            ) {
                return query
            }

            var matrixCursor: MatrixCursor
            try {
                val query2 = query
                // The copy is sized to the full row count and walks every row, so all results stay
                // in memory once the original cursor is closed.
                matrixCursor = MatrixCursor(query2.columnNames, query2.count)
                while (query2.moveToNext()) {
                    val objArr = arrayOfNulls<Any>(query2.columnCount)
                    val columnCount = query2.columnCount
                    for (i in 0 until columnCount) {
                        // Each column's type code picks the getter its branch uses; any other code
                        // throws IllegalStateException.
                        when (query2.getType(i)) {
                            0 -> objArr[i] = null
                            1 -> objArr[i] = query2.getLong(i)
                            2 -> objArr[i] = query2.getDouble(i)
                            3 -> objArr[i] = query2.getString(i)
                            4 -> objArr[i] = query2.getBlob(i)
                            else -> throw IllegalStateException()
                        }
                    }
                    matrixCursor.addRow(objArr)
                }
            } catch (th: Throwable) {
                // On any failure the original cursor is closed, with errors from closing added as
                // suppressed, and the first throwable is rethrown.
                try {
                    throw th
                } catch (th2: Throwable) {
                    CloseUtils.closeAndSuppress(query, th)
                    throw th2
                }
            }
            // Closed only after all rows were copied; callers receive just the MatrixCursor.
            query.close()
            return matrixCursor
        }

        /**
         * From API 26 the platform tooltip is used; below it, a pending handler anchored to this
         * view is cleared before anything else.
         */
        fun setTooltipText(view: View, charSequence: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, charSequence)
                return
            }
            val pending: TooltipHandler? = TooltipHandler.pendingHandler
            if (pending != null && pending.anchor == view) {
                TooltipHandler.setPendingHandler(null)
            }
            // Empty or null text hides an active tooltip on this view and removes the long-click
            // and hover listeners, so no tooltip can show.
            if (TextUtils.isEmpty(charSequence)) {
                val active: TooltipHandler? = TooltipHandler.activeHandler
                if (active != null && active.anchor == view) {
                    active.hide()
                }
                view.setOnLongClickListener(null as View.OnLongClickListener?)
                view.isLongClickable = false
                view.setOnHoverListener(null as View.OnHoverListener?)
                return
            }
            // The new handler is constructed and not kept here; any registration happens inside
            // TooltipHandler.
            TooltipHandler(view, charSequence)
        }

        @Composable
        fun currentDimens(): ChatColors = LocalChatColors.current

        @Composable
        fun currentTheme(): ChatTextStyles = LocalChatTextStyles.current

        @Composable
        fun currentPalette(): ChatPalette = LocalChatPalette.current

        /** The theme's text styles and colours, as the chat screens read them. */
        val LocalTypography = app.theme.AppTheme.LocalChatTextStyles
        val LocalColors = app.theme.AppTheme.LocalChatColors

        /**
         * Valid indices are 0 until size, so size 3 rejects index 3.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(HashUtil.formatRangeMessage(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Accepts index == size as well, so size 3 accepts 3 but rejects 4.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(HashUtil.formatRangeMessage(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Bounds are checked before order, so fromIndex -1 always throws
         * IndexOutOfBoundsException, while 3 and 2 within size 5 throw IllegalArgumentException.
         */
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(HashUtil.formatRangeMessage(startIndex, endIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /**
         * Wraps the colour in a SolidColor brush before passing it to border.
         */
        fun withBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier =
            modifier.border(
                width,
                SolidColor(color),
                shape,
            )

    }

}
