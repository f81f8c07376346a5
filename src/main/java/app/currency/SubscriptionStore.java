/*
 * Persists subscriptions as an indented JSON array in subscriptions.json inside a "finance" folder
 * reached through DocumentFile and the content resolver. saveSubscription, markDeleted and
 * addDebit each load the list strictly, locate one entry by name or by id, swap in a
 * Subscription.copy, then hand the whole list to storeSubscriptions, which rewrites the file.
 * Reading goes the other way through loadSubscriptions, where a missing folder, missing file or
 * unreadable content gives an empty list in the public lenient form. Every store call ends by
 * launching a StoreSubscriptionsJob on the IO dispatcher.
 */
package app.currency;

import android.content.Context;

import collections.CollectionSizeKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import app.concurrency.CoroutineBuilders;
import app.concurrency.Dispatchers;

import kotlin.Result.Failure;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.IntIterator;
import ranges.IntRange;

import kotlin.text.Charsets;
import text.LongParser;

import app.chat.ui.CharUtils;
import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;
import ui.ResultUtils;

public abstract class SubscriptionStore {
    /**
     * Debit timestamps: local time to the second with no zone; Locale.US keeps the digits ASCII.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Upserts by name: the first entry whose name matches ignoring case is updated, otherwise a
     * new one is appended; a matching soft-deleted entry is revived because deleted is reset to
     * false.
     */
    public static final void saveSubscription(Context context, String name, double amount, int debitDay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // Strict load, so a read or parse failure throws here instead of the file being
        // overwritten with only this one entry.
        ArrayList subscriptions = CollectionUtils.toArrayList(loadSubscriptions(context, true));
        Iterator it = subscriptions.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that no entry matched.
                index = -1;
                break;
            } else if (LongParser.equalsIgnoreCase(((Subscription) it.next()).name, name, true)) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            // Mask 35 keeps the existing debits, so the null debits argument is never used;
            // amount, debitDay and deleted=false are taken from the arguments.
            subscriptions.set(index, Subscription.copy((Subscription) subscriptions.get(index), amount, debitDay, false, null, 35));
        } else {
            // The current time in milliseconds becomes the id, and the new entry starts with no
            // debits.
            subscriptions.add(new Subscription(System.currentTimeMillis(), name, amount, debitDay, false, EmptyList.INSTANCE));
        }
        storeSubscriptions(context, subscriptions);
    }

    /**
     * Writes every entry, deleted ones included, with each debit as an object of date and amount.
     * Any exception, checked or not, escapes unchanged through sneakyThrow.
     */
    public static final void storeSubscriptions(Context context, ArrayList subscriptions) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            JSONArray array = new JSONArray();
            Iterator it = subscriptions.iterator();
            while (it.hasNext()) {
                Subscription subscription = (Subscription) it.next();
                JSONObject object = new JSONObject();
                object.put("id", subscription.id);
                object.put("name", subscription.name);
                object.put("amount", subscription.amount);
                object.put("debitDay", subscription.debitDay);
                object.put("deleted", subscription.deleted);
                JSONArray debitsArray = new JSONArray();
                Iterator it2 = subscription.debits.iterator();
                while (it2.hasNext()) {
                    DebitEntry debitEntry = (DebitEntry) it2.next();
                    debitsArray.put(new JSONObject().put("date", debitEntry.date).put("amount", debitEntry.amount));
                }
                object.put("debits", debitsArray);
                array.put(object);
            }
            // Indent of 2 spaces; the loader reads the array regardless of layout.
            String json = array.toString(2);
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Without the folder nothing is written, but the job below is still launched.
            DocumentFile folder = FtwRootHelper.findChildFile(context, "finance");
            if (folder != null) {
                DocumentFile file = folder.findFile("subscriptions.json");
                if (file == null) {
                    // The file is created when absent; if creation returns null the write is
                    // skipped.
                    file = FtwRootHelper.createFile(folder, "application/json", "subscriptions.json");
                }
                if (file != null) {
                    // Mode "wt" truncates, so a shorter new JSON text leaves no tail of the old
                    // content behind.
                    OutputStream stream = context.getContentResolver().openOutputStream(file.getUri(), "wt");
                    if (stream != null) {
                        try {
                            byte[] bytes = json.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            stream.write(bytes);
                        } catch (Throwable th) {
                            // Closes the stream while attaching any close error to the original
                            // failure, which is then rethrown.
                            CloseUtils.closeAndSuppress(stream, th);
                            throw th;
                        }
                        stream.close();
                    }
                }
            }
            // Runs on every call after the write or the skipped write.
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.io), null, null, new StoreSubscriptionsJob(context, null), 3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Soft delete: the entry stays in the file with deleted set; an unknown id leaves the list
     * unchanged but still rewrites it.
     */
    public static void markDeleted(Context context, long id) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList subscriptions = CollectionUtils.toArrayList(loadSubscriptions(context, true));
        Iterator it = subscriptions.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((Subscription) it.next()).id == id) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            // Mask 47 (32+8+4+2+1) keeps debits, debitDay and amount, so only deleted takes the
            // argument true.
            subscriptions.set(index, Subscription.copy((Subscription) subscriptions.get(index), 0.0d, 0, true, null, 47));
        }
        storeSubscriptions(context, subscriptions);
    }

    // Any failure while reading or parsing the stored file yields an empty list.
    public static final List<Subscription> loadSubscriptions(Context context) {
        return loadSubscriptions(context, false);
    }

    // When strict, a read or parse failure is thrown instead of yielding an empty list.
    private static List<Subscription> loadSubscriptions(Context context, boolean strict) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing folder or file leaves content null, which returns the empty list below.
        DocumentFile folder = FtwRootHelper.findChildFile(context, "finance");
        String json = null;
        Object content = null;
        if (folder != null) {
            DocumentFile file = folder.findFile("subscriptions.json");
            if (file != null) {
                Object read;
                try {
                    InputStream stream = context.getContentResolver().openInputStream(file.getUri());
                    // A null stream also counts as no content.
                    if (stream == null) {
                        read = null;
                    } else {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        try {
                            // Reads the whole file as one string before parsing.
                            read = CharUtils.readAll(reader);
                        } catch (Throwable th) {
                            CloseUtils.closeAndSuppress(reader, th);
                            throw th;
                        }
                        reader.close();
                    }
                } catch (Throwable th) {
                    if (strict) {
                        throw sneakyThrow(th);
                    }
                    // Lenient mode wraps the error in a Failure, which the check below drops so
                    // content stays null.
                    read = ResultUtils.createFailure(th);
                }
                if (!(read instanceof Failure)) {
                    content = read;
                }
                json = (String) content;
                content = json;
            }
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (content == null) {
            return emptyList;
        }
        Object parsed;
        try {
            // Missing fields fall back to id 0, name "", amount 0.0, debitDay 1 and deleted false.
            JSONArray array = new JSONArray(json);
            IntRange range = FtwRootHelper.rangeUntil(0, array.length());
            ArrayList subscriptions = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(range, 10));
            parsed = subscriptions;
            IntIterator iterator = range.iterator();
            while (iterator.hasNext) {
                JSONObject jSONObject = array.getJSONObject(iterator.nextInt());
                JSONArray debitsArray = jSONObject.optJSONArray("debits");
                if (debitsArray == null) {
                    // An entry without a debits array gets an empty debit list.
                    debitsArray = new JSONArray();
                }
                long optLong = jSONObject.optLong("id");
                String optString = jSONObject.optString("name", "");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                double optDouble = jSONObject.optDouble("amount", 0.0d);
                int optInt = jSONObject.optInt("debitDay", 1);
                boolean optBoolean = jSONObject.optBoolean("deleted", false);
                IntRange debitRange = FtwRootHelper.rangeUntil(0, debitsArray.length());
                ArrayList debits = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(debitRange, 10));
                IntIterator debitIterator = debitRange.iterator();
                while (debitIterator.hasNext) {
                    Object obj = debitsArray.get(debitIterator.nextInt());
                    DebitEntry debitEntry;
                    if (obj instanceof JSONObject) {
                        String optString2 = ((JSONObject) obj).optString("date", "");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        debitEntry = new DebitEntry(optString2, ((JSONObject) obj).optDouble("amount", 0.0d));
                    } else {
                        // A debit that is not an object keeps its text as the date and an amount
                        // of 0.0.
                        debitEntry = new DebitEntry(obj.toString(), 0.0d);
                    }
                    debits.add(debitEntry);
                }
                subscriptions.add(new Subscription(optLong, optString, optDouble, optInt, optBoolean, debits));
            }
        } catch (Throwable th) {
            if (strict) {
                throw sneakyThrow(th);
            }
            parsed = ResultUtils.createFailure(th);
        }
        // One malformed entry discards the whole list; updates load strictly and fail instead of
        // overwriting the file.
        return (List) (parsed instanceof Failure ? emptyList : parsed);
    }

    /**
     * Appends one debit stamped with the current time and the subscription's current amount; an
     * unknown id rewrites the list unchanged.
     */
    public static void addDebit(Context context, long id) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList subscriptions = CollectionUtils.toArrayList(loadSubscriptions(context, true));
        Iterator it = subscriptions.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (((Subscription) it.next()).id == id) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            Subscription subscription = (Subscription) subscriptions.get(index);
            String format = dateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // Mask 31 (16+8+4+2+1) keeps amount, debitDay and deleted, and leaves bit 32 clear so
            // the extended debit list replaces the old one.
            subscriptions.set(index, Subscription.copy(subscription, 0.0d, 0, false, CollectionUtils.plusElement(subscription.debits, new DebitEntry(format, subscription.amount)), 31));
        }
        storeSubscriptions(context, subscriptions);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
