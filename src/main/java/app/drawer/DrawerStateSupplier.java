/*
 * Runs one fragment action chosen by a kind code. Kind 0 builds a RankingSession from prefs and
 * the current items. Kinds 1 to 3 and the default reset the query, the folder or apps mode, note
 * mode, or a pending share. Kinds 2 and 3 undo the modes that AppDrawerActions kinds 5 and 7 set,
 * each clearing the query before launching a job with r5.z_2.v. Kinds 0, 2 and 3 end at h5.i.j and
 * throw null when a needed drawerState or prefs is null.
 */
package app.drawer;

import android.content.Context;

import androidx.lifecycle.a0_2;

import app.db.RankingSession;
import app.model.AppInfo;
import app.model.AppSettings;
import app.search.SearchEngine;

import com.quatedor.ftw.ui.AppDrawerFragment;

import java.util.Iterator;

public final class DrawerStateSupplier implements g5.a_2 {
    public final int kind;
    public final AppDrawerFragment fragment;

    public DrawerStateSupplier(AppDrawerFragment appDrawerFragment, int i) {
        this.kind = i;
        this.fragment = appDrawerFragment;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AppDrawerFragment appDrawerFragment = this.fragment;
                SearchEngine searchEngine = appDrawerFragment.drawerState;
                Integer numMax = null;
                if (searchEngine == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                // Highest stored count among the current items; defaults to 1 when there are none.
                Iterator it = searchEngine.items.iterator();
                if (it.hasNext()) {
                    AppInfo appInfo = (AppInfo) it.next();
                    AppSettings appSettings = appDrawerFragment.prefs;
                    if (appSettings == null) {
                        h5.i.j("prefs");
                        throw null;
                    }
                    numMax = appSettings.usageCount(appInfo.appPackage);
                    while (it.hasNext()) {
                        AppInfo appInfo2 = (AppInfo) it.next();
                        AppSettings appSettings2 = appDrawerFragment.prefs;
                        if (appSettings2 == null) {
                            h5.i.j("prefs");
                            throw null;
                        }
                        Integer count = appSettings2.usageCount(appInfo2.appPackage);
                        // Ties keep the earlier count. For example, counts 3, 7, 7 give 7, and a
                        // single item gives its own count.
                        if (numMax.compareTo(count) < 0) {
                            numMax = count;
                        }
                    }
                }
                // Only an empty list reaches the default of 1; if every item's count is 0,
                // maxCount stays 0.
                int maxCount = numMax != null ? numMax.intValue() : 1;
                Context context = appDrawerFragment.K();
                AppSettings appSettings3 = appDrawerFragment.prefs;
                if (appSettings3 != null) {
                    // prefs is checked again here because an empty item list skips the loop that
                    // would otherwise have required it.
                    return new RankingSession(context, appSettings3, T4.o_2.y0(appDrawerFragment.mruList), appDrawerFragment.resultScores, maxCount);
                }
                h5.i.j("prefs");
                throw null;
            case 1:
                this.fragment.resetQuery();
                return S4.p_2.a;
            case 2:
                AppDrawerFragment appDrawerFragment2 = this.fragment;
                SearchEngine searchEngine2 = appDrawerFragment2.drawerState;
                if (searchEngine2 == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                // An open folder takes priority: only the folder closes and FolderJob runs, while
                // apps mode stays on. A second call finds no folder, leaves apps mode and runs
                // ReloadJob.
                if (searchEngine2.logFolder != null) {
                    searchEngine2.logFolder = null;
                    appDrawerFragment2.setQuery("");
                    r5.z_2.v(a0_2.g(appDrawerFragment2), null, null, new FolderJob(appDrawerFragment2, null), 3);
                } else {
                    searchEngine2.isAppsMode = false;
                    appDrawerFragment2.setQuery("");
                    r5.z_2.v(a0_2.g(appDrawerFragment2), null, null, new ReloadJob(appDrawerFragment2, null), 3);
                }
                return S4.p_2.a;
            case 3:
                AppDrawerFragment appDrawerFragment3 = this.fragment;
                SearchEngine searchEngine3 = appDrawerFragment3.drawerState;
                if (searchEngine3 == null) {
                    h5.i.j("drawerState");
                    throw null;
                }
                // Note mode is turned off and the query cleared before RolloverCoroutine is
                // launched, so the job starts from that state.
                searchEngine3.isNoteMode = false;
                appDrawerFragment3.setQuery("");
                r5.z_2.v(a0_2.g(appDrawerFragment3), null, null, new RolloverCoroutine(appDrawerFragment3, null), 3);
                return S4.p_2.a;
            default:
                AppDrawerFragment appDrawerFragment4 = this.fragment;
                // Drops a pending share without sending it: the same two resets AppDrawerActions
                // kind 11 applies after shareText returns.
                appDrawerFragment4.flagState.setValue(Boolean.FALSE);
                appDrawerFragment4.pendingState.setValue(null);
                return S4.p_2.a;
        }
    }
}
