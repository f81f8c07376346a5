package com.quatedor.ftw.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.a0_2;
import androidx.room.util.DBUtil;

import app.actions.ContactsLoader;
import app.actions.DeviceHelper;
import app.chat.ui.AssistantHelpers;
import app.drawer.AppDrawerContinuation;
import app.drawer.AppDrawerInitCoroutine;
import app.drawer.ClipboardWatchJob;
import app.drawer.ContactsJob;
import app.drawer.ResetDrawerStateJob;
import app.drawer.SubmitSearchQueryJob;
import app.drawer.TrainRankerJob;
import app.habit.ActivityLogStore;
import app.habit.QuickLogEntry;
import app.db.AppRankingItem;
import app.db.ContactRankingItem;
import app.db.NeuralRanker;
import app.db.RankingItem;
import app.db.TransitionRecord;
import app.habit.QuickLogQuery;
import app.main.AppDrawerViewModel;
import app.model.AppInfo;
import app.model.AppItem;
import app.model.Contact;
import app.model.QuickLog;
import app.model.AppSettings;
import app.model.SubscriptionItem;
import app.currency.Subscription;
import app.currency.SubscriptionStore;
import app.search.SearchEngine;

import com.quatedor.ftw.ranker.RankerDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

/**
 * The app drawer (nav graph destination app_drawer): the search over apps, contacts, commands and
 * the drawer's modes. Its arguments are "flag" (the mode: 100 searches and launches, 1-6 pick an
 * app for a home slot) and "rename". The search runs in drawerState; the callbacks of the drawer's
 * screen (app.drawer.*, app.chat.stream.DrawerActionHandler) act on the fields and methods here.
 */
public final class AppDrawerFragment extends H1.v_2 {
    public SearchEngine drawerState;
    public AppSettings prefs;
    /**
     * 100 when no arguments are given.
     */
    public int mode = 100;
    public boolean renameMode;
    /** Set when the query was put back from saved state, so its first submission doesn't launch. */
    public boolean queryRestored;
    /** The number waiting for the call permission. */
    public String pendingCallNumber;
    /** Keys of the recently chosen results, newest first. */
    public final List<String> mruList = new ArrayList<>();
    public Map resultScores;
    public NeuralRanker weightsFile;
    public RankerDatabase rankerDatabase;
    public int selectionCount;

    public final M.i0_2 searchingState = M.d_2.M(Boolean.FALSE, M.V_2.n);
    /** Raised with pendingState's file uri when the user must pick the app to share it to. */
    public final M.i0_2 flagState = M.d_2.M(Boolean.FALSE, M.V_2.n);
    public final M.i0_2 pendingState = M.d_2.M(null, M.V_2.n);
    private final M.i0_2 queryState = M.d_2.M("", M.V_2.n);

    private final H1.p_2 callPermission = I(new ActivityResultContracts.RequestPermission(), new app.drawer.PermissionResultCallback(this, 1));
    private app.concurrency.p0_2 clipboardWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the drawer stays in mode 100 and does not rename.
        if (this.n != null) {
            this.mode = this.n.getInt("flag", 100);
            this.renameMode = this.n.getBoolean("rename", false);
        }
        Context context = K();
        this.prefs = new AppSettings(context);
        // The engine is built with the mode, so the mode is read from the arguments first.
        this.drawerState = new SearchEngine(context, this.mode);
        // The observer is registered before the reload is asked for, so the refreshed list reaches
        // the engine.
        getViewModel().appList.observe(this, new app.drawer.AppDrawerActions(this, 1)::k);
        loadPackageList();
        // The subscriptions, so that typing "subs" offers them.
        loadTimezones();
        this.rankerDatabase = RankerDatabase.instance(context);
        this.weightsFile = new NeuralRanker(new File(context.getFilesDir(), "ranker_weights.bin"));
        r5.z_2.v(a0_2.g(this), null, null, new AppDrawerInitCoroutine(this, null), 3);
        // 0 is PERMISSION_GRANTED; without the permission no contacts are loaded here and the
        // search has none.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
            loadContacts();
        }
    }

    @Override
    public final android.view.View v(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        y0.ComposeView composeView = new y0.ComposeView(K());
        composeView.setViewCompositionStrategy(y0.o0_2.j);
        composeView.setContent(new U.a_2(-1284712021, new app.drawer.DrawerContent(this, 1), true));
        return composeView;
    }

    public final AppDrawerViewModel getViewModel() {
        // A new provider on each call still returns the one stored instance, so the view model is
        // shared across calls.
        return new ViewModelProvider(J()).get(AppDrawerViewModel.class);
    }

    public final String getSearchQuery() {
        return (String) this.queryState.getValue();
    }

    public final String getQuery() {
        return getSearchQuery();
    }

    public final void setQuery(String query) {
        this.queryState.setValue(query);
    }

    /** Clears the search text and shows the unfiltered results again. */
    public final void resetQuery() {
        setQuery("");
        // The text clears at once; the results are reset in a separate coroutine.
        r5.z_2.v(a0_2.g(this), null, null, new ResetDrawerStateJob(this, null), 3);
    }

    /** The search box changed: the text is kept and submitted (which may auto-launch one app). */
    public static void onQueryChanged(AppDrawerFragment fragment, String text) {
        fragment.setQuery(text);
        // Each change launches its own job; earlier ones are not cancelled here.
        r5.z_2.v(a0_2.g(fragment), null, null, new SubmitSearchQueryJob(fragment, text, null), 3);
    }

    /** Filters the drawer again with the current query; resumes through AppDrawerContinuation. */
    public static Object refreshResults(AppDrawerFragment fragment, String query, Continuation continuation) {
        AppDrawerContinuation frame;
        // A frame whose top bit is set is this call resuming: the bit is cleared and the frame
        // reused. Any other continuation gets a fresh frame.
        if (continuation instanceof AppDrawerContinuation && (((AppDrawerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AppDrawerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AppDrawerContinuation(fragment, (Y4.c_2) continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.label = 1;
            // A null query falls back to the text in the box.
            Object r = fragment.drawerState.updateQuery(query != null ? query : fragment.getSearchQuery(), frame);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // A valid frame only ever has label 0 or 1.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public static void copyToClipboard(AppDrawerFragment fragment, String text) {
        Context context = fragment.K();
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("result", text));
        DeviceHelper.showToast(context, "Copied: " + text);
    }

    /** Asks the view model to reload the installed apps; its app list observer hands them to the engine. */
    public final void loadPackageList() {
        getViewModel().refreshApps();
    }

    /** Loads the device's contacts into the search (needs the contacts permission). */
    public final void loadContacts() {
        r5.z_2.v(a0_2.g(this), null, null, new ContactsJob(this, new ContactsLoader(K(), null), null), 3);
    }

    /** Places the call at once when allowed, else keeps the number and asks for the permission. */
    public final void callNumber(String number) {
        if (ContextCompat.checkSelfPermission(K(), "android.permission.CALL_PHONE") == 0) {
            dialNumber(number);
        } else {
            // The number is kept so the call can be placed once the permission result comes back.
            this.pendingCallNumber = number;
            this.callPermission.a("android.permission.CALL_PHONE");
        }
    }

    public final void dialNumber(String number) {
        // ACTION_CALL dials without asking and needs CALL_PHONE, which callNumber checks first.
        P(new Intent("android.intent.action.CALL", Uri.parse("tel:" + number)));
    }

    /** Loads the clipboard history into the drawer (clipboard mode), once per open. */
    public final void startClipboardWatcher() {
        // A watcher still running is kept; a finished or missing one is replaced.
        if (this.clipboardWatcher == null || !this.clipboardWatcher.isActive()) {
            this.clipboardWatcher = r5.z_2.v(a0_2.g(this), null, null, new ClipboardWatchJob(this, null), 3);
        }
    }

    /** Loads the tracked subscriptions (note mode), each with the date of its next debit. */
    public final void loadTimezones() {
        ArrayList<SubscriptionItem> items = new ArrayList<>();
        // Locale.US keeps month names in English, e.g. "5 Mar".
        SimpleDateFormat format = new SimpleDateFormat("d MMM", Locale.US);
        for (Object o : SubscriptionStore.loadSubscriptions(K())) {
            Subscription subscription = (Subscription) o;
            if (subscription.deleted) {
                continue;
            }
            Calendar due = Calendar.getInstance();
            // A debit day already past this month moves to next month, e.g. today the 20th, day 5:
            // the 5th of next month. On the debit day itself, today is shown.
            if (due.get(Calendar.DAY_OF_MONTH) > subscription.debitDay) {
                due.add(Calendar.MONTH, 1);
            }
            // Clamped to the month's length, e.g. day 31 in February gives the 28th or 29th.
            due.set(Calendar.DAY_OF_MONTH, Math.min(subscription.debitDay, due.getActualMaximum(Calendar.DAY_OF_MONTH)));
            items.add(new SubscriptionItem(subscription.name, subscription.amount, format.format(due.getTime())));
        }
        // Replaces the whole list on each call.
        this.drawerState.setSubscriptionItems(items);
    }

    /** Shares the file at uri to the chosen AI app. */
    public final void shareText(AppInfo app, Uri uri) {
        AssistantHelpers.shareToApp(K(), app, uri);
    }

    /** An app result was tapped: mode 100 records the choice for the ranker, then the app is launched (or picked for the slot). */
    public static void onAppClick(AppDrawerFragment fragment, AppInfo app) {
        // Only mode 100 trains the ranker; picking an app for a slot does not.
        if (fragment.mode == 100) {
            List results = fragment.drawerState.currentResults();
            ArrayList<String> keys = new ArrayList<>();
            // rank is the position of the first match among the shown results, -1 when the app
            // isn't shown; keys lists every shown result in order.
            int rank = -1;
            for (Object item : results) {
                String key = itemKey(item);
                if (rank < 0 && key.equals("app:" + app.appPackage)) {
                    rank = keys.size();
                }
                keys.add(key);
            }
            fragment.recordSelection("app:" + app.appPackage, app.appLabel, fragment.ftwVisibilityHelper(), rank, keys);
        }
        fragment.launchItem(app);
    }

    /** The ranking key of a shown result: "app:<package>", "contact:<number>", else its label. */
    public static String itemKey(Object item) {
        if (item instanceof AppItem) {
            return "app:" + ((AppItem) item).appPackage;
        }
        if (item instanceof AppInfo) {
            return "app:" + ((AppInfo) item).appPackage;
        }
        if (item instanceof Contact) {
            return "contact:" + ((Contact) item).phoneNumber;
        }
        // Any other result is keyed by its toString.
        return String.valueOf(item);
    }

    /** The text the user typed, which the ranker learns the choice for. */
    public final String ftwVisibilityHelper() {
        return getSearchQuery();
    }

    /**
     * Keeps the chosen result first in the recent list and trains the ranker on it against the
     * other shown results; the previous choice is passed on so the step from it to this one is
     * counted.
     */
    public final void recordSelection(String key, String label, String query, int rank, List<String> keys) {
        // Read before the list changes; null on the first choice.
        String previous = this.mruList.isEmpty() ? null : this.mruList.get(0);
        this.mruList.remove(key);
        // Removing then adding at the front keeps one entry per key, newest first.
        this.mruList.add(0, key);
        this.selectionCount++;
        // Trains off the main thread; keys is copied so later changes to the caller's list don't
        // reach the job.
        r5.z_2.v(a0_2.g(this), Dispatchers.getIO(), null, new TrainRankerJob(this, key, label, query, rank, new ArrayList<>(keys), previous, null), 2);
    }

    /** How often each result was chosen right after the given one (the ranker's transitions). */
    public final Map loadResultScores(String previous) {
        // Ordered as the records come; a repeated key keeps its first position but takes the later
        // count.
        LinkedHashMap<String, Integer> scores = new LinkedHashMap<>();
        // Blocks the calling thread for a read-only query without a transaction.
        for (Object o : (List) DBUtil.performBlocking(this.rankerDatabase, true, false,
                connection -> new QuickLogQuery(previous, 3).invoke(I2.SQLiteConnection.of(connection)))) {
            TransitionRecord record = (TransitionRecord) o;
            scores.put(record.nextItem, record.count);
        }
        return scores;
    }

    /** The shown result with this ranking key, as the ranker's item; null when it isn't shown. */
    public final RankingItem resolveResult(String key, String query) {
        for (Object item : this.drawerState.currentResults()) {
            if (!itemKey(item).equals(key)) {
                continue;
            }
            if (item instanceof AppItem) {
                AppItem app = (AppItem) item;
                // The flag is true for an app of another user profile, e.g. a work profile.
                return new AppRankingItem(app.label, app.appPackage, !Process.myUserHandle().equals(app.user));
            }
            if (item instanceof Contact) {
                return new ContactRankingItem(((Contact) item).phoneNumber, ((Contact) item).name);
            }
        }
        // A matching result that is neither AppItem nor Contact is passed over, so null also
        // covers that case.
        return null;
    }

    /** Writes a quick log entry (weight, mood, water, ...) to the logs folder and clears the search. */
    public final void saveLogEntry(QuickLog log) {
        // The application context, since the write can finish after the fragment is gone.
        Context context = K().getApplicationContext();
        QuickLogEntry entry = new QuickLogEntry(log.kind, log.value, log.note, log.preview, log.exercise);
        r5.z_2.v(a0_2.g(this), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, continuation) -> ActivityLogStore.append(new ActivityLogStore(context), entry), 2);
        // The toast and the search reset come before the write has finished.
        DeviceHelper.showToast(context, "Logged: " + log.preview);
        resetQuery();
    }

    /** Launches the app through the shared view model (mode 100 counts the launch) and closes the drawer. */
    public final void launchItem(AppInfo app) {
        getViewModel().launchApp(app, this.mode);
        j5.a_2.h(this).c(2131296498, false);
    }
}
