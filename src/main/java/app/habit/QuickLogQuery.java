/*
 * Packs many small one-argument callbacks into one Function1: $r8$classId picks the case and key
 * is the one string each case uses. The cases cover date-bound filters over QuickLogReadEntry,
 * message and pair matching, text merging, app-action scoring, and reads and deletes over
 * app_aliases, transitions, spents_file_state, spents_transactions and habit_check_ins. Each
 * database case prepares one statement from the connection it gets, passes key to it with position
 * 1, steps it and closes it in a finally block. Any throwable from a case leaves through
 * sneakyThrow.
 */
package app.habit;

import app.chat.stream.HashUtil;

import app.db.TransitionRecord;

import T4.E_2;

import app.chat.ui.ChatUiKt;

import app.backup3.FileStateEntity;

import app.habits2.HabitCheckInEntity;

import app.chat.ChatGptMessageUi;

import app.actions.AppNameResolver;
import app.actions.DeviceAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import p5.q_2;

public final class QuickLogQuery implements Function1 {
    /**
     * Selects the case that invoke runs; values 0 to 13 have their own cases and any other value
     * falls through to app-action scoring.
     */
    public final int $r8$classId;
    /**
     * The one value each case compares, binds or appends; in cases 0 and 1 it may be null, and
     * null then accepts every entry.
     */
    public final String key;

    public QuickLogQuery(String key, int classId) {
        this.$r8$classId = classId;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // checked exceptions from the statement API are rethrown unchanged
        try {
            switch (this.$r8$classId) {
                case 0: {
                    QuickLogReadEntry it = (QuickLogReadEntry) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    String str = this.key;
                    // Lower bound: an entry passes when p5.j.A0(at, 10) is at or after key in
                    // plain string order. Paired with case 1, this gives an inclusive range, which
                    // orders correctly only when both sides share one fixed-width format.
                    return Boolean.valueOf(str == null || p5.j.A0(it.at, 10).compareTo(str) >= 0);
                }
                case 1: {
                    QuickLogReadEntry it = (QuickLogReadEntry) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    String str = this.key;
                    // Upper bound: equal values pass here as well, so the range includes both
                    // ends.
                    return Boolean.valueOf(str == null || p5.j.A0(it.at, 10).compareTo(str) <= 0);
                }
                case 2: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Removes every alias row for the package in key; a package with no rows
                    // deletes nothing and is not an error.
                    I2.c_2 statement = connection.Y("DELETE FROM app_aliases WHERE packageName = ?");
                    try {
                        statement.n(this.key, 1);
                        statement.M();
                    } finally {
                        // Closing in finally releases the statement even when stepping throws,
                        // before the outer catch rethrows.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    I2.c_2 statement = connection.Y("SELECT * FROM transitions WHERE previousItem = ?");
                    try {
                        statement.n(this.key, 1);
                        int previousIndex = ChatUiKt.requireColumnIndex(statement, "previousItem");
                        int nextIndex = ChatUiKt.requireColumnIndex(statement, "nextItem");
                        int countIndex = ChatUiKt.requireColumnIndex(statement, "count");
                        ArrayList records = new ArrayList();
                        while (statement.M()) {
                            String previous = statement.o(previousIndex);
                            String next = statement.o(nextIndex);
                            // count is read through statement.r and narrowed to int;
                            // TransitionRecord takes count first, then previous and next.
                            int count = (int) statement.r(countIndex);
                            records.add(new TransitionRecord(count, previous, next));
                        }
                        return records;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    ChatGptMessageUi message = (ChatGptMessageUi) obj;
                    Intrinsics.checkNotNullParameter(message, "message");
                    String id = message.id;
                    // Matches the message whose id equals key, or an id that q_2.U accepts against
                    // key followed by a colon.
                    return Boolean.valueOf(Intrinsics.areEqual(id, this.key) || q_2.U(id, this.key + ":", false));
                }
                case 5: {
                    String part = (String) obj;
                    Intrinsics.checkNotNullParameter(part, "it");
                    if (p5.j.i0(part)) {
                        String current = this.key;
                        // When part passes p5.j.i0, the longer of part and key is kept, and a tie
                        // keeps part; otherwise HashUtil.merge(key, part) gives the result.
                        return part.length() >= current.length() ? part : current;
                    }
                    return HashUtil.merge(this.key, part);
                }
                case 6: {
                    S4.h_2 pair = (S4.h_2) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // True only when the pair's i_2 equals key; Intrinsics.areEqual treats two
                    // nulls as equal.
                    return Boolean.valueOf(Intrinsics.areEqual(pair.i_2, this.key));
                }
                case 7: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // LIMIT 1 and a single if on statement.M() mean at most one row becomes a
                    // FileStateEntity; with no row the result is null.
                    I2.c_2 statement = connection.Y("SELECT * FROM spents_file_state WHERE weekStart = ? LIMIT 1");
                    try {
                        statement.n(this.key, 1);
                        int weekStartIndex = ChatUiKt.requireColumnIndex(statement, "weekStart");
                        int fileNameIndex = ChatUiKt.requireColumnIndex(statement, "fileName");
                        int lengthIndex = ChatUiKt.requireColumnIndex(statement, "length");
                        int lastModifiedIndex = ChatUiKt.requireColumnIndex(statement, "lastModified");
                        int sha256Index = ChatUiKt.requireColumnIndex(statement, "sha256");
                        int syncedAtIndex = ChatUiKt.requireColumnIndex(statement, "syncedAt");
                        FileStateEntity fileStateEntity = null;
                        if (statement.M()) {
                            // The constructor order is weekStart, fileName, length, lastModified,
                            // sha256, syncedAt, which matches the indices fetched above.
                            fileStateEntity = new FileStateEntity(statement.o(weekStartIndex), statement.o(fileNameIndex), statement.r(lengthIndex), statement.r(lastModifiedIndex), statement.o(sha256Index), statement.r(syncedAtIndex));
                        }
                        return fileStateEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    I2.c_2 statement = connection.Y("DELETE FROM spents_file_state WHERE weekStart = ?");
                    try {
                        statement.n(this.key, 1);
                        statement.M();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Sums debit amounts for one day and leaves out the categories investment,
                    // savings and self in any letter case, because category is lowered first.
                    // COALESCE turns a day with no rows into 0, and the 0.0 branch covers a
                    // statement that yields no row.
                    I2.c_2 statement = connection.Y("\n        SELECT COALESCE(SUM(amount), 0)\n        FROM spents_transactions\n        WHERE day = ? AND type = 'debit' AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        ");
                    try {
                        statement.n(this.key, 1);
                        return statement.M() ? statement.Q(0) : 0.0d;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Removes every transaction row whose weekStart equals key, whereas case 9
                    // reads by day.
                    I2.c_2 statement = connection.Y("DELETE FROM spents_transactions WHERE weekStart = ?");
                    try {
                        statement.n(this.key, 1);
                        statement.M();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    I2.a_2 connection = (I2.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Rows come back oldest date first, as the ORDER BY sets, so the list is in
                    // date order.
                    I2.c_2 statement = connection.Y("SELECT * FROM habit_check_ins WHERE habitId = ? ORDER BY date ASC");
                    try {
                        statement.n(this.key, 1);
                        int habitIdIndex = ChatUiKt.requireColumnIndex(statement, "habitId");
                        int dateIndex = ChatUiKt.requireColumnIndex(statement, "date");
                        int typeIndex = ChatUiKt.requireColumnIndex(statement, "type");
                        int createdAtIndex = ChatUiKt.requireColumnIndex(statement, "createdAt");
                        int noteIndex = ChatUiKt.requireColumnIndex(statement, "note");
                        ArrayList checkIns = new ArrayList();
                        while (statement.M()) {
                            String habitId = statement.o(habitIdIndex);
                            String date = statement.o(dateIndex);
                            String type = statement.o(typeIndex);
                            long createdAt = statement.r(createdAtIndex);
                            // note is nullable: when statement.E is true for its column the value
                            // is null, while the other columns are read directly.
                            // HabitCheckInEntity takes createdAt first.
                            checkIns.add(new HabitCheckInEntity(createdAt, habitId, date, type, !statement.E(noteIndex) ? statement.o(noteIndex) : null));
                        }
                        return checkIns;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    p5.f mr = (p5.f) obj;
                    Intrinsics.checkNotNullParameter(mr, "mr");
                    StringBuilder sb = new StringBuilder();
                    // Cases 12 and 13 do the same work: element 1 of mr.a(), a space, then key;
                    // for element "3" and key "sets" this gives "3 sets".
                    sb.append(((E_2) mr.a()).get(1));
                    sb.append(' ');
                    sb.append(this.key);
                    return sb.toString();
                }
                case 13: {
                    p5.f mr = (p5.f) obj;
                    Intrinsics.checkNotNullParameter(mr, "mr");
                    StringBuilder sb = new StringBuilder();
                    sb.append(((E_2) mr.a()).get(1));
                    sb.append(' ');
                    sb.append(this.key);
                    return sb.toString();
                }
                default: {
                    DeviceAction spec = (DeviceAction) obj;
                    Intrinsics.checkNotNullParameter(spec, "spec");
                    // Scores key against the action title and against each keyword with
                    // AppNameResolver.score, and keeps the highest; a title score of 40 with
                    // keyword scores 10 and 70 gives 70.
                    int nameScore = AppNameResolver.score(this.key, spec.title);
                    Iterator aliasIterator = spec.keywords.iterator();
                    Integer bestAliasScore;
                    if (!aliasIterator.hasNext()) {
                        bestAliasScore = null;
                    } else {
                        bestAliasScore = AppNameResolver.score(this.key, (String) aliasIterator.next());
                        while (aliasIterator.hasNext()) {
                            Integer aliasScore = AppNameResolver.score(this.key, (String) aliasIterator.next());
                            if (bestAliasScore.compareTo(aliasScore) < 0) {
                                bestAliasScore = aliasScore;
                            }
                        }
                    }
                    // With no keywords the alias side counts as 0. Only a best score of exactly 0
                    // drops the action and returns null.
                    int best = Math.max(nameScore, bestAliasScore != null ? bestAliasScore.intValue() : 0);
                    if (best != 0) {
                        return new S4.Pair(spec, Integer.valueOf(best));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The catch wraps the whole switch, so database, cast and scoring failures all leave
            // here without a wrapper exception; the throw keyword only ends the branch, because
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so thrown leaves as itself. The RuntimeException
     * return type exists only so callers can write throw, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
