package app.usage.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.currency.PendingMoneyTransaction;
import app.model.AppSettings;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Under this one name the files use two things:
 * <ul>
 * <li>made from a ViewModelStore, a factory and creation extras, a view-model provider: get(class,
 * key) gives the store's view model under key, creating it with the factory the first time;</li>
 * <li>made from a Context, the store of pending spends (detected debits waiting to be confirmed),
 * kept as a JSON array in the settings under PENDING_MONEY_TRANSACTIONS_JSON;</li>
 * <li>made from a result code, a kind and an AssetDbOpener with the result's data, a task that hands
 * the result to the opener's callback on the opener's executor.</li>
 * </ul>
 */
public final class TaskRunner implements Runnable {
    /** The settings key of the pending spends. */
    public static final String KEY_PENDING = "PENDING_MONEY_TRANSACTIONS_JSON";

    /**
     * Each constructor sets only the fields of its own mode and leaves the rest null, so only that
     * mode's methods can be called.
     */
    private final ViewModelProvider provider;
    private final SharedPreferences prefs;
    private int event;
    private app.storage.AssetDbOpener opener;
    private java.io.Serializable data;

    public TaskRunner(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
        this.prefs = null;
    }

    /** As above, with the app's copy of the creation extras (app.viewmodel.CreationExtras): the empty one stands for CreationExtras.Empty. */
    public TaskRunner(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        // Anything that is not an androidx CreationExtras, whatever it holds, becomes
        // CreationExtras.Empty.
        this(store, factory, extras instanceof CreationExtras ? (CreationExtras) extras : CreationExtras.Empty.INSTANCE);
    }

    public TaskRunner(Context context) {
        this.provider = null;
        this.prefs = new AppSettings(context).prefs;
    }

    public TaskRunner(int event, int kind, app.storage.AssetDbOpener opener, java.io.Serializable data) {
        this.provider = null;
        this.prefs = null;
        this.event = event;
        this.opener = opener;
        this.data = data;
    }

    @Override
    public void run() {
        // Needs a runner made by the result constructor, since opener is null otherwise.
        opener.callback.onResult(event, data);
    }

    // -- view-model provider --------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public ViewModel get(KClass modelClass, String key) {
        // Within one store, the same key returns the same view model instance.
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }

    // -- pending spends -------------------------------------------------------------------------

    /** Every pending spend, oldest first; an entry that cannot be read is skipped. */
    public List<PendingMoneyTransaction> loadAll() {
        List<PendingMoneyTransaction> items = new ArrayList<>();
        // A missing key, a null value or an empty string all read as an empty list.
        String json = prefs.getString(KEY_PENDING, "[]");
        try {
            JSONArray array = new JSONArray(json == null || json.isEmpty() ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                // Array elements that are not objects are skipped.
                JSONObject o = array.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                try {
                    // fromJson throws when "id" is missing, so such an entry is dropped.
                    items.add(fromJson(o));
                } catch (Exception ignored) {
                    // An unreadable entry is left out.
                }
            }
        } catch (Exception ignored) {
            // An unreadable list reads as empty.
        }
        // Never throws, so callers cannot tell an empty list from an unreadable one.
        return items;
    }

    /** The spends still waiting, in the order they came in. */
    public List<PendingMoneyTransaction> getPendingItems() {
        return loadAll();
    }

    /**
     * Adds a pending spend. One already pending with the same id or the same transaction hash is
     * not added again.
     */
    public void save(PendingMoneyTransaction transaction) {
        List<PendingMoneyTransaction> items = loadAll();
        for (PendingMoneyTransaction item : items) {
            // An empty or null hash never counts as a match, so spends without a hash are told
            // apart by id alone.
            if (item.id.equals(transaction.id)
                    || (transaction.transactionHash != null && !transaction.transactionHash.isEmpty()
                            && transaction.transactionHash.equals(item.transactionHash))) {
                // The duplicate is dropped silently, and the entry already stored is left as it
                // was.
                return;
            }
        }
        // New spends are appended, so the list stays in arrival order.
        items.add(transaction);
        store(items);
    }

    /** Takes a spend off the pending list (it was filed or discarded). */
    public void remove(PendingMoneyTransaction transaction) {
        List<PendingMoneyTransaction> items = loadAll();
        List<PendingMoneyTransaction> kept = new ArrayList<>();
        for (PendingMoneyTransaction item : items) {
            // Matches by id only. Every entry with that id is removed.
            if (!item.id.equals(transaction.id)) {
                kept.add(item);
            }
        }
        // The list is written back even when nothing was removed.
        store(kept);
    }

    public static boolean hasPending(TaskRunner store) {
        return !store.loadAll().isEmpty();
    }

    /**
     * Readies the list when the home starts: entries that cannot be read and repeats of one spend
     * are dropped, so the card shows each pending spend once.
     */
    public static void start(TaskRunner store) {
        // The rewrite keeps only what loadAll could read, so unreadable entries are removed for
        // good. Repeats are found by id only, and the first is kept.
        List<PendingMoneyTransaction> items = store.loadAll();
        Set<String> seen = new LinkedHashSet<>();
        List<PendingMoneyTransaction> kept = new ArrayList<>();
        for (PendingMoneyTransaction item : items) {
            if (seen.add(item.id)) {
                kept.add(item);
            }
        }
        store.store(kept);
    }

    /**
     * apply updates the in-memory settings at once and writes to disk later, so a following
     * loadAll already sees the new list.
     */
    private void store(List<PendingMoneyTransaction> items) {
        JSONArray array = new JSONArray();
        for (PendingMoneyTransaction item : items) {
            array.put(item.toJson());
        }
        prefs.edit().putString(KEY_PENDING, array.toString()).apply();
    }

    private static PendingMoneyTransaction fromJson(JSONObject o) throws org.json.JSONException {
        // id is required. detectedAmount falls back to amount, and amount to 0.0. type defaults to
        // "debit". Fields read with optString(o, ...) are null when absent, and those given a ""
        // default are "" when absent.
        return new PendingMoneyTransaction(
                o.getString("id"),
                o.optDouble("amount", 0.0),
                o.optDouble("detectedAmount", o.optDouble("amount", 0.0)),
                optString(o, "currency"),
                o.optString("type", "debit"),
                optString(o, "bankName"),
                optString(o, "accountLast4"),
                o.optString("accountId", ""),
                optString(o, "merchant"),
                optString(o, "paymentRail"),
                optString(o, "upiMode"),
                o.optString("reference", ""),
                o.optLong("smsReceivedAt", 0L),
                optString(o, "bankReportedAt"),
                o.optString("smsHash", ""),
                optString(o, "source"),
                o.optString("sourceHash", ""),
                o.optString("transactionHash", ""));
    }

    /** A string field, or null when it is missing or JSON null (toJson writes nulls that way). */
    private static String optString(JSONObject o, String name) {
        return o.isNull(name) ? null : o.optString(name);
    }
}
