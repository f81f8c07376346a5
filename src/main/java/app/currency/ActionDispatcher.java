/*
 * Packs many unrelated one-argument functions into one Function1, and the kind fixed at
 * construction chooses which branch invoke runs. Kinds 0 and 1 normalise text and format bytes as
 * hex for the hashing in TransactionParser. Kind 2 reads an SMS body. Kinds 3 to 11 run queries on
 * a SqliteConnection or step a SqliteStatement. Kinds 12 to 28 and the default turn a text
 * argument into a display label or an Android Intent. Each branch casts the argument directly, so
 * its runtime type must match the kind or a ClassCastException is thrown.
 */
package app.currency;

import app.backup3.FileStateEntity;
import app.chat.ui.ChatUiKt;
import app.chat.ui.MarksDAODao_Impl;
import app.db.SqliteConnection;
import app.db.SqliteStatement;
import app.habits2.HabitCheckInEntity;
import app.util.IntList;
import app.util.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsMessage;

import com.quatedor.ftw.finance.SmsTransactionReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28, including negative ones, falls
     * through to the default branch, which builds a music-search view intent.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the delete branches, so callers get Kotlin's Unit rather than null.
        Unit unit = Unit.INSTANCE;
        // Stays null unless a phone-number branch finds a usable number. Cases 18 and 20 return it
        // unchanged, so for them null means no intent could be built.
        Object result = null;
        switch (this.kind) {
            case 0:
                // Normalises one part of the transaction-hash key in createTransaction. The text
                // is passed through StringUtils.trim and lowercased with Locale.US, so the key
                // does not depend on the device locale (for example the Turkish dotted and dotless
                // i).
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                String trimmed = StringUtils.trim(input).toString();
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                String lowerCase = trimmed.toLowerCase(US);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 1:
                // Formats one digest byte for sha256Hex as two lowercase hex digits. The formatter
                // treats a negative Byte as unsigned, so 10 becomes "0a" and -1 becomes "ff".
                byte b = ((Byte) obj).byteValue();
                Object[] copyOf = {Byte.valueOf(b)};
                return String.format("%02x", Arrays.copyOf(copyOf, copyOf.length));
            case 2:
                SmsMessage smsMessage = (SmsMessage) obj;
                // reading the field makes sure the receiver class is initialized
                int receiverInit = SmsTransactionReceiver.COMPANION;
                // A null body is mapped to the empty string, so callers can always treat the
                // result as text.
                String messageBody = smsMessage.getMessageBody();
                return messageBody != null ? messageBody : "";
            case 3: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Reads every row of spents_file_state into FileStateEntity objects. Columns are
                // looked up by name once, before the loop. The finally block closes the statement
                // even when a lookup or a read throws.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("SELECT * FROM spents_file_state");
                try {
                    int _columnIndexOfWeekStart = ChatUiKt.requireColumnIndex(_stmt, "weekStart");
                    int _columnIndexOfFileName = ChatUiKt.requireColumnIndex(_stmt, "fileName");
                    int _columnIndexOfLength = ChatUiKt.requireColumnIndex(_stmt, "length");
                    int _columnIndexOfLastModified = ChatUiKt.requireColumnIndex(_stmt, "lastModified");
                    int _columnIndexOfSha256 = ChatUiKt.requireColumnIndex(_stmt, "sha256");
                    int _columnIndexOfSyncedAt = ChatUiKt.requireColumnIndex(_stmt, "syncedAt");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        FileStateEntity _item;
                        String _tmpWeekStart = _stmt.getText(_columnIndexOfWeekStart);
                        String _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                        long _tmpLength = _stmt.getLong(_columnIndexOfLength);
                        long _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified);
                        String _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
                        long _tmpSyncedAt = _stmt.getLong(_columnIndexOfSyncedAt);
                        _item = new FileStateEntity(_tmpWeekStart, _tmpFileName, _tmpLength, _tmpLastModified, _tmpSha256, _tmpSyncedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Removes every row. A single step executes the statement, and Unit is returned
                // whatever the number of deleted rows.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("DELETE FROM spents_file_state");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Same single-step delete as case 4, applied to spents_transactions.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("DELETE FROM spents_transactions");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // MIN over an empty table still yields one row holding NULL. The isNull check is
                // what turns an empty table into a null result; otherwise the earliest day is
                // returned as text.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("SELECT MIN(day) FROM spents_transactions");
                try {
                    return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
                } finally {
                    _stmt.close();
                }
            }
            case 7: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Same single-step delete as case 4, applied to habit_check_ins.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("DELETE FROM habit_check_ins");
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return unit;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Follows the same pattern as the MIN query. The result is null when there are no
                // check-ins, otherwise the largest createdAt boxed as a Long.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("SELECT MAX(createdAt) FROM habit_check_ins");
                try {
                    return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
                } finally {
                    _stmt.close();
                }
            }
            case 9: {
                Intrinsics.checkNotNullParameter((SqliteConnection) obj, "_connection");
                // Rows come back grouped by habitId and, within each habit, in ascending date
                // order.
                SqliteStatement _stmt = ((SqliteConnection) obj).prepare("SELECT * FROM habit_check_ins ORDER BY habitId ASC, date ASC");
                try {
                    int _columnIndexOfHabitId = ChatUiKt.requireColumnIndex(_stmt, "habitId");
                    int _columnIndexOfDate = ChatUiKt.requireColumnIndex(_stmt, "date");
                    int _columnIndexOfType = ChatUiKt.requireColumnIndex(_stmt, "type");
                    int _columnIndexOfCreatedAt = ChatUiKt.requireColumnIndex(_stmt, "createdAt");
                    int _columnIndexOfNote = ChatUiKt.requireColumnIndex(_stmt, "note");
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        HabitCheckInEntity _item;
                        String _tmpHabitId = _stmt.getText(_columnIndexOfHabitId);
                        String _tmpDate = _stmt.getText(_columnIndexOfDate);
                        String _tmpType = _stmt.getText(_columnIndexOfType);
                        long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        // Note is the only column read with a null check, so it is the only field
                        // of the entity that may be null.
                        String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
                        // The constructor takes createdAt first, before the text columns, which
                        // differs from the order the columns are read above.
                        _item = new HabitCheckInEntity(_tmpCreatedAt, _tmpHabitId, _tmpDate, _tmpType, _tmpNote);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 10:
                Intrinsics.checkNotNullParameter((SqliteStatement) obj, "it");
                // Advances the statement once and reports whether a row was produced.
                return Boolean.valueOf(((SqliteStatement) obj).step());
            case 11:
                Intrinsics.checkNotNullParameter((SqliteStatement) obj, "statement");
                IntList out = new IntList();
                // Collects column 0 of every remaining row. The long is narrowed with an int cast,
                // so values outside the int range wrap around.
                while (((SqliteStatement) obj).step()) {
                    out.add((int) ((SqliteStatement) obj).getLong(0));
                }
                return MarksDAODao_Impl.toIntArray(out);
            case 12:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                // Cases 12, 13, 15, 17, 19, 22, 24, 26 and 28 build labels: a target name and the
                // raw argument joined by a middle dot. The matching intents are built in nearby
                // cases; the intent for this label is built in case 21.
                return "WhatsApp · " + ((String) obj);
            case 13:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "X · search " + ((String) obj);
            case 14:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                // The query is percent-encoded with Uri.encode before it goes into the URI, so
                // spaces and reserved characters such as & cannot break the query string. The
                // other encoded URIs below rely on the same step.
                return new Intent("android.intent.action.VIEW", Uri.parse("twitter://search?query=" + Uri.encode((String) obj)));
            case 15:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "Google · " + ((String) obj);
            case 16:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                // WEB_SEARCH carries the raw query as the "query" extra instead of inside a URI,
                // so no encoding is applied.
                Intent intent = new Intent("android.intent.action.WEB_SEARCH");
                intent.putExtra("query", (String) obj);
                return intent;
            case 17:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "Dial · " + ((String) obj);
            case 18:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                StringBuilder dialDigits = new StringBuilder();
                String dialText = (String) obj;
                int dialLength = dialText.length();
                // Keeps only digits and the dial-pad symbols +, # and *, and drops spaces, dashes
                // and letters. For example, "ext *12#" becomes "*12#".
                for (int i = 0; i < dialLength; i++) {
                    char c = dialText.charAt(i);
                    if (Character.isDigit(c) || c == '+' || c == '#' || c == '*') {
                        dialDigits.append(c);
                    }
                }
                String dialNumber = dialDigits.toString();
                // Only the symbols kept above can remain, so the result is blank exactly when it
                // is empty. Even a single symbol is enough for a tel: intent.
                if (!StringUtils.isBlank(dialNumber)) {
                    result = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(dialNumber)));
                }
                return result;
            case 19:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "SMS · " + ((String) obj);
            case 20:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                StringBuilder smsDigits = new StringBuilder();
                String smsText = (String) obj;
                int smsLength = smsText.length();
                for (int i = 0; i < smsLength; i++) {
                    char c = smsText.charAt(i);
                    // Unlike the dial case, # and * are dropped here; only digits and + are kept.
                    if (Character.isDigit(c) || c == '+') {
                        smsDigits.append(c);
                    }
                }
                String smsNumber = smsDigits.toString();
                // At least 7 kept characters are required, and a leading + counts toward that.
                // "12-34-56" keeps "123456" and returns null, while "+1 234 567" keeps "+1234567"
                // and yields an sms: intent.
                if (smsNumber.length() >= 7) {
                    result = new Intent("android.intent.action.VIEW", Uri.parse("sms:".concat(smsNumber)));
                }
                return result;
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                StringBuilder whatsAppDigits = new StringBuilder();
                String whatsAppText = (String) obj;
                int whatsAppLength = whatsAppText.length();
                for (int i = 0; i < whatsAppLength; i++) {
                    char c = whatsAppText.charAt(i);
                    if (Character.isDigit(c) || c == '+') {
                        whatsAppDigits.append(c);
                    }
                }
                String whatsAppNumber = whatsAppDigits.toString();
                // Uses the same 7-character rule as the SMS case, but the leading + is removed
                // before the digits go into the link path. For example, "+12 345 678" gives the
                // path "12345678".
                if (whatsAppNumber.length() >= 7) {
                    result = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/".concat(StringUtils.removePrefix(whatsAppNumber, "+"))));
                }
                // Too few digits never produces null here. Instead, the whole original argument is
                // encoded and sent as link text.
                if (result == null) {
                    return new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/?text=" + Uri.encode((String) obj)));
                }
                return result;
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "Spotify · search " + ((String) obj);
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return new Intent("android.intent.action.VIEW", Uri.parse("spotify:search:" + Uri.encode((String) obj)));
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "Maps · " + ((String) obj);
            case 25:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                // The 0,0 coordinates with a q parameter make the map app search for the encoded
                // text rather than show a fixed point.
                return new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode((String) obj)));
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "YouTube · " + ((String) obj);
            case 27:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode((String) obj)));
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return "YouTube Music · " + ((String) obj);
            default:
                // Reached by kind 29 and by every other value not listed above.
                Intrinsics.checkNotNullParameter((String) obj, "arg");
                return new Intent("android.intent.action.VIEW", Uri.parse("https://music.youtube.com/search?q=" + Uri.encode((String) obj)));
        }
    }
}
