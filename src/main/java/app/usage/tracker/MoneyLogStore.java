/*
 * Files one confirmed pending spend into the money log, or drops it. save takes its day from
 * smsReceivedAt and finds that day's Monday-to-Sunday week file in the FTW root's finance folder,
 * creating the file if it is missing. It adds the entry under the day and rewrites the file. It
 * then runs the finance sync for that week, blocking until it returns, and only then takes the
 * spend off the pending list. Every failure comes back as a result value rather than an exception.
 */
package app.usage.tracker;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import app.backup3.FinanceBackupSync;
import app.chat.ui.FtwRootHelper;
import app.currency.PendingMoneyTransaction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Files a pending spend into the money log: the week file finance/<weekStart>_<weekEnd>.json in the
 * FTW root (the files the spends database is synced from), under the day the message came in,
 * then takes it off the pending list.
 */
public final class MoneyLogStore {
    public final Context context;

    public MoneyLogStore(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Unit when stored, otherwise a failed result (S4.j) holding the reason. */
    public Object save(PendingMoneyTransaction pending, double amount, String category, String account, String note) {
        try {
            // Locale.US keeps the digits ASCII on any device, so day keys and file names always
            // match this pattern; Calendar.getInstance uses the device's time zone, so the day is
            // the local day.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(pending.smsReceivedAt);
            String dayKey = day.format(at.getTime());
            // A clone, so the day key's calendar is left alone; the next step goes back
            // (DAY_OF_WEEK + 5) % 7 days: Monday (2) goes back 0, Wednesday (4) back 2, Sunday (1)
            // back 6.
            Calendar start = (Calendar) at.clone();
            // Weeks run Monday to Sunday.
            start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            Calendar end = (Calendar) start.clone();
            // Monday plus six days is the Sunday that ends the week.
            end.add(Calendar.DAY_OF_MONTH, 6);
            String weekStart = day.format(start.getTime());
            String weekEnd = day.format(end.getTime());
            DocumentFile finance = FtwRootHelper.findChildFile(context, "finance");
            // Without the folder nothing is written and the spend stays pending.
            if (finance == null) {
                return new S4.j(new IllegalStateException("Choose the money log folder first"));
            }
            String fileName = weekStart + "_" + weekEnd + ".json";
            DocumentFile file = finance.findFile(fileName);
            JSONObject root = null;
            if (file != null) {
                try (InputStream in = context.getContentResolver().openInputStream(file.getUri())) {
                    if (in != null) {
                        // A blank file counts as no content and gets a fresh root below; text that
                        // is not valid JSON throws and ends as a failed result.
                        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                        root = text.isEmpty() ? null : new JSONObject(text);
                    }
                }
            } else {
                file = FtwRootHelper.createFile(finance, "application/json", fileName);
                if (file == null) {
                    return new S4.j(new IllegalStateException("Could not create " + fileName));
                }
            }
            if (root == null) {
                root = new JSONObject().put("weekStart", weekStart).put("weekEnd", weekEnd).put("days", new JSONObject());
            }
            // An existing root that lacks "days" is given one, so the append below always has a
            // place to go.
            JSONObject days = root.optJSONObject("days");
            if (days == null) {
                days = new JSONObject();
                root.put("days", days);
            }
            JSONArray entries = days.optJSONArray(dayKey);
            if (entries == null) {
                entries = new JSONArray();
                days.put(dayKey, entries);
            }
            // The user's amount, category, account and note replace any fields of the same name
            // from toJson.
            JSONObject entry = pending.toJson();
            entry.put("amount", amount);
            entry.put("category", category);
            entry.put("accountId", account);
            entry.put("remark", note);
            entry.put("smsReceivedAt", pending.smsReceivedAt);
            entry.put("amountConfirmed", true);
            // Nothing checks for an entry with the same id, so filing a spend twice writes two
            // entries.
            entries.put(entry);
            // "wt" truncates, so the new JSON replaces the whole old file.
            try (OutputStream out = context.getContentResolver().openOutputStream(file.getUri(), "wt")) {
                if (out == null) {
                    return new S4.j(new IllegalStateException("Could not write " + fileName));
                }
                out.write(root.toString(2).getBytes(StandardCharsets.UTF_8));
            }
            // The spends database is read from the week files: bring this week in at once.
            FinanceBackupSync sync = new FinanceBackupSync(context);
            // The result of the sync call is discarded; the caller's thread waits for it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.isBackedUp(weekStart, continuation));
            // Reached only after the write and sync, so an earlier failure leaves the spend
            // pending to retry.
            new TaskRunner(context).remove(pending);
            return Unit.INSTANCE;
        } catch (Exception e) {
            return new S4.j(e);
        }
    }

    /**
     * Drops the spend without writing anything to the log.
     */
    public void discard(PendingMoneyTransaction pending) {
        new TaskRunner(context).remove(pending);
    }
}
