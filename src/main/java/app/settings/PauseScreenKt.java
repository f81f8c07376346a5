/*
 * Draws the paused-apps settings screen with Compose and keeps its values in step with a
 * PauseStore. On first composition it creates the store, applies pending changes as of the current
 * time, and seeds remembered states from it: the paused packages, the wait and open minutes, their
 * pending values and a long value starting at zero. A launched polling loop, two lifecycle-bound
 * observers and the row actions receive those same state holders, and the rows are built from
 * them. formatTime turns a duration in milliseconds into minutes and seconds.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;
import androidx.lifecycle.w_2;

import app.actions.DeviceHelper;
import app.main.AppDrawerViewModel;
import app.evvibex.ui.PauseStore;
import app.drawer.HomeActionLambda;
import app.habits.ActionLambda;
import app.habits.IntentAction;
import app.habits.MultiActionFunction;
import app.chat.ui.ItemComposables;
import app.theme.AppTheme;
import app.chat.ui.Texts;

import collections.ArrayUtils;

import layout.ArrangementSpec;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;

import lifecycle.LifecycleLocals;

import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeSetters;
import node.UiNode;

import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.Flow;
import runtime.IntHolder;
import runtime.Marker;
import runtime.MutableLongState;
import runtime.RecomposeScope;
import runtime.State;

import text.TextStyle;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierFactory;
import ui.ModifierRoot;
import ui.VerticalAlignment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PauseScreenKt {

    /**
     * Ascending minute values that both start at 1; the wait list tops out at 60 and the open list
     * at 120.
     */
    public static final List<Integer> waitMinuteOptions = ArrayUtils.listOf(new Integer[]{1, 5, 10, 15, 30, 60});
    public static final List<Integer> openMinuteOptions = ArrayUtils.listOf(new Integer[]{1, 5, 15, 30, 60, 120});

    /**
     * changedFlags carries the caller's change bits and is passed unchanged into the restart scope
     * at the end.
     */
    public final static void EvviBexScreen(final AppDrawerViewModel viewModel, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-2012951872);
        // The body is skipped only when the low two bits come out as 2 and the composer allows
        // skipping. An unchanged viewModel ORs in 2, which sets bit 1. A changed one ORs in 4,
        // which lies outside the tested bits, so only changedFlags decides.
        if (((changedFlags | (composer.changed(viewModel) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This context feeds the store, the accessibility check and the doors intent.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            Object rememberedStore = composer.rememberedValue();
            Marker empty = Composers.empty;
            // The store is built only once per slot; pending changes are applied with the current
            // time before it is remembered, so every state seeded below starts from
            // already-applied values.
            if (rememberedStore == empty) {
                PauseStore newStore = new PauseStore(context);
                rememberedStore = newStore;
                newStore.applyPendingChanges(System.currentTimeMillis());
                composer.updateRememberedValue(rememberedStore);
            }
            final PauseStore pauseStore = (PauseStore) rememberedStore;
            // Each state below follows the same pattern: read the next slot and create the state
            // only while it is still empty, so later recompositions reuse the same holder instead
            // of reading the store again.
            Object packagesState = Y_2.j(composer, false, 1849434622);
            Marker policy = Marker.structuralEquality;
            if (packagesState == empty) {
                packagesState = ComposeUpdater.mutableStateOf(pauseStore.getPackages(), policy);
                composer.updateRememberedValue(packagesState);
            }
            final Flow flow = (Flow) packagesState;

            Object waitState = Y_2.j(composer, false, 1849434622);
            if (waitState == empty) {
                // 10 is the fallback when no wait_minutes value is saved; the open setting below
                // falls back to 15.
                waitState = ComposeUpdater.mutableIntStateOf(pauseStore.prefs.getInt("wait_minutes", 10));
                composer.updateRememberedValue(waitState);
            }
            final IntHolder intHolder = (IntHolder) waitState;

            Object openState = Y_2.j(composer, false, 1849434622);
            if (openState == empty) {
                openState = ComposeUpdater.mutableIntStateOf(pauseStore.prefs.getInt("open_minutes", 15));
                composer.updateRememberedValue(openState);
            }
            final IntHolder intHolder2 = (IntHolder) openState;

            Object pendingWaitState = Y_2.j(composer, false, 1849434622);
            if (pendingWaitState == empty) {
                // A pending value can be null, which the rows below show as no pending change.
                pendingWaitState = ComposeUpdater.mutableStateOf(pauseStore.getPendingWaitMinutes(), policy);
                composer.updateRememberedValue(pendingWaitState);
            }
            final Flow flow2 = (Flow) pendingWaitState;

            Object pendingOpenState = Y_2.j(composer, false, 1849434622);
            if (pendingOpenState == empty) {
                pendingOpenState = ComposeUpdater.mutableStateOf(pauseStore.getPendingOpenMinutes(), policy);
                composer.updateRememberedValue(pendingOpenState);
            }
            final Flow flow3 = (Flow) pendingOpenState;

            Object timeState = Y_2.j(composer, false, 1849434622);
            if (timeState == empty) {
                // Starts at 0 and is handed both to the polling loop and to the app list content.
                timeState = ComposeUpdater.mutableLongStateOf(0L);
                composer.updateRememberedValue(timeState);
            }
            final MutableLongState mutableLongState = (MutableLongState) timeState;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1224400529);
            boolean storeChanged = composer.changed(pauseStore);
            Object pollingLoop = composer.rememberedValue();
            // The loop is rebuilt when the store instance changes; it receives the store and all
            // six state holders.
            if (storeChanged || pollingLoop == empty) {
                pollingLoop = new UsagePollingLoop(pauseStore, flow, intHolder, intHolder2, flow2, flow3, mutableLongState, null);
                composer.updateRememberedValue(pollingLoop);
            }
            Function2 pollingBlock = (Function2) pollingLoop;
            composer.end(false);
            // Started as a launched effect, with Unit passed as its key argument.
            ComposeUpdater.launchedEffect(composer, pollingBlock, unit);

            composer.startReplaceGroup(1849434622);
            Object serviceState = composer.rememberedValue();
            if (serviceState == empty) {
                // Only the first composition queries the service; after that the screen reads the
                // flag from this flow.
                serviceState = ComposeUpdater.mutableStateOf(DeviceHelper.isAccessibilityServiceEnabled(context), policy);
                composer.updateRememberedValue(serviceState);
            }
            final Flow flow4 = (Flow) serviceState;
            composer.end(false);
            final w_2 lifecycleOwner = (w_2) composer.consume(LifecycleLocals.localLifecycleOwner);
            composer.startReplaceGroup(-1746271574);
            // The observer is recreated when either the context or the lifecycle owner changes;
            // the disposable effect is keyed on the lifecycle owner, so a new owner disposes the
            // old setup and runs it again.
            boolean ownerChanged = composer.changed(context) | composer.changed(lifecycleOwner);
            Object serviceObserver = composer.rememberedValue();
            if (ownerChanged || serviceObserver == empty) {
                serviceObserver = new ActionLambda(lifecycleOwner, context, flow4, 3);
                composer.updateRememberedValue(serviceObserver);
            }
            Function1 serviceEffect = (Function1) serviceObserver;
            composer.end(false);
            ComposeUpdater.disposableEffect(lifecycleOwner, serviceEffect, composer);

            composer.startReplaceGroup(1849434622);
            Object appsState = composer.rememberedValue();
            if (appsState == empty) {
                // Seeded from the view model's current apps value, which may be null; a null list
                // shows the loading text further down.
                appsState = ComposeUpdater.mutableStateOf(viewModel.apps.getValue(), policy);
                composer.updateRememberedValue(appsState);
            }
            final State flow5 = (Flow) appsState;
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean viewModelChanged = composer.changed(viewModel) | composer.changed(lifecycleOwner);
            Object appsObserver = composer.rememberedValue();
            if (viewModelChanged || appsObserver == empty) {
                appsObserver = new ActionLambda(viewModel, lifecycleOwner, flow5, 4);
                composer.updateRememberedValue(appsObserver);
            }
            Function1 appsEffect = (Function1) appsObserver;
            composer.end(false);
            // Keyed on the view model, so a new view model disposes the old apps observer and
            // registers a new one.
            ComposeUpdater.disposableEffect(viewModel, appsEffect, composer);

            ModifierRoot modifierRoot = ModifierRoot.instance;

            FillElement fillElement = c_2.c;

            // Shared sizes: 28 and 8 are reused as row padding, 20 as the text indent and the gap
            // after the description.
            float largePadding = 28;
            Modifier columnModifier = b_2.g(fillElement, 0.0F, 35, 0.0F, largePadding, 5);

            // Top-down column with start alignment; its layout node is set up by hand in the steps
            // that follow.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);

            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);

            UiNode.companion.getClass();
            ComposeConstructor constructor = LayoutNodeSetters.constructor;

            // Every node here follows the same order: start a reusable node, create it when
            // inserting or reuse the current one, then set measure policy, composition locals, key
            // hash and modifier before emitting children.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);

            ComposeSetter setLocals = LayoutNodeSetters.setCompositionLocalMap;
            ComposeUpdater.set(composer, setLocals, columnLocals);

            ComposeSetter setter = LayoutNodeSetters.setCompositeKeyHash;

            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged layout skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                Y_2.v(columnKeyHash, composer, columnKeyHash, setter);
            }
            ComposeSetter setModifier = LayoutNodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, columnMaterialized);

            TextStyle titleStyle = AppTheme.typography(composer).title;
            float textPadding = 20;
            Modifier titleModifier = b_2.e(textPadding, 0.0F, 2, modifierRoot);
            State accessibilityState = flow4;
            Texts.StyledText("Paused apps", titleModifier, titleStyle, 0L, 0.0F, null, 0, 0, null, composer, 54, 504);

            float smallPadding = 8;
            Spacers.spacer(composer, c_2.d(modifierRoot, smallPadding));
            TextStyle descriptionStyle = AppTheme.typography(composer).body;
            long descriptionColor = AppTheme.colors(composer).muted;
            Texts.StyledText("Opening one starts a wait. It opens only after the wait, then locks again after the open time. Applies from any door: search, Play Store, recents. Unpausing always waits. While a timer runs, a shorter wait or a longer open time waits too.",
                    b_2.e(textPadding, 0.0F, 2, modifierRoot), descriptionStyle, descriptionColor, 0.0F, null, 0, 0, null, composer, 54,
                    496);

            Spacers.spacer(composer, c_2.d(modifierRoot, textPadding));

            Modifier modifier_fillMaxWidth2 = c_2.b(modifierRoot, 1.0f);

            composer.startReplaceGroup(-1746271574);
            boolean waitStoreChanged = composer.changed(pauseStore);
            Object waitStepper = composer.rememberedValue();
            if (waitStoreChanged || waitStepper == empty) {
                // Kind 0 ties the stepper to the wait values through the same store, the
                // pending-wait flow and the current wait holder. The open row below uses kind 1
                // with its own pair. Both are rebuilt only when the store changes.
                waitStepper = new DurationStepper(pauseStore, flow2, intHolder, 0);
                composer.updateRememberedValue(waitStepper);
            }
            Function0 function0 = (Function0) waitStepper;
            composer.end(false);
            Modifier waitRowModifier = b_2.d(a_2.f(modifier_fillMaxWidth2, false, null, function0, 7), largePadding, smallPadding);
            ArrangementSpec spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy waitRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int waitKeyHash = composer.compoundKeyHash;
            CompositionLocalMap waitLocals = composer.currentCompositionLocalMap();
            Modifier waitMaterialized = ModifierFactory.materialize(composer, waitRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, waitRowPolicy);
            ComposeUpdater.set(composer, setLocals, waitLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(waitKeyHash))) {
                Y_2.v(waitKeyHash, composer, waitKeyHash, setter);
            }
            ComposeUpdater.set(composer, setModifier, waitMaterialized);
            Texts.StyledText("Wait", null, AppTheme.typography(composer).body, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            // A pending value is shown after the current one until it takes effect.
            Integer pendingWait = (Integer) flow2.getValue();
            // With a current wait of 10 and a pending 5, the label reads "10 min, then 5"; with no
            // pending value it reads "10 min".
            String waitText;
            if (pendingWait != null) {
                waitText = intHolder.getIntValue() + " min, then " + pendingWait.intValue();
            } else {
                waitText = intHolder.getIntValue() + " min";
            }
            Texts.StyledText(waitText, null, AppTheme.typography(composer).label, 0L, 0.0F, null, 0, 0, null, composer, 0, 506);
            // end(true) closes the row node opened above, leaving the column open for the next
            // rows.
            composer.end(true);

            Modifier modifierC2 = c_2.b(modifierRoot, 1.0f);
            composer.startReplaceGroup(-1746271574);
            boolean openStoreChanged = composer.changed(pauseStore);
            Object openStepper = composer.rememberedValue();
            if (openStoreChanged || openStepper == empty) {
                openStepper = new DurationStepper(pauseStore, flow3, intHolder2, 1);
                composer.updateRememberedValue(openStepper);
            }
            Function0 openAction = (Function0) openStepper;
            composer.end(false);
            Modifier openRowModifier = b_2.d(a_2.f(modifierC2, false, null, openAction, 7), largePadding, smallPadding);
            RowMeasurePolicy openRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int openKeyHash = composer.compoundKeyHash;
            CompositionLocalMap openLocals = composer.currentCompositionLocalMap();
            Modifier openMaterialized = ModifierFactory.materialize(composer, openRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, openRowPolicy);
            ComposeUpdater.set(composer, setLocals, openLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(openKeyHash))) {
                Y_2.v(openKeyHash, composer, openKeyHash, setter);
            }
            ComposeUpdater.set(composer, setModifier, openMaterialized);
            Texts.StyledText("Then open for", null, AppTheme.typography(composer).body, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
            Integer pendingOpen = (Integer) flow3.getValue();
            String openText;
            if (pendingOpen != null) {
                // With an open time of 15 and a pending 30, the label reads "15 min, then 30".
                openText = intHolder2.getIntValue() + " min, then " + pendingOpen.intValue();
            } else {
                openText = intHolder2.getIntValue() + " min";
            }
            Texts.StyledText(openText, null, AppTheme.typography(composer).label, 0L, 0.0F, null, 0, 0, null, composer, 0, 506);
            composer.end(true);

            Modifier doorsRowBase = c_2.b(modifierRoot, 1.0f);
            composer.startReplaceGroup(5004770);
            boolean contextChanged = composer.changed(context);
            Object doorsIntent = composer.rememberedValue();
            if (contextChanged || doorsIntent == empty) {
                // Rebuilt when the context changes and attached to the doors row as its action.
                doorsIntent = new IntentAction(context, 5);
                composer.updateRememberedValue(doorsIntent);
            }
            Function0 doorsAction = (Function0) doorsIntent;
            composer.end(false);
            Modifier doorsRowModifier = b_2.d(a_2.f(doorsRowBase, false, null, doorsAction, 7), largePadding, smallPadding);
            RowMeasurePolicy doorsRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int doorsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap doorsLocals = composer.currentCompositionLocalMap();
            Modifier doorsMaterialized = ModifierFactory.materialize(composer, doorsRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, doorsRowPolicy);
            ComposeUpdater.set(composer, setLocals, doorsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(doorsKeyHash))) {
                Y_2.v(doorsKeyHash, composer, doorsKeyHash, setter);
            }
            ComposeUpdater.set(composer, setModifier, doorsMaterialized);
            Texts.StyledText("Close other doors", null, AppTheme.typography(composer).body, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);

            // The label and its colour both follow the service flag: On in the primary colour when
            // enabled, Turn on in the muted colour otherwise. Each branch opens its own replace
            // group, so the two slot layouts stay apart.
            String statusText = ((Boolean) accessibilityState.getValue()).booleanValue() ? "On" : "Turn on";
            TextStyle statusStyle = AppTheme.typography(composer).label;
            long statusColor;
            if ((Boolean) accessibilityState.getValue()) {
                composer.startReplaceGroup(964890361);
                statusColor = AppTheme.colors(composer).primary;
            } else {
                composer.startReplaceGroup(964891296);
                statusColor = AppTheme.colors(composer).muted;
            }
            composer.end(false);
            Texts.StyledText(statusText, null, statusStyle, statusColor, 0.0F, null, 0, 0, null, composer, 0, 498);
            composer.end(true);

            composer.startReplaceGroup(-89989501);
            // The hint appears only while the service is off; its own group keeps later slots
            // aligned whether it shows or not.
            if (!((Boolean) accessibilityState.getValue()).booleanValue()) {
                TextStyle hintStyle = AppTheme.typography(composer).body;
                long hintColor = AppTheme.colors(composer).muted;
                Texts.StyledText("Needs the ftw accessibility service. Without it, only opens from the launcher wait.",
                        b_2.d(modifierRoot, largePadding, 4), hintStyle, hintColor, 0.0F, null, 0, 0, null, composer, 54,
                        496);
            }
            composer.end(false);

            Spacers.spacer(composer, c_2.d(modifierRoot, 24));

            // A null list means the apps value has not arrived yet, so the loading title replaces
            // the list.
            List list_usedApp = (List) flow5.getValue();
            if (list_usedApp == null) {
                composer.startReplaceGroup(1505757953);
                TextStyle loadingStyle = AppTheme.typography(composer).title;
                long loadingColor = AppTheme.colors(composer).muted;
                Texts.StyledText("Loading...", b_2.e(textPadding, 0.0F, 2, modifierRoot), loadingStyle, loadingColor, 0.0F, null, 0,
                        0, null, composer, 54, 496);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-89963649);
                composer.startReplaceGroup(-1224400529);
                // The content is rebuilt when the app list or the store changes; it also receives
                // the packages state and the long state.
                boolean listChanged = composer.changed(list_usedApp) | composer.changed(pauseStore);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    MultiActionFunction multiActionFunction = new MultiActionFunction(list_usedApp, pauseStore, (M.b0_2) flow, (M.b0_2) mutableLongState, 4);
                    composer.updateRememberedValue(multiActionFunction);
                    listContent = multiActionFunction;
                }
                Function1 function1 = (Function1) listContent;
                composer.end(false);
                T1.h_2.n(6, 254, composer, null, fillElement, function1, null, null, null, null, false);
                composer.end(false);
            }
            composer.end(true);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope gets
        // a HomeActionLambda built from the same flags and view model, with kind 7.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new HomeActionLambda(changedFlags, 7, viewModel);
        }
    }

    /**
     * Rounds up to whole seconds before splitting, so any fraction counts as a full second. For
     * 61001 ms, (61001 + 999) / 1000 = 62 s, shown as 1:02. 1 ms shows 0:01 and 0 shows 0:00.
     * Minutes are not capped, so 3600000 ms prints 60:00.
     */
    public static final String formatTime(long millis) {
        long totalSeconds = (millis + 999) / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        // Seconds are padded to two digits; with no locale given, the default locale formats the
        // numbers.
        String object_d = "%d:%02d";

        return String.format(object_d, Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
