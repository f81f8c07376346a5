/*
 * Draws one of two settings bodies from a single j method, picked by the mode that the constructor
 * fixes. Mode 0 lists backup entries as rows: a first tap selects an entry, and a second tap on
 * the same entry starts a restore through RestoreConfirmAction. Mode 1 draws three tappable rows
 * (a Boolean toggle, a restore-scope value and an item count) and, when their flags are set, a
 * two-option choice list and a result list below them. The fields hold different objects in each
 * mode and j casts them to match, so each mode must be built with its own constructor or a
 * ClassCastException follows. j itself only reads the state objects and passes them on to the
 * action objects it creates.
 */
package app.settings;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.backup.BackupManager;
import app.backup.BackupState;
import app.theme.AppTheme;
import app.chat.ui.SettingsControls;
import app.chat.ui.SettingsRows;
import app.chat.ui.Texts;
import app.habits.ActionDispatcher2;
import app.habits.ActionLambda;
import app.launcher.search.SearchScreenKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import drive.DriveFile;

public final class BackupRestoreContent implements g5.e_2 {
    /**
     * Set to 0 by the first constructor (backup list) and to 1 by the second (settings rows); j
     * switches on it, and any value other than 0 takes the second branch.
     */
    public final int mode;
    /**
     * In mode 0 each element is cast to DriveFile; in mode 1 the whole object is cast to W.s_2 and
     * given to ResultList.
     */
    public final List entries;
    /**
     * A coroutine scope in mode 0 and an AppDrawerViewModel in mode 1; j casts it to whichever the
     * mode expects.
     */
    public final Object scope;
    /**
     * Holds the BackupManager in mode 0; in mode 1 it is a state whose string value is compared
     * with "selected" and "all".
     */
    public final Object restoreScopeState;
    public final Context context;
    /**
     * In mode 0 the completion callback handed to every RestoreConfirmAction; in mode 1 a state
     * holding an int that CounterOrResetAction increments.
     */
    public final Object countState;
    public final AppSettings fileStore;
    /**
     * Mode 0: the DriveFile awaiting confirmation, or null when none is picked. Mode 1: a Boolean
     * that chooses the toggle row's value text.
     */
    public final M.b0_2 selectedEntry;
    /**
     * Mode 0: the Boolean restoring flag. Mode 1: whether the scope choice list is shown.
     */
    public final M.b0_2 showPicker;
    /**
     * Mode 0: the text state that RestoreConfirmAction sets to "Restoring…". Mode 1: whether the
     * result list is expanded.
     */
    public final M.b0_2 pendingState;

    /**
     * Backup-list constructor: backupManager lands in restoreScopeState and result in countState,
     * which is where the mode 0 casts look for them.
     */
    public BackupRestoreContent(List entries, x5.e_2 scope, BackupManager backupManager, Context context, g5.a_2 result, AppSettings fileStore, M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3) {
        this.mode = 0;
        this.entries = entries;
        this.scope = scope;
        this.restoreScopeState = backupManager;
        this.context = context;
        this.countState = result;
        this.fileStore = fileStore;
        this.selectedEntry = flow;
        this.showPicker = flow2;
        this.pendingState = flow3;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        S4.p_2 unit = S4.p_2.a;
        Iterable entryList = this.entries;
        Object scopeObject = this.scope;
        Object countObject = this.countState;
        Object restoreScopeObject = this.restoreScopeState;
        M.V_2 empty = M.l_2.a;
        Y.l_2 modifierCompanion = Y.l_2.a;
        switch (mode) {
            case 0:
                {
                    M.p_2 $composer = (M.p_2) p1;
                    // Drawing is skipped (only Q() runs) when the low two bits of p2 equal 2 and
                    // C() is true. For example, p2 = 6 gives 6 & 3 = 2 and can skip, while p2 = 7
                    // gives 3 and always draws.
                    if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                        $composer.Q();
                    } else {
                        SettingsControls.SectionTitle("Restoring replaces this device's habits, tasks, finance files and settings, then restarts FTW. It can't be undone.",
                                $composer, 0);
                        x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8));
                        // Rows follow list order, one per entry; an empty list leaves only the
                        // warning text and the 8-unit spacer.
                        for (DriveFile entry : (Iterable<DriveFile>) entryList) {
                            M.b0_2 selectedState = this.selectedEntry;
                            DriveFile selected = (DriveFile) selectedState.getValue();
                            // singleFile is true for the row whose id matches the selected entry's
                            // id; with nothing selected the entry id is compared against null.
                            boolean singleFile = h5.i.a(selected != null ? selected.id : null, entry.id);
                            long createdTime = entry.createdTimeMs;
                            String entryLabel;
                            // A creation time of 0 or less is treated as unknown instead of being
                            // formatted as the epoch.
                            if (createdTime <= 0L) {
                                entryLabel = "Unknown date";
                            } else {
                                // Uses the device locale and time zone, so a local time of 14:07
                                // on 5 March shows as "5 Mar, 14:07" in an English locale; a new
                                // formatter is built for every row.
                                entryLabel = new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).format(new Date(createdTime));
                            }
                            M.b0_2 restoring = this.showPicker;
                            String actionLabel;
                            // Order of choice: the restoring flag together with selection shows
                            // progress, selection alone asks for the second tap, and any other row
                            // shows its size from BackupState.formatSize.
                            if (SettingsControls.getStateBoolean(restoring) && singleFile) {
                                actionLabel = "Restoring\u2026";
                            } else if (singleFile) {
                                actionLabel = "Tap to confirm";
                            } else {
                                actionLabel = BackupState.formatSize(entry.sizeBytes);
                            }
                            $composer.V(-1224400529);
                            // The non-short-circuit | makes every input check run even after one
                            // has already reported a change.
                            boolean changed = $composer.h(singleFile) | $composer.g(entry);
                            x5.e_2 coroutineScope = (x5.e_2) scopeObject;
                            boolean changed2 = changed | $composer.i(coroutineScope);
                            BackupManager backupManager = (BackupManager) restoreScopeObject;
                            boolean changed3 = changed2 | $composer.i(backupManager);
                            Context context = this.context;
                            boolean changed4 = changed3 | $composer.i(context);
                            g5.a_2 onDone = (g5.a_2) countObject;
                            boolean changed5 = changed4 | $composer.g(onDone);
                            AppSettings fileStore = this.fileStore;
                            boolean changed6 = changed5 | $composer.i(fileStore);
                            Object rv = $composer.L();
                            // If any check reported a change, or L() returned the empty sentinel,
                            // a new RestoreConfirmAction is created and passed to f0; otherwise
                            // the object from L() is reused. The current singleFile value is baked
                            // into the action, and the h(singleFile) check is what forces a
                            // rebuild after the selection moves.
                            if (changed6 || rv == empty) {
                                // showPicker is passed as the restoring flag, selectedEntry as the
                                // pending-selection state and pendingState as the status text,
                                // matching RestoreConfirmAction's parameter order.
                                RestoreConfirmAction confirmAction = new RestoreConfirmAction(singleFile, entry, coroutineScope, restoring, selectedState, this.pendingState, fileStore, backupManager, context, onDone);
                                $composer.f0(confirmAction);
                                rv = confirmAction;
                            }
                            g5.a_2 rowAction = (g5.a_2) rv;
                            $composer.q(false);
                            // The date is the row label and actionLabel the trailing text; tapping
                            // the row runs rowAction.
                            SettingsRows.InfoRow(entryLabel, actionLabel, null, rowAction, $composer, 0, 92);
                        }
                    }
                    return unit;
                }
            // Mode 1: three full-width rows, each a box with a start-aligned label and an
            // end-aligned value, then the optional choice list and result list.
            default:
                {
                    M.p_2 $composer2 = (M.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && $composer2.C()) {
                        $composer2.Q();
                    } else {
                        Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        $composer2.V(-1633490746);
                        AppSettings fileStore = this.fileStore;
                        boolean changedStore = $composer2.i(fileStore);
                        Object rvToggle = $composer2.L();
                        M.V0_2 toggleState = this.selectedEntry;
                        if (changedStore || rvToggle == empty) {
                            // ActionDispatcher2 receives code 11 and the Boolean state; only
                            // fileStore is checked for changes, because toggleState comes from a
                            // final field.
                            rvToggle = new ActionDispatcher2(fileStore, 11, toggleState);
                            $composer2.f0(rvToggle);
                        }
                        g5.a_2 toggleAction = (g5.a_2) rvToggle;
                        $composer2.q(false);
                        Y.o_2 clickableRow = androidx.compose.foundation.a_2.f(rowModifier, false, null, toggleAction, 7);
                        // All three rows share this padding of 12 above and 8 below; the 8 is also
                        // the side inset of each label and value.
                        float rowTopPadding = 12;
                        float smallPadding = 8;
                        Y.o_2 paddedRow = androidx.compose.foundation.layout.b_2.g(clickableRow, 0.0F, rowTopPadding, 0.0F, smallPadding, 5);
                        Y.g_2 boxAlignment = Y.b_2.i;
                        v0.E_2 measurePolicy = x.m_2.e(boxAlignment, false);
                        // From reading P through the last U with setModifier, this sequence is
                        // repeated unchanged for each row in this fixed order, and each row ends
                        // with q(true) once its two texts are drawn.
                        int compositeKey = $composer2.P;
                        M.m0_2 localMap = $composer2.n();
                        Y.o_2 materialized = Y.a_2.c($composer2, paddedRow);
                        x0.i factory = x0.j.b;
                        $composer2.Z();
                        if ($composer2.O) {
                            $composer2.m(factory);
                        } else {
                            $composer2.i0();
                        }
                        x0.h_2 setMeasurePolicy = x0.j.f;
                        M.d_2.U($composer2, setMeasurePolicy, measurePolicy);
                        x0.h_2 setLocalMap = x0.j.e;
                        M.d_2.U($composer2, setLocalMap, localMap);
                        x0.h_2 setCompositeKey = x0.j.g;
                        if ($composer2.O || !h5.i.a($composer2.L(), compositeKey)) {
                            androidx.health.platform.client.proto.Y_2.v(compositeKey, $composer2, compositeKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.j.d;
                        M.d_2.U($composer2, setModifier, materialized);
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        Context context = this.context;
                        String string = context.getString(2131820701);
                        G0.K_2 labelSmall = AppTheme.typography($composer2).labelSmall;
                        Y.g_2 startAlignment = Y.b_2.l;
                        Texts.StyledText(string, androidx.compose.foundation.layout.b_2.g(boxScope.a(startAlignment), smallPadding, 0.0F, 0.0F, 0.0F, 14),
                                labelSmall, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        // The value text switches between two string resources on the Boolean held
                        // in selectedEntry; a value of any other type would fail the cast.
                        String string2 = context.getString(((Boolean) toggleState.getValue()).booleanValue() ? 2131820912 : 2131820908);
                        G0.K_2 bodySmall = AppTheme.typography($composer2).bodySmall;
                        Y.g_2 endAlignment = Y.b_2.n;
                        Texts.StyledText(string2, androidx.compose.foundation.layout.b_2.g(boxScope.a(endAlignment), 0.0F, 0.0F, smallPadding, 0.0F, 11),
                                bodySmall, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        $composer2.q(true);
                        Y.o_2 scopeRowModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        $composer2.V(-1633490746);
                        Object rvPicker = $composer2.L();
                        M.b0_2 listState = this.pendingState;
                        M.b0_2 pickerState = this.showPicker;
                        // There is no change check here, so the StatePairAction with code 2 over
                        // showPicker and pendingState is created once and then reused.
                        if (rvPicker == empty) {
                            rvPicker = new StatePairAction(pickerState, listState, 2);
                            $composer2.f0(rvPicker);
                        }
                        g5.a_2 pickerToggle = (g5.a_2) rvPicker;
                        $composer2.q(false);
                        Y.o_2 paddedScopeRow = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(scopeRowModifier,
                                false, null, pickerToggle, 7), 0.0F, rowTopPadding, 0.0F, smallPadding, 5);
                        v0.E_2 measurePolicy2 = x.m_2.e(boxAlignment, false);
                        int compositeKey2 = $composer2.P;
                        M.m0_2 localMap2 = $composer2.n();
                        Y.o_2 materialized2 = Y.a_2.c($composer2, paddedScopeRow);
                        $composer2.Z();
                        if ($composer2.O) {
                            $composer2.m(factory);
                        } else {
                            $composer2.i0();
                        }
                        M.d_2.U($composer2, setMeasurePolicy, measurePolicy2);
                        M.d_2.U($composer2, setLocalMap, localMap2);
                        if ($composer2.O || !h5.i.a($composer2.L(), compositeKey2)) {
                            androidx.health.platform.client.proto.Y_2.v(compositeKey2, $composer2, compositeKey2, setCompositeKey);
                        }
                        M.d_2.U($composer2, setModifier, materialized2);
                        String string3 = context.getString(2131820950);
                        G0.K_2 labelSmall2 = AppTheme.typography($composer2).labelSmall;
                        Texts.StyledText(string3, androidx.compose.foundation.layout.b_2.g(boxScope.a(startAlignment), smallPadding, 0.0F, 0.0F, 0.0F, 14),
                                labelSmall2, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        M.b0_2 scopeState = (M.b0_2) restoreScopeObject;
                        String string4;
                        // Only the exact value "selected" gets the first string; any other value
                        // falls through to the same string that the choice list shows first.
                        if (h5.i.a((String) scopeState.getValue(), "selected")) {
                            string4 = context.getString(2131820943);
                        } else {
                            string4 = context.getString(2131820588);
                        }
                        G0.K_2 bodySmall2 = AppTheme.typography($composer2).bodySmall;
                        Texts.StyledText(string4, androidx.compose.foundation.layout.b_2.g(boxScope.a(endAlignment), 0.0F, 0.0F, smallPadding, 0.0F, 11),
                                bodySmall2, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        $composer2.q(true);
                        $composer2.V(-2109206759);
                        // The choice list exists only while showPicker is true, and its options
                        // follow the order of the two strings: the else-branch string, then the
                        // "selected" one.
                        if ((Boolean) pickerState.getValue()) {
                            List options = T4.p_2.L(new String[]{context.getString(2131820588), context.getString(2131820943)});
                            // Index 0 is picked only when the scope equals "all"; "selected", or
                            // any unexpected value, marks index 1.
                            int selectedIndex = !h5.i.a((String) scopeState.getValue(), "all") ? 1 : 0;
                            $composer2.V(-1746271574);
                            boolean changedChoice = $composer2.i(fileStore);
                            Object rvChoice = $composer2.L();
                            if (changedChoice || rvChoice == empty) {
                                // ActionLambda is given fileStore, the scope state and the picker
                                // flag; only a change of fileStore rebuilds it.
                                rvChoice = new ActionLambda(fileStore, scopeState, pickerState);
                                $composer2.f0(rvChoice);
                            }
                            g5.c_2 onChoice = (g5.c_2) rvChoice;
                            $composer2.q(false);
                            SettingsRows.ChoiceRow(options, onChoice, null, selectedIndex, $composer2, 0);
                        }
                        $composer2.q(false);
                        Y.o_2 countRowModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        $composer2.V(-1633490746);
                        Object rvList = $composer2.L();
                        if (rvList == empty) {
                            // Code 3 with the two states in reverse order from the picker row's
                            // code-2 action; like that one, it is created once and never rebuilt.
                            rvList = new StatePairAction(listState, pickerState, 3);
                            $composer2.f0(rvList);
                        }
                        g5.a_2 listToggle = (g5.a_2) rvList;
                        $composer2.q(false);
                        Y.o_2 paddedCountRow = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(countRowModifier,
                                false, null, listToggle, 7), 0.0F, rowTopPadding, 0.0F, smallPadding, 5);
                        v0.E_2 measurePolicy3 = x.m_2.e(boxAlignment, false);
                        int compositeKey3 = $composer2.P;
                        M.m0_2 localMap3 = $composer2.n();
                        Y.o_2 materialized3 = Y.a_2.c($composer2, paddedCountRow);
                        $composer2.Z();
                        if ($composer2.O) {
                            $composer2.m(factory);
                        } else {
                            $composer2.i0();
                        }
                        M.d_2.U($composer2, setMeasurePolicy, measurePolicy3);
                        M.d_2.U($composer2, setLocalMap, localMap3);
                        if ($composer2.O || !h5.i.a($composer2.L(), compositeKey3)) {
                            androidx.health.platform.client.proto.Y_2.v(compositeKey3, $composer2, compositeKey3, setCompositeKey);
                        }
                        M.d_2.U($composer2, setModifier, materialized3);
                        String string6 = context.getString(2131820951);
                        G0.K_2 labelSmall3 = AppTheme.typography($composer2).labelSmall;
                        Texts.StyledText(string6, androidx.compose.foundation.layout.b_2.g(boxScope.a(startAlignment), smallPadding, 0.0F, 0.0F, 0.0F, 14),
                                labelSmall3, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        String scopeMode = (String) scopeState.getValue();
                        M.b0_2 counter = (M.b0_2) countObject;
                        // Read the counter so the row recomposes when it changes
                        ((Number) counter.getValue()).intValue();
                        String scopeText;
                        // "selected" counts fileStore.selectedItems() and any other scope counts
                        // allItems(). A count of 0 shows a fixed string; otherwise the count is
                        // passed as the format argument, e.g. 3 items passes Integer 3.
                        if (h5.i.a(scopeMode, "selected")) {
                            int size = fileStore.selectedItems().size();
                            if (size == 0) {
                                scopeText = context.getString(2131820902);
                            } else {
                                scopeText = context.getString(2131820598, Integer.valueOf(size));
                            }
                        } else {
                            int size = fileStore.allItems().size();
                            if (size == 0) {
                                // With zero items, the "all" scope shows the same string used as
                                // the "all" label in the scope row and the choice list.
                                scopeText = context.getString(2131820588);
                            } else {
                                scopeText = context.getString(2131820599, Integer.valueOf(size));
                            }
                        }
                        G0.K_2 bodySmall3 = AppTheme.typography($composer2).bodySmall;
                        Texts.StyledText(scopeText, androidx.compose.foundation.layout.b_2.g(boxScope.a(endAlignment), 0.0F, 0.0F, smallPadding, 0.0F, 11),
                                bodySmall3, 0L, 0.0F, null, 0, 0, null, $composer2, 0, 504);
                        $composer2.q(true);
                        // The result list appears only while pendingState is true, and it receives
                        // entries cast to W.s_2, which only the mode 1 constructor supplies.
                        if ((Boolean) listState.getValue()) {
                            $composer2.V(-1633490746);
                            AppDrawerViewModel viewModel = (AppDrawerViewModel) scopeObject;
                            boolean changedViewModel = $composer2.i(viewModel);
                            Object rvRefresh = $composer2.L();
                            if (changedViewModel || rvRefresh == empty) {
                                // Mode 0 of CounterOrResetAction increments counter before it
                                // calls viewModel.refresh(); the count text above reads that same
                                // counter.
                                rvRefresh = new CounterOrResetAction(viewModel, counter, 0);
                                $composer2.f0(rvRefresh);
                            }
                            g5.a_2 onChanged = (g5.a_2) rvRefresh;
                            $composer2.q(false);
                            SearchScreenKt.ResultList((W.s_2) entryList, fileStore, onChanged, $composer2, 6);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets mode 1 and places the view model in scope and the string state in restoreScopeState,
     * where the default branch casts them.
     */
    public BackupRestoreContent(AppSettings fileStore, Context context, W.s_2 entries, AppDrawerViewModel viewModel, M.b0_2 selectedEntry, M.b0_2 showPicker, M.b0_2 pendingState, M.b0_2 restoreScopeState, M.b0_2 countState) {
        this.mode = 1;
        this.fileStore = fileStore;
        this.context = context;
        this.entries = entries;
        this.scope = viewModel;
        this.selectedEntry = selectedEntry;
        this.showPicker = showPicker;
        this.pendingState = pendingState;
        this.restoreScopeState = restoreScopeState;
        this.countState = countState;
    }
}
