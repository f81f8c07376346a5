/*
 * Routes item callbacks for one AppDrawerFragment, using a kind code fixed at construction to
 * decide what k does with its argument. Depending on the kind, the argument is a flag, a list or a
 * model item. The action then copies a result to the clipboard, switches the fragment's
 * SearchEngine into a mode and launches a job with r5.z_2.v, or starts an outside activity. Every
 * branch returns S4.p_2.a.
 */
package app.drawer;

import M.i0_2;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.a0_2;

import app.actions.DeviceHelper;
import app.model.AppInfo;
import app.model.AskAi;
import app.model.Calculator;
import app.model.ChatGptPrompt;
import app.model.ClipboardHistory;
import app.model.Currency2;
import app.model.DateMath;
import app.model.HabitItem;
import app.model.PhoneCall;
import app.model.SubscriptionsList;
import app.model.TimezoneItem;
import app.model.WhatsAppItem;
import app.search.SearchEngine;

import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.ui.AppDrawerFragment;

import java.util.List;

public final class AppDrawerActions implements g5.c_2 {
    /**
     * Selects the branch in k. It never changes after construction, so one instance serves only
     * one kind of item.
     */
    public final int kind;
    public final AppDrawerFragment fragment;

    public AppDrawerActions(AppDrawerFragment appDrawerFragment, int i) {
        this.kind = i;
        this.fragment = appDrawerFragment;
    }

    @Override
    public final Object k(Object obj) {
        // Kinds 0 through 12 have their own case. Every other value, negatives included, runs the
        // default timezone branch, where an argument of another type fails its cast.
        switch (this.kind) {
            case 0:
                AppDrawerFragment appDrawerFragment = this.fragment;
                // Only a true value with the fragment's mode exactly 100 has an effect; false
                // never clears searchingState here.
                if (((Boolean) obj).booleanValue() && appDrawerFragment.mode == 100) {
                    appDrawerFragment.searchingState.setValue(Boolean.TRUE);
                }
                return S4.p_2.a;
            case 1:
                AppDrawerFragment appDrawerFragment2 = this.fragment;
                List list = (List) obj;
                // A null list is ignored. Otherwise the engine gets T4.o_2.A0(list) before
                // ItemsJob is launched, so the job runs against the new items.
                if (list != null) {
                    SearchEngine searchEngine = appDrawerFragment2.drawerState;
                    // A null drawerState ends this branch at h5.i.j and throw null, before any
                    // field is changed.
                    if (searchEngine == null) {
                        h5.i.j("drawerState");
                        throw null;
                    }
                    searchEngine.items = T4.o_2.A0(list);
                    r5.z_2.v(a0_2.g(appDrawerFragment2), null, null, new ItemsJob(appDrawerFragment2, null), 3);
                }
                return S4.p_2.a;
            case 2:
                AppDrawerFragment appDrawerFragment3 = this.fragment;
                Calculator calculator = (Calculator) obj;
                h5.i.e(calculator, "it");
                AppDrawerFragment.copyToClipboard(appDrawerFragment3, calculator.result);
                return S4.p_2.a;
            case 3:
                AppDrawerFragment appDrawerFragment4 = this.fragment;
                DateMath dateMath = (DateMath) obj;
                h5.i.e(dateMath, "it");
                AppDrawerFragment.copyToClipboard(appDrawerFragment4, dateMath.result);
                return S4.p_2.a;
            case 4:
                AppDrawerFragment appDrawerFragment5 = this.fragment;
                h5.i.e((ClipboardHistory) obj, "it");
                // The query is cleared before clipboard mode is set and the watcher started, so
                // ClipboardJob starts with an empty query.
                appDrawerFragment5.setQuery("");
                SearchEngine searchEngine2 = appDrawerFragment5.drawerState;
                if (searchEngine2 == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                searchEngine2.isClipboardMode = true;
                appDrawerFragment5.startClipboardWatcher();
                r5.z_2.v(a0_2.g(appDrawerFragment5), null, null, new ClipboardJob(appDrawerFragment5, null), 3);
                return S4.p_2.a;
            case 5:
                AppDrawerFragment appDrawerFragment6 = this.fragment;
                h5.i.e((AskAi) obj, "it");
                appDrawerFragment6.setQuery("");
                SearchEngine searchEngine3 = appDrawerFragment6.drawerState;
                if (searchEngine3 == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                // Clearing logFolder here means a later back action in DrawerStateSupplier kind 2
                // takes its else path, which leaves apps mode and launches ReloadJob.
                searchEngine3.isAppsMode = true;
                searchEngine3.logFolder = null;
                appDrawerFragment6.loadPackageList();
                r5.z_2.v(a0_2.g(appDrawerFragment6), null, null, new AppsJob(appDrawerFragment6, null), 3);
                return S4.p_2.a;
            case 6:
                AppDrawerFragment appDrawerFragment7 = this.fragment;
                ChatGptPrompt chatGptPrompt = (ChatGptPrompt) obj;
                h5.i.e(chatGptPrompt, "it");
                appDrawerFragment7.getClass();
                int launchMode = ChatGptActivity.$stable;
                work.PersonaPresetParser.launchChatGpt(22, appDrawerFragment7.K(), chatGptPrompt.query);
                return S4.p_2.a;
            case 7:
                AppDrawerFragment appDrawerFragment8 = this.fragment;
                h5.i.e((SubscriptionsList) obj, "it");
                appDrawerFragment8.setQuery("");
                SearchEngine searchEngine4 = appDrawerFragment8.drawerState;
                if (searchEngine4 == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                // Note mode is undone by DrawerStateSupplier kind 3, which turns it off, clears
                // the query and launches RolloverCoroutine.
                searchEngine4.isNoteMode = true;
                appDrawerFragment8.loadTimezones();
                r5.z_2.v(a0_2.g(appDrawerFragment8), null, null, new NotesJob(appDrawerFragment8, null), 3);
                return S4.p_2.a;
            case 8:
                AppDrawerFragment appDrawerFragment9 = this.fragment;
                PhoneCall phoneCall = (PhoneCall) obj;
                h5.i.e(phoneCall, "it");
                appDrawerFragment9.getClass();
                // The action bar from l() is adjusted only when the setting read with this
                // resource key is true; in both cases dialing follows.
                if (j5.a_2.h(appDrawerFragment9).b.l(2131296498, false)) {
                    H1.P_2 actionBar = appDrawerFragment9.l();
                    actionBar.y(true);
                    actionBar.D();
                }
                appDrawerFragment9.callNumber(phoneCall.e164);
                return S4.p_2.a;
            case 9:
                AppDrawerFragment appDrawerFragment10 = this.fragment;
                WhatsAppItem whatsAppItem = (WhatsAppItem) obj;
                h5.i.e(whatsAppItem, "it");
                appDrawerFragment10.getClass();
                // After p5.j.n0 with "+", the loop keeps digit characters only; for example, a
                // remaining "1 (555) 010-0000" becomes "15550100000". A number with no digits
                // gives an empty phone parameter.
                String trimmed = p5.j.n0(whatsAppItem.e164, "+");
                // Keep only the digits of the number for the WhatsApp links.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < trimmed.length(); i++) {
                    char ch = trimmed.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String digits = sb.toString();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("whatsapp://send?phone=" + digits));
                // The chooser is tried first. If starting it throws, the wa.me link is tried with
                // the same digits, and the toast appears only when both attempts throw.
                try {
                    appDrawerFragment10.P(Intent.createChooser(intent, "Open in WhatsApp"));
                } catch (Exception e) {
                    try {
                        appDrawerFragment10.P(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/" + digits)));
                    } catch (Exception unused) {
                        DeviceHelper.showToast(appDrawerFragment10.K(), "WhatsApp not installed");
                    }
                }
                return S4.p_2.a;
            case 10:
                AppDrawerFragment appDrawerFragment11 = this.fragment;
                HabitItem habitItem = (HabitItem) obj;
                h5.i.e(habitItem, "it");
                // A habit item only replaces the query through onQueryChanged; no mode flag
                // changes.
                AppDrawerFragment.onQueryChanged(appDrawerFragment11, habitItem.newQuery);
                return S4.p_2.a;
            case 11:
                AppDrawerFragment appDrawerFragment12 = this.fragment;
                AppInfo installedApp = (AppInfo) obj;
                h5.i.e(installedApp, "app");
                // flagState is set false first. pendingState is cleared only after shareText
                // returns, so if shareText throws, the Uri stays set while the flag is already
                // off.
                appDrawerFragment12.flagState.setValue(Boolean.FALSE);
                i0_2 pendingState = appDrawerFragment12.pendingState;
                Uri uri = (Uri) pendingState.getValue();
                h5.i.b(uri);
                appDrawerFragment12.shareText(installedApp, uri);
                pendingState.setValue(null);
                return S4.p_2.a;
            case 12:
                AppDrawerFragment appDrawerFragment13 = this.fragment;
                Currency2 currency = (Currency2) obj;
                h5.i.e(currency, "it");
                AppDrawerFragment.copyToClipboard(appDrawerFragment13, currency.result);
                return S4.p_2.a;
            default:
                AppDrawerFragment appDrawerFragment14 = this.fragment;
                TimezoneItem timezoneItem = (TimezoneItem) obj;
                h5.i.e(timezoneItem, "it");
                // Builds one line, for example inputTime "10:00", fromTz "UTC", result "12:00",
                // toTz "CET" gives "10:00 UTC → 12:00 CET".
                AppDrawerFragment.copyToClipboard(appDrawerFragment14, timezoneItem.inputTime + " " + timezoneItem.fromTz + " → " + timezoneItem.result + " " + timezoneItem.toTz);
                return S4.p_2.a;
        }
    }
}
