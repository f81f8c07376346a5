/*
 * Renders a stepped permission walkthrough in Compose. SetupContent keeps the current step in a
 * remembered int state and looks up that step's PermissionType in permissionSteps. It checks
 * whether that type is already granted through ChatScreensKt.isCapabilityGranted, then lays out a
 * full-size box holding a column and a button row. The column holds the StepIndicator bars, a step
 * label, a title and a description. The Skip and main button actions are remembered objects that
 * capture the shared step holder, onEnable and onDone, and are rebuilt when their inputs change.
 */
package app.habits;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import checks.Params;
import collections.ListUtils;
import app.theme.AppTheme;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.Texts;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import graphics.Shapes;
import layout.Arrangements;
import app.layout.compose.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.InsetsAccess;
import layout.InsetsHolder;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.Spacers;
import lifecycle.LifecycleLocals;
import measure.LayoutPolicy;
import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeGroup;
import node.LayoutNodeSetters;
import app.filter.PermissionType;
import platform.PlatformLocals;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.GroupComposer;
import runtime.IntHolder;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import app.model.AppSettings;
import text.TypeStyle;
import app.theme.ChatColors;
import app.theme.ThemeLocals;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.UiModifier;
import ui.VerticalAlignment;
import unit.PixelDensity;
import app.chat.stream.HashUtil;

import java.util.List;
import java.util.WeakHashMap;

// Walks the user through the permissions spend detection needs, one step at a time.
public abstract class PermissionSetupScreen {
    /**
     * Fixed order of the walkthrough. Its size gives both the indicator's bar count and the "of"
     * total in the step label, and stepIndex must stay within its indices because it is passed
     * straight to get.
     */
    public static final List permissionSteps;

    /**
     * Reads and writes no fields of its own. All step progress lives in remembered composition
     * state, so leaving and re-entering the composition starts again at step 0.
     */
    public static final void SetupContent(AppSettings prefs, OneArgFunction onEnable, NoArgFunction onDone, GroupComposer $composer, int $changed) {
        $composer.startRestartGroup(-925808025);
        // Each parameter contributes a "changed" bit (4, 32, 256) or an "unchanged" bit (2, 16,
        // 128). Example: with $changed 0 and nothing changed, $dirty is 2|16|128 = 146, and 146 &
        // 0x93 = 146, so the body can be skipped. If prefs changed, the value is 4|16|128 = 148,
        // which masks to 144, so it recomposes.
        int $dirty = $changed | ($composer.changedObject(prefs) ? 4 : 2) | ($composer.changedObject(onEnable) ? 32 : 16) | ($composer.changedObject(onDone) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) $composer.consume(LifecycleLocals.localOwner);
            $composer.startReplaceGroup(1849434622);
            Object value = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // Compares against the composer's empty marker, so the holder is created only on first
            // composition and then reused across recompositions.
            if (value == empty) {
                value = RuntimeHelpers.mutableIntStateOf(0);
                $composer.updateRememberedValue(value);
            }
            IntHolder prevStepIndex = (IntHolder) value;
            $composer.endGroup(false);
            $composer.startReplaceGroup(-1633490746);
            boolean ownerChanged = $composer.changedObject(lifecycleOwner);
            Object effectValue = $composer.rememberedValue();
            // The effect object is rebuilt when the lifecycle owner differs from the one seen last
            // time. It is also launched with the owner as its key, so a new owner restarts it.
            if (ownerChanged || effectValue == empty) {
                effectValue = new ObserveLifecycleCoroutine(lifecycleOwner, prevStepIndex, null);
                $composer.updateRememberedValue(effectValue);
            }
            TwoArgFunction effect = (TwoArgFunction) effectValue;
            $composer.endGroup(false);
            RuntimeHelpers.launchedEffect($composer, effect, lifecycleOwner);
            $composer.startReplaceGroup(1849434622);
            Object stepValue = $composer.rememberedValue();
            // The step index starts at 0, the first entry of permissionSteps. Both button actions
            // receive this same holder object rather than its value.
            if (stepValue == empty) {
                stepValue = RuntimeHelpers.mutableIntStateOf(0);
                $composer.updateRememberedValue(stepValue);
            }
            IntHolder stepIndex = (IntHolder) stepValue;
            $composer.endGroup(false);
            int index = stepIndex.intValue();
            List steps = permissionSteps;
            // Throws if the index ever leaves the list's range, so anything that advances
            // stepIndex must stop at the last entry.
            PermissionType permissionType = (PermissionType) steps.get(index);
            // Recomputed on every composition, so isLastStep follows the held index without being
            // stored.
            boolean isLastStep = stepIndex.intValue() == ListUtils.lastIndex(steps);
            prevStepIndex.intValue();
            // Not remembered. The grant check runs again on each recomposition, which is what lets
            // the "already enabled" text and the button label change after the user returns from
            // granting.
            boolean isEnabled = ChatScreensKt.isCapabilityGranted(context, prefs, permissionType);
            WeakHashMap insetsHolders = InsetsHolder.holders;
            // Only its bottom inset is used, later, where it is converted to dp with the density
            // read on the next line.
            InsetsHolder windowInsets = InsetsAccess.current($composer);
            PixelDensity density = (PixelDensity) $composer.consume(PlatformLocals.density);
            ModifierCompanion modifier = ModifierCompanion.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int boxKeyHash = $composer.compoundKeyHash;
            LocalMap boxLocals = $composer.currentLocalMap();
            UiModifier boxModifier = ModifierFactory.materialize($composer, fillMaxSize);
            LayoutNodeGroup.companion.getClass();
            ComposeConstructor nodeFactory = LayoutNodeSetters.constructor;
            // Same node pattern for the box, column and row. A node is created only while
            // inserting and reused otherwise, then the measure policy, locals and modifier setters
            // are applied to it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            RuntimeHelpers.applySetter($composer, setMeasurePolicy, boxPolicy);
            ComposeSetter setLocalMap = LayoutNodeSetters.setLocalMap;
            RuntimeHelpers.applySetter($composer, setLocalMap, boxLocals);
            ComposeSetter setKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the composer's compound key hash, which avoids a redundant update on every pass.
            if ($composer.inserting || !Params.equal($composer.rememberedValue(), boxKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            ComposeSetter setModifier = LayoutNodeSetters.setModifier;
            RuntimeHelpers.applySetter($composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            UiModifier topPadded = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 0.0F, 64, 0.0F, 0.0F, 13);
            // The 32 is shared by the column modifier and the row modifier, and is also added to
            // the bottom inset when the row's modifier is built.
            float horizontalPadding = 32;
            UiModifier columnModifier = androidx.compose.foundation.layout.b_2.e(horizontalPadding, 0.0F, 2, topPadded);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierFactory.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.applySetter($composer, setMeasurePolicy, columnPolicy);
            RuntimeHelpers.applySetter($composer, setLocalMap, columnLocals);
            if ($composer.inserting || !Params.equal($composer.rememberedValue(), columnKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            RuntimeHelpers.applySetter($composer, setModifier, columnMaterialized);
            StepIndicator(stepIndex.intValue(), steps.size(), $composer, 0);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.d(modifier, 48));
            // Passes a 1-based position with the list size. Example: stepIndex 0 with four steps
            // passes 1 and 4.
            Texts.StyledText(HashUtil.format(stepIndex.intValue() + 1, steps.size(), "Spend detection \u00b7 step ", " of "), null, AppTheme.typography($composer).label,
                    AppTheme.colors($composer).secondaryText, 0.7F, null, 0, 0, null, $composer, 24576, 482);
            float gap = 16;
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            // Chooses text by the enum's ordinal, not its constant. Any ordinal other than 2 to 5
            // yields an empty title, so reordering PermissionType changes which text each step
            // shows.
            String title = switch (permissionType.ordinal()) {
                case 2 -> "Read bank SMS.";
                case 3 -> "Show the categoriser anywhere.";
                case 4 -> "Read bank notifications.";
                case 5 -> "Keep running in the background.";
                default -> "";
            };
            Texts.StyledText(title, null, AppTheme.typography($composer).headline, 0L, 0.0F, null, 0, 0,
                    null, $composer, 0, 506);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            // Uses the same ordinal mapping as the title, so the two switches must be kept in step
            // when PermissionType changes.
            String description = switch (permissionType.ordinal()) {
                case 2 -> "When a bank or wallet SMS arrives, FTW reads the amount and merchant and pops up a one-tap categoriser.";
                case 3 -> "Lets the one-tap money-log pop-up appear on top of whichever app you're using.";
                case 4 -> "Some banks only push a notification instead of an SMS. This lets FTW catch those too.";
                case 5 -> "Stops Android from putting FTW to sleep so SMS and notifications get caught reliably.";
                default -> "";
            };
            Texts.StyledText(description, null, AppTheme.typography($composer).body, AppTheme.colors($composer).secondaryText, 0.0F, null, 0, 0, null, $composer, 0, 498);
            // Bracketing the optional block in a replace group keeps the slot layout stable
            // whether or not the enabled note is emitted.
            $composer.startReplaceGroup(1597725336);
            if (isEnabled) {
                Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.d(modifier, 24));
                Texts.StyledText("\u2713 Already enabled.", null, AppTheme.typography($composer).label, 0L, 0.0F, null, 0, 0, null, $composer, 6, 506);
            }
            $composer.endGroup(false);
            // Closes the column node. The row below is emitted as another child of the box.
            $composer.endGroup(true);
            // Button row pinned to the bottom, kept clear of the system bars.
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.e(horizontalPadding, 0.0F, 2,
                    androidx.compose.foundation.layout.b_2.g(boxScope.a(Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, density.toDp(windowInsets.insets.currentValue().bottom) + horizontalPadding,
                    7)), 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween, centerVertically, $composer, 54);
            int rowKeyHash = $composer.compoundKeyHash;
            LocalMap rowLocals = $composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierFactory.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.applySetter($composer, setMeasurePolicy, rowPolicy);
            RuntimeHelpers.applySetter($composer, setLocalMap, rowLocals);
            if ($composer.inserting || !Params.equal($composer.rememberedValue(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            RuntimeHelpers.applySetter($composer, setModifier, rowMaterialized);
            // Assigned stepIndex in both branches, so the main button always gets the same state
            // holder whichever branch runs.
            IntHolder stepState;
            if (!isEnabled) {
                $composer.startReplaceGroup(2116149690);
                TypeStyle skipStyle = AppTheme.typography($composer).body;
                long skipColor = AppTheme.colors($composer).secondaryText;
                $composer.startReplaceGroup(-1746271574);
                // ($dirty & 0x380) == 256 tests the changed bit recorded for onDone. The Skip
                // action is therefore rebuilt only when isLastStep flips, when onDone changes, or
                // on first composition.
                boolean skipInvalid = $composer.changedBoolean(isLastStep) | ($dirty & 0x380) == 256;
                Object skipValue = $composer.rememberedValue();
                if (!skipInvalid && skipValue != empty) {
                    stepState = stepIndex;
                } else {
                    skipValue = new CounterAction(isLastStep, onDone, stepState = stepIndex);
                    $composer.updateRememberedValue(skipValue);
                }
                NoArgFunction skipAction = (NoArgFunction) skipValue;
                $composer.endGroup(false);
                Texts.StyledText("Skip",
                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(modifier, false, null, skipAction,
                        7), 4, 12), skipStyle, skipColor, 0.0F, null, 0, 0, null, $composer, 6, 496);
                $composer.endGroup(false);
            } else {
                stepState = stepIndex;
                $composer.startReplaceGroup(2116537097);
                Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.m(modifier, 1));
                $composer.endGroup(false);
            }
            // Example: not granted gives "ENABLE" on any step. Granted on the last step gives
            // "DONE", and granted on an earlier step gives "NEXT".
            String buttonText = !isEnabled ? "ENABLE" : (isLastStep ? "DONE" : "NEXT");
            TypeStyle buttonStyle = AppTheme.typography($composer).label;
            $composer.startReplaceGroup(-1224400529);
            // ($dirty & 0x70) == 32 tests onEnable's changed bit. The ordinal stands in for the
            // permission type, so the action is rebuilt whenever the step moves to a different
            // type.
            boolean buttonInvalid = $composer.changedBoolean(isEnabled) | ($dirty & 0x70) == 32 | $composer.changedInt(permissionType.ordinal()) | $composer.changedBoolean(isLastStep) | ($dirty & 0x380) == 256;
            Object buttonValue = $composer.rememberedValue();
            if (buttonInvalid || buttonValue == empty) {
                buttonValue = new ConditionalAction(isEnabled, onEnable, permissionType, isLastStep, onDone, stepState);
                $composer.updateRememberedValue(buttonValue);
            }
            NoArgFunction buttonAction = (NoArgFunction) buttonValue;
            $composer.endGroup(false);
            Texts.StyledText(buttonText,
                    androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(modifier, false, null, buttonAction, 7),
                    4, 12), buttonStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
            // The first endGroup(true) closes the row node and the second closes the outer box,
            // matching the two reusable nodes still open.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The block is attached only when the composer returns a scope. It carries the
            // original $changed rather than $dirty.
            scope.block = new DispatchLambda2(prefs, onEnable, onDone, $changed);
        }
    }

    // Row of bars; steps up to the current one are drawn longer and in the accent colour.
    public static final void StepIndicator(int index, int total, GroupComposer $composer, int $changed) {
        // Recomposes only if index or total differs or the caller forces it.
        $composer.startRestartGroup(-1490123538);
        // Bits 2 and 16 mark index and total as unchanged. Example: both unchanged with $changed 0
        // gives 2|16 = 18, and 18 & 0x13 = 18, so the bars are skipped.
        if (((($composer.changedInt(index) ? 4 : 2) | $changed | ($composer.changedInt(total) ? 32 : 16)) & 0x13) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion modifier = ModifierCompanion.instance;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, $composer, 48);
            int currentCompositeKeyHash = $composer.compoundKeyHash;
            LocalMap compositeLocals = $composer.currentLocalMap();
            UiModifier materialized = ModifierFactory.materialize($composer, modifier);
            LayoutNodeGroup.companion.getClass();
            ComposeConstructor nodeFactory = LayoutNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.applySetter($composer, LayoutNodeSetters.setMeasurePolicy, rowPolicy);
            RuntimeHelpers.applySetter($composer, LayoutNodeSetters.setLocalMap, compositeLocals);
            ComposeSetter setKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Params.equal($composer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setKeyHash);
            }
            RuntimeHelpers.applySetter($composer, LayoutNodeSetters.setModifier, materialized);
            $composer.startReplaceGroup(-230308657);
            // Emits total bars with total minus one gaps. Example: index 1, total 4 draws bars 0
            // and 1 in accent and bars 2 and 3 in muted, with three spacers between them.
            for (int i = 0; i < total; i++) {
                // Opened on every iteration, even when no spacer follows, so each bar keeps the
                // same slot position.
                $composer.startReplaceGroup(-230307875);
                if (i > 0) {
                    Spacers.spacer($composer, androidx.compose.foundation.layout.c_2.m(modifier, 6));
                }
                $composer.endGroup(false);
                UiModifier bar = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 2),
                        i <= index ? 24 : 12);
                long color;
                if (i <= index) {
                    // Each branch has its own group key, so switching a bar between active and
                    // inactive replaces its group instead of reusing mismatched slots.
                    $composer.startReplaceGroup(1947606793);
                    $composer.startReplaceGroup(2143234154);
                    ChatColors palette = (ChatColors) $composer.consume(ThemeLocals.colors);
                    $composer.endGroup(false);
                    color = palette.accent;
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1947608496);
                    $composer.startReplaceGroup(2143234154);
                    ChatColors palette = (ChatColors) $composer.consume(ThemeLocals.colors);
                    $composer.endGroup(false);
                    color = palette.muted;
                    $composer.endGroup(false);
                }
                BoxLayouts.box(androidx.compose.foundation.a_2.a(bar, color, Shapes.rectangle), $composer, 0);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the arguments so this composable can be rerun for the same index and total
            // when restarted.
            scope.block = new LayoutInvoker(index, total, $changed);
        }
    }

    static {
        // The array's order is the walkthrough order, and StepIndicator's total comes from its
        // size of four.
        permissionSteps = ListUtils.listOf(new PermissionType[]{PermissionType.SMS, PermissionType.NOTIFICATION_LISTENER, PermissionType.OVERLAY, PermissionType.BATTERY_OPTIMIZATION});
    }
}
