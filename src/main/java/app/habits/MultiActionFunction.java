/*
 * A one-argument function that does one of six jobs picked by branch, using four untyped slots
 * whose meaning depends on the branch and on which constructor filled them. Branch 0 resets a
 * state and launches a data import, and branch 1 attaches a settings observer and returns a
 * DisposeEffect. Branch 2 applies a persona preset, branch 3 saves a chosen number, and branch 4
 * fills a lazy list with the current user's apps. Any other branch sets a flag on primary and
 * forwards to v2.e_2.a.
 */
package app.habits;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import app.chat.PersonaPreset;
import app.chat.stream.DisposeEffect;
import app.chat.stream.ItemKeyLambda;
import app.chat.stream.ItemTypeLambda;
import app.habit.LambdaSwitch;
import app.main.AppDrawerViewModel;
import app.model.AppInfo;
import app.model.AppSettings;
import app.evvibex.ui.PauseStore;
import app.settings.PausedAppRow;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MultiActionFunction implements g5.c_2 {
    public final int branch;
    public final Object primary;
    public final Object secondary;
    public final Object holder;
    public final Object extra;

    /**
     * This constructor stores its second argument in holder and its third in secondary. The other
     * two store primary and secondary in argument order but fill holder and extra differently, so
     * callers must match the casts of their branch.
     */
    public MultiActionFunction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.primary = obj;
        this.holder = obj2;
        this.secondary = obj3;
        this.extra = obj4;
    }

    public MultiActionFunction(Object obj, Object obj2, Object obj3, M.b0_2 state, int i) {
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.holder = state;
    }

    public MultiActionFunction(Object obj, Object obj2, M.b0_2 state, M.b0_2 state2, int i) {
        this.branch = i;
        this.primary = obj;
        this.secondary = obj2;
        this.holder = state;
        this.extra = state2;
    }

    @Override
    public final Object k(Object obj) {
        int i;
        switch (this.branch) {
            case 0:
                h5.i.e((String) obj, "note");
                ((M.b0_2) this.holder).setValue(null);
                // The state is set to null before the launch. DataImporter gets the context from
                // secondary, the string from extra and the note argument.
                r5.z_2.v((r5.x_2) this.primary, null, null, new DataImporter(null, (Context) this.secondary, (String) this.extra, (String) obj), 3);
                return S4.p_2.a;
            case 1:
                h5.i.e((M.H_2) obj, "$this$DisposableEffect");
                PrefFlagObserver prefFlagObserver = new PrefFlagObserver((AppSettings) this.extra, (M.b0_2) this.holder);
                AppDrawerViewModel appDrawerViewModel = (AppDrawerViewModel) this.primary;
                // The observer is attached with secondary as the owner argument. The returned
                // DisposeEffect gets the same view model and observer, with selector 2.
                appDrawerViewModel.liveState.e((androidx.lifecycle.w_2) this.secondary, prefFlagObserver);
                return new DisposeEffect(appDrawerViewModel, 2, prefFlagObserver);
            case 2:
                int intValue = ((Integer) obj).intValue();
                // The argument is an index into the preset list; an index outside it throws from
                // List.get before anything is saved.
                PersonaPreset personaPreset = (PersonaPreset) ((List) this.primary).get(intValue);
                AppSettings appSettings = (AppSettings) this.secondary;
                // After the text is saved, holder becomes true only for the CUSTOM preset,
                // compared by identity, and extra is called last.
                appSettings.setPresetText(personaPreset.text);
                appSettings.setSettingsChanged(true);
                ((M.b0_2) this.holder).setValue(Boolean.valueOf(personaPreset == PersonaPreset.CUSTOM));
                ((g5.a_2) this.extra).b();
                return S4.p_2.a;
            case 3:
                Integer selected = (Integer) obj;
                // The chosen value goes into holder first, then is written under selectionKey.
                // After that the view model is refreshed and the extra state is set to false.
                i = selected.intValue();
                ((M.b0_2) this.holder).setValue(selected);
                AppSettings appSettings2 = (AppSettings) this.primary;
                androidx.health.platform.client.proto.Y_2.x(appSettings2.preferences.edit(), appSettings2.selectionKey, i);
                ((AppDrawerViewModel) this.secondary).refresh();
                ((M.b0_2) this.extra).setValue(Boolean.FALSE);
                return S4.p_2.a;
            case 4:
                y.e_2 listScope = (y.e_2) obj;
                h5.i.e(listScope, "$this$LazyColumn");
                Iterable<AppInfo> iterable = (List) this.primary;
                // only apps of the current user, one entry per package
                ArrayList<AppInfo> arrayList = new ArrayList<>();
                for (AppInfo appInfo : iterable) {
                    if (h5.i.a(appInfo.user, Process.myUserHandle())) {
                        arrayList.add(appInfo);
                    }
                }
                HashSet<Object> hashSet = new HashSet<>();
                ArrayList<AppInfo> arrayList2 = new ArrayList<>();
                for (AppInfo appInfo2 : arrayList) {
                    // HashSet.add returns false for a repeat, so the first app seen with a package
                    // is kept. For example [a/pkgX, b/pkgX, c/pkgY] keeps a and c.
                    if (hashSet.add(appInfo2.appPackage)) {
                        arrayList2.add(appInfo2);
                    }
                }
                LambdaSwitch lambdaSwitch = new LambdaSwitch(23);
                int size = arrayList2.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(lambdaSwitch, 23, arrayList2);
                // The item count, key lambda, type lambda and row content all use the same
                // deduplicated list, so their indices line up. Each row also gets the pause store,
                // the holder state and the extra value.
                listScope.b(size, itemKeyLambda, new ItemTypeLambda(3, arrayList2), new U.a_2(-632812321, new PausedAppRow(arrayList2, (PauseStore) this.secondary, (M.b0_2) this.holder, (M.g0_2) this.extra), true));
                return S4.p_2.a;
            default:
                ((h5.p_2) this.primary).i = true;
                // Sets primary's i field first, then calls v2.e_2.a with secondary, the Bundle,
                // the argument and an empty list.
                T4.x_2 emptyList = T4.x_2.i_2;
                ((v2.e_2) this.holder).a((s2.t_2) this.secondary, (Bundle) this.extra, (s2.h_2) obj, emptyList);
                return S4.p_2.a;
        }
    }
}
