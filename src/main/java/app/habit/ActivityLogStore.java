/*
 * Records quick log entries as weekly files inside per-kind folders under a "logs" directory of a
 * document tree, and reads them back. Workouts go into one pretty-printed JSON object per week,
 * grouped by a day key, with a per-day set number; every other kind adds one JSON line per entry
 * to a week ".jsonl" file. Writes made through append run under one static lock around writeLog's
 * read-then-rewrite of the whole file. listKinds, readLogFile and parseWorkouts are the read side:
 * they find kind folders that hold log files, load a file up to a byte limit, and turn workout
 * file text into QuickLogReadEntry values.
 */
package app.habit;

import app.chat.ui.FtwRootHelper;

import T4.m_2;
import T4.o_2;
import T4.x_2;

import androidx.documentfile.provider.DocumentFile;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import p5.q_2;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLogStore {
    /**
     * validate rejects any kind outside these six; "workout" takes the JSON-object path in
     * writeLog and the other five take the line-per-entry path.
     */
    public static final Set<String> supportedKinds = m_2.K(new String[]{
            "weight",
            "mood",
            "water",
            "reading",
            "journal",
            "workout"
    });
    /**
     * Static, so it is shared by every store in the process; append holds it across the whole
     * read-modify-write, so appends made through append never interleave on the same week file.
     */
    public static final ReentrantLock fileLock = new ReentrantLock();
    /**
     * Source of the content resolver that opens every stream here, and the value handed to
     * FtwRootHelper to locate the logs folder.
     */
    public final Context context;
    /**
     * Produces the "at" value of every entry, with the zone offset included so the stored time
     * stays unambiguous.
     */
    public final SimpleDateFormat isoFormat;
    public final SimpleDateFormat weekFormat;
    /**
     * Key inside a workout file's "days" object: the English weekday name followed by the date;
     * Locale.US keeps the weekday in English whatever the device language.
     */
    public final SimpleDateFormat dayFormat;

    /**
     * All three formatters get the default zone at construction, so a later change of the device
     * zone is not seen by an existing store.
     */
    public ActivityLogStore(Context context) {
        this.context = context;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        this.isoFormat = format;
        // Week files are named by year and week of year, such as "2024-W05"; Monday start with at
        // least four days in the first week matches ISO weeks, and "YYYY" is the week year, so
        // days around New Year stay in the file for the year their week belongs to.
        SimpleDateFormat weekFormat = new SimpleDateFormat("YYYY-'W'ww", Locale.US);
        weekFormat.setTimeZone(TimeZone.getDefault());
        weekFormat.getCalendar().setFirstDayOfWeek(Calendar.MONDAY);
        weekFormat.getCalendar().setMinimalDaysInFirstWeek(4);
        this.weekFormat = weekFormat;
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.US);
        dayFormat.setTimeZone(TimeZone.getDefault());
        this.dayFormat = dayFormat;
    }

    // Returns the set number for workouts, null for other kinds, or a failure value.
    public static Serializable append(ActivityLogStore store, QuickLogEntry entry) {
        // The time is taken once, before validation and locking, so the entry's "at", its week
        // file and its day key all come from the same instant: the call time, not the moment the
        // lock is acquired.
        long at = System.currentTimeMillis();
        try {
            // Validation runs before the lock is taken, so bad input fails without opening any
            // file.
            validate(entry);
            Serializable object;
    
            fileLock.lock();
    
            try {
                object = store.writeLog(entry, at);
            } finally {
                fileLock.unlock();
            }
    
            return object;
            
        } catch (Throwable throwable) {
            // Every throwable, including validation errors, the missing-exercise error and I/O or
            // JSON failures, comes back as a Kotlin Result failure instead of being thrown, so
            // callers must check the returned value's type.
            return (Serializable) ResultKt.createFailure(throwable);
        }
    }

    public final Integer writeLog(QuickLogEntry entry, long at) throws IOException, JSONException {
        String kind = entry.kind;
        if (Intrinsics.areEqual(kind, "workout")) {
            String str3 = entry.exercise;
            // Only workouts need an exercise; validate checks its length but not its presence.
            if (str3 == null) {
                throw new IllegalStateException("Missing exercise");
            }
            DocumentFile kindFolder = kindFolder("workout");
            DateFormat dateFormat = this.weekFormat;
            String fileName = dateFormat.format(new Date(at));
            long timestamp = at;
            String filename2 = fileName + ".json";
            // The returned file is read before it is written, so whatever content it already holds
            // is kept and extended, not replaced.
            DocumentFile createFile = FtwRootHelper.createFile(kindFolder, "application/octet-stream", filename2);
            if (createFile == null) {
                throw new IllegalStateException("Could not create " + filename2);
            }
            Context context = this.context;
            android.content.ContentResolver resolver = context.getContentResolver();
            Uri uri = createFile.getUri();
            InputStream input = resolver.openInputStream(uri);
            String text = null;
            if (input != null) {
                InputStream source = input;
                String readText;
                InputStreamReader reader = new InputStreamReader(source, Charsets.UTF_8);
                BufferedReader reader2 = new BufferedReader(reader, 8192);
                try {
                    readText = TextStreamsKt.readText(reader2);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(reader2, th);
                        throw th2;
                    }
                }
                reader2.close();
                // If p5.j.i0 holds for the read text, it counts as no content and a fresh week
                // object is started below.
                String str = !p5.j.i0(readText) ? readText : null;
                if (str != null) {
                    text = str;
                }
            }
            String str2;
            JSONObject jsonObject;
            if (text != null) {
                jsonObject = new JSONObject(text);
            } else {
                // Same formatter and same instant as the file name, so "week" matches the name
                // without its extension.
                str2 = dateFormat.format(new Date(timestamp));

                jsonObject = new JSONObject()
                        .put("week", str2)
                        .put("days", new JSONObject());
            }
            // A file without a "days" object, or with something other than an object there, gets a
            // new empty one, which replaces the old value.
            JSONObject days = jsonObject.optJSONObject("days");
            if (days == null) {
                days = new JSONObject();
                jsonObject.put("days", days);
            }
            String dayKey = this.dayFormat.format(new Date(at));
            JSONArray dayEntries = days.optJSONArray(dayKey);
            if (dayEntries == null) {
                dayEntries = new JSONArray();
                days.put(dayKey, dayEntries);
            }
            // Set number is one more than the count of today's entries whose exercise matches
            // ignoring case; with "Squat", "squat" and "Bench" already under today's key, logging
            // "SQUAT" counts 2 and gives set 3. The count is per day key, so the first set on a
            // new day is 1 even inside the same week file.
            int sameEntryCount;
            JSONArray logs = dayEntries;
            int len = dayEntries.length();
            sameEntryCount = 0;
            int i = 0;
            while (true) {
                if (i >= len) {
                    break;
                }
                // Array items that are not objects are skipped; an object without "exercise"
                // yields an empty string from optString and so does not match a named exercise.
                JSONObject logEntry = logs.optJSONObject(i);
                String exercise = null;
                if (logEntry != null) {
                    String str8 = logEntry.optString("exercise");
                    if (str8 != null) {
                        exercise = str8;
                    }
                }
                if (exercise != null && exercise.equalsIgnoreCase(str3)) {
                    sameEntryCount++;
                }
                i++;
            }
            int setNumber = sameEntryCount + 1;
            // The value is truncated toward zero for reps: 12.7 becomes 12, a null value becomes
            // 0, and values past the int range saturate at Integer.MAX_VALUE.
            JSONObject loggedEntry = (JSONObject) new JSONObject()
                    .put("at", this.isoFormat.format(new Date(at)))
                    .put("exercise", str3)
                    .put("reps", entry.value != null ? (int) (double) entry.value : 0)
                    .put("set", setNumber);
            String note = entry.note;
            if (note != null) {
                // Workout files store the note under "detail", while line files use "note".
                loggedEntry.put("detail", note);
            }
            dayEntries.put(loggedEntry);
            // Mode "wt" truncates, so the whole re-serialized object replaces the previous content
            // rather than being added after it.
            OutputStream output = context.getContentResolver().openOutputStream(createFile.getUri(), "wt");
            if (output == null) {
                throw new IllegalStateException("Could not write " + filename2);
            }
            try {
                String text2 = jsonObject.toString(2);
                byte[] bytes = text2.getBytes(Charsets.UTF_8);
                output.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(output, th);
                    throw th2;
                }
            }
            output.close();
            return setNumber;
        }
        // Non-workout kinds: one line per entry in the week's ".jsonl" file inside the kind's
        // folder.
        DocumentFile kindFolder2 = kindFolder(kind);
        String fileName2 = weekFormat.format(new Date(at));
        String filename3 = fileName2 + ".jsonl";
        DocumentFile createFile2 = FtwRootHelper.createFile(kindFolder2, "application/octet-stream", filename3);
        if (createFile2 == null) {
            throw new IllegalStateException("Could not create " + filename3);
        }
        String str10 = entry.note;
        // Value is written as a double and both value and note are left out when null, so readers
        // must allow either field to be absent.
        JSONObject line = new JSONObject()
                .put("at", this.isoFormat.format(new Date(at)))
                .put("kind", kind);
        Double d = entry.value;
        if (d != null) {
            line.put("value", d.doubleValue());
        }
        if (str10 != null) {
            line.put("note", str10);
        }

        // toString without an indent gives a single line, which the one-object-per-line layout
        // depends on.
        String text2 = line.toString();
        
        Context context2 = this.context;
        Uri uri2 = createFile2.getUri();
        java.io.InputStream input2 = context2.getContentResolver().openInputStream(uri2);
        String existingText = null;
        if (input2 != null) {
            InputStreamReader reader = new InputStreamReader(input2, Charsets.UTF_8);
            BufferedReader reader2 = new BufferedReader(reader, 8192);
            try {
                existingText = TextStreamsKt.readText(reader2);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(reader2, th);
                    throw th2;
                }
            }
            reader2.close();
        }
        
        // A stream that could not be opened is handled the same as an empty file.
        String existing = existingText;
        String str2 = "";
        if (existing == null) {
            existing = str2;
        }
        String newContent;
        // When p5.j.i0 holds for the existing text, the file becomes just the new line; otherwise
        // p5.j.F0 is applied to the old text with '\n', then a newline, the new line and a final
        // newline follow.
        if (p5.j.i0(existing)) {
            newContent = text2 + '\n';
        } else {
            newContent = p5.j.F0(existing, '\n') + '\n' + text2 + '\n';
        }
        
        Uri uri3 = createFile2.getUri();
        // The entire file is rewritten in "wt" mode, so each append rereads and rewrites the whole
        // week file.
        OutputStream output2 = context2.getContentResolver().openOutputStream(uri3, "wt");
        if (output2 == null) {
            throw new IllegalStateException("Could not write " + filename3);
        }
        try {
            byte[] bytes2 = newContent.getBytes(Charsets.UTF_8);
            output2.write(bytes2);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(output2, th);
                throw th2;
            }
        }
        output2.close();
        return null;
    }

    /**
     * Looks up the logs folder through FtwRootHelper.findChildFile, reuses a child directory named
     * after the kind, and otherwise asks for a new directory; a same-named child that is not a
     * directory does not stop that request. Either failed lookup or failed creation throws
     * IllegalStateException.
     */
    public final DocumentFile kindFolder(String kind) {
        DocumentFile logsFolder = FtwRootHelper.findChildFile(context, "logs");
        if (logsFolder == null) {
            throw new IllegalStateException("Could not create logs folder");
        }
        DocumentFile child = logsFolder.findFile(kind);

        if (child != null) {
            boolean b = child.isDirectory();
            if (b) {
                return child;
            }
        }
        DocumentFile newChild = logsFolder.createDirectory(kind);
        if (newChild == null) {
            throw new IllegalStateException("Could not create logs/" + kind + " folder");
        }
        return newChild;
    }

    /**
     * Throws IllegalArgumentException at the first failed rule; null value, note and exercise all
     * pass.
     */
    public static void validate(QuickLogEntry entry) {
        if (!supportedKinds.contains(entry.kind)) {
            throw new IllegalArgumentException("Unsupported log kind");
        }

        Double value = entry.value;
        // NaN fails because any comparison with NaN is false, and both infinities exceed
        // Double.MAX_VALUE, so only finite numbers pass.
        if (value != null && !(Math.abs(value) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Log value must be finite");
        }
        String note = entry.note;
        // Limits count UTF-16 chars, not bytes: up to 4000 for the note and 120 for the exercise.
        if (note != null && note.length() > 4000) {
            throw new IllegalArgumentException("Log note is too long");
        }
        String exercise = entry.exercise;
        if (exercise != null && exercise.length() > 120) {
            throw new IllegalArgumentException("Exercise is too long");
        }
    }

    /**
     * Keeps only directories directly under "logs" that hold at least one file whose name passes
     * isLogFileName; deeper levels are not searched and folders with a null name are dropped.
     * Without a logs folder it returns x_2.i_2.
     */
    public final List listKinds() {
        DocumentFile folder = findLogsFolder();
        if (folder == null) {
            return x_2.i_2;
        }

        DocumentFile[] children = folder.listFiles();
        ArrayList filteredFlat = new ArrayList();

        for (DocumentFile item : children) {
            if (item.isDirectory()) {
                boolean hit = false;
                for (DocumentFile subItem : item.listFiles()) {
                    if (subItem.isFile() && isLogFileName(subItem.getName())) {
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    filteredFlat.add(item);
                }
            }
        }
        ArrayList resultList = new ArrayList();

        for (Object item : filteredFlat) {
            String name = ((DocumentFile) item).getName();
            if (name != null) {
                resultList.add(name);
            }
        }

        return o_2.r0(resultList);
    }

    /**
     * Unlike kindFolder, this starts from FtwRootHelper.findRootDirectory and never creates
     * anything; a missing folder or a "logs" entry that is not a directory both give null.
     */
    public final DocumentFile findLogsFolder() {
        DocumentFile root = FtwRootHelper.findRootDirectory(context);
        if (root != null) {
            DocumentFile directory = root.findFile("logs");
            if (directory != null && directory.isDirectory()) {
                return directory;
            }
        }
        return null;
    }

    /**
     * A null name is rejected before either suffix check runs.
     */
    public static boolean isLogFileName(String name) {
        return name != null && (p5.j.Y(name, ".jsonl", false) || q_2.N(name, ".json"));
    }

    /**
     * Reads at most maxBytes: the loop stops at the first chunk that would go past the limit and
     * drops that whole chunk. With maxBytes 10000 and two 8192-byte reads, the first is kept
     * (total 8192), the second would reach 16384, so truncated is set and the content has 8192
     * bytes. A file of exactly maxBytes is returned without the flag.
     */
    public final BoundedText readLogFile(Uri uri, int maxBytes) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IllegalStateException("Could not read log file");
        }
        InputStream openInputStream = input;
        BoundedText boundedText;
        try {
            InputStream input2 = openInputStream;
            // The initial buffer is capped at 16 KiB, so a large maxBytes does not allocate its
            // full size up front.
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(maxBytes, 16 * 1024));
            byte[] buffer = new byte[8192];
            int total = 0;
            boolean truncated = false;
            while (true) {
                int read = input2.read(buffer);
                if (read < 0) {
                    break;
                }
                if (total + read > maxBytes) {
                    truncated = true;
                    break;
                }
                output.write(buffer, 0, read);
                total += read;
            }
            // The byte cut can split a multi-byte UTF-8 character, and such a split character
            // decodes as a replacement character; total still counts bytes, not chars.
            String content = output.toString(Charsets.UTF_8.name());
            boundedText = new BoundedText(content, total, truncated);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(openInputStream, th);
                throw th2;
            }
        }
        openInputStream.close();
        return boundedText;
    }

    /**
     * Text that is not valid JSON, or has no "days" object, returns x_2.i_2 rather than throwing.
     * Each object entry becomes one QuickLogReadEntry of kind "workout", but only when its "at"
     * has at least ten characters.
     */
    public static List parseWorkouts(String text) {
        Object result;
        try {
            JSONObject parsed = new JSONObject(text);
            result = (JSONObject) parsed.optJSONObject("days");

        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A parse failure and a missing "days" object both end up as null here.
        Object obj = result instanceof Result.Failure ? null : result;
        JSONObject days = (JSONObject) obj;

        if (days == null) {
            return x_2.i_2;
        }
        ArrayList logEntries = new ArrayList();
        Iterator<String> keys = days.keys();

        String key;
        while (keys.hasNext()) {
            key = keys.next();
            JSONArray dayLogs = days.optJSONArray(key);
            if (dayLogs != null) {
                int len = dayLogs.length();

                for (int index = 0; index < len; index++) {
                    JSONObject dayEntry = dayLogs.optJSONObject(index);
                    Double reps = null;
                    String detail;
                    String exercise;
                    if (dayEntry != null) {
                        String at = dayEntry.optString("at");

                        String str2 = at.length() >= 10 ? at : null;
                        if (str2 != null) {
                            // optInt gives 0 for a missing or non-numeric "reps", so reps is never
                            // null for a kept entry.
                            reps = Double.valueOf(dayEntry.optInt("reps"));
                            String detail0 = dayEntry.optString("detail");

                            if (p5.j.i0(detail0)) {
                                detail0 = null;
                            }
                            detail = detail0;
                            detail0 = dayEntry.optString("exercise");

                            if (p5.j.i0(detail0)) {
                                detail0 = null;
                            }
                            exercise = detail0;
                            
                            int setToCheck = (int) dayEntry.optInt("set");

                            // A missing set reads as 0 and is reported as null, as is any
                            // non-positive value.
                            Integer setOrNone = setToCheck > 0 ? setToCheck : null;
                            
                            QuickLogReadEntry parsedEntry = new QuickLogReadEntry(str2, "workout", reps, detail, exercise, setOrNone);
                            logEntries.add(parsedEntry);
                        }
                    }
                }
            }
        }

        return logEntries;
    }
}
