/*
 * Draws the body of an AI settings card, plus the custom gestures section. The content lambda
 * builds two full-width clickable rows as Box layout nodes. The first row toggles enabledState and
 * shows a title with the text from statusState. While enabledState is true, a two-option segmented
 * list appears below it, with its selection read from the firstDayOfWeekKey preference. The second
 * row shows a title with path and routes its click handlers to an IntentAction and to an
 * AccessibilityToggleAction that works on pathState and toggleState. Section draws a ToggleRow
 * listing custom gestures and registers itself again through SettingsWrapper mode 1.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.health.platform.client.proto.ErrorMessages;

import app.theme.AppTheme;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.habits.IntentAction;
import app.layout.compose.BoxLayouts;
import app.model.AppSettings;
import app.drawer.BooleanToggleAction;

import collections.ArrayUtils;

import compose.runtime.ComposeKey;
import compose.runtime.ComposeUpdater;
import compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.CompositionContext;
import compose.runtime.Flow;
import compose.ui.Alignment;
import compose.ui.BiasAlignment;
import compose.ui.Modifier;
import compose.ui.ModifierCompanion;
import compose.ui.ModifierFactory;
import compose.ui.layout.MeasurePolicy;
import compose.ui.node.ComposeConstructor;
import compose.ui.node.LayoutNodeGroup;
import compose.ui.node.LayoutNodeSetters;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsContent implements Function2 {
    public final Context context;
    public final AppSettings prefs;
    public final Flow enabledState;
    public final Flow statusState;
    /**
     * Not read here; it is handed to AccessibilityToggleAction as the flag that action checks, and
     * toggleState as the state it raises.
     */
    public final Flow pathState;
    public final Flow toggleState;
    /**
     * Shown as plain text at the end edge of the second row.
     */
    public final String path;

    public AiSettingsContent(Context context, AppSettings prefs, Flow enabledState, Flow statusState, Flow pathState, Flow toggleState, String path) {
        this.context = context;
        this.prefs = prefs;
        this.enabledState = enabledState;
        this.statusState = statusState;
        this.pathState = pathState;
        this.toggleState = toggleState;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer startRestartGroup = (Composer) obj;
        // Bit 0 forces a redraw and bit 1 marks the input as unchanged; the whole content is
        // skipped only for the value 2 with a skipping composer.
        if ((((Number) obj2).intValue() & 3) == 2 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier instance = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            startRestartGroup.startReplaceableGroup(5004770);
            Object rememberedValue = startRestartGroup.rememberedValue();
            ComposeKey composeKey = ComposerEmpty.EMPTY;
            // Remembered with no key, so the click handler is built on first composition and
            // reused afterwards.
            if (rememberedValue == composeKey) {
                rememberedValue = new BooleanToggleAction(this.enabledState, 19);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onRowClick = (Function0) rememberedValue;
            startRestartGroup.endGroup(false);
            // Padding is added after clickable in the chain, so the padded area is part of the
            // touch target.
            Modifier paddedModifier = PaddingKt.padding(ClickableKt.clickable(instance, false, null, onRowClick, 7), 0.0f, 12, 0.0f, 8, 5);
            BiasAlignment boxAlignment = Alignment.center;
            MeasurePolicy measure = BoxLayouts.measurePolicy(boxAlignment, false);
            int compoundKeyHash = startRestartGroup.compoundKeyHash;
            CompositionContext currentCompositionContext = startRestartGroup.currentCompositionContext();
            Modifier materialize = ModifierFactory.materialize(startRestartGroup, paddedModifier);
            LayoutNodeGroup.layoutNode.getClass();
            ComposeConstructor constructor = LayoutNodeSetters.constructor;
            startRestartGroup.startDefaults();
            // On first insertion a new layout node is created; on later compositions the existing
            // node is reused and only its properties below are set.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setMeasurePolicy, measure);
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setCompositionContext, currentCompositionContext);
            // The compound key hash is written only for a new node or when the remembered value
            // differs, which avoids an update on every recomposition.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ErrorMessages.updateNodeIfChanged(compoundKeyHash, startRestartGroup, compoundKeyHash, LayoutNodeSetters.setCompoundKeyHash);
            }
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setModifier, materialize);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The title goes on the start edge and the status text on the end edge of the same
            // Box, so both sit on one line.
            String string = this.context.getString(2131820963);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextStyle textStyle = AppTheme.typography(startRestartGroup).titleStyle;
            BiasAlignment align = Alignment.centerStart;
            Modifier align2 = boxScope.align(align);
            Texts.StyledText(string, PaddingKt.padding(align2, 8, 0.0f, 0.0f, 0.0f, 14), textStyle, 0L, 0.0f, null, 0, 0, null, startRestartGroup, 0, 504);
            Flow flow = this.statusState;
            Texts.StyledText((String) flow.getValue(), PaddingKt.padding(boxScope.align(Alignment.centerEnd), 0.0f, 0.0f, 8, 0.0f, 11), AppTheme.typography(startRestartGroup).bodyStyle, 0L, 0.0f, null, 0, 0, null, startRestartGroup, 0, 504);
            startRestartGroup.endGroup(true);
            startRestartGroup.startReplaceableGroup(-1379469311);
            // The segmented list is composed only while the flag is on; when it is off, this
            // replaceable group stays empty.
            if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                List<String> list = ArrayUtils.toList(new String[]{this.context.getString(2131820907), this.context.getString(2131820936)});
                // A stored 2, or a missing key because 2 is the default, selects the first option;
                // any other stored value selects the second.
                int selectedIndex = this.prefs.prefs.getInt(this.prefs.firstDayOfWeekKey, 2) == 2 ? 0 : 1;
                startRestartGroup.startReplaceableGroup(-1224400529);
                // The two checks are OR-ed, so the callback is rebuilt when either prefs or
                // context changes.
                boolean changed = startRestartGroup.changed(this.prefs) | startRestartGroup.changed(this.context);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed || rememberedValue2 == composeKey) {
                    AppSettings appSettings = this.prefs;
                    Context context = this.context;
                    // The callback receives both state holders along with prefs and context.
                    rememberedValue2 = new ChoiceSelectionCallback(appSettings, context, (M.b0_2) this.statusState, (M.b0_2) this.enabledState, 1);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                startRestartGroup.endGroup(false);
                CloseUtils.SegmentedList(list, (functions.Callback) rememberedValue2, null, selectedIndex, startRestartGroup, 0);
            }
            startRestartGroup.endGroup(false);
            Modifier instance2 = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            startRestartGroup.startReplaceableGroup(5004770);
            boolean changed2 = startRestartGroup.changed(this.context);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            // Rebuilt whenever the context changes, so the action uses the current one.
            if (changed2 || rememberedValue3 == composeKey) {
                rememberedValue3 = new IntentAction(this.context, 4);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function0 openAction = (Function0) rememberedValue3;
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceableGroup(-1224400529);
            boolean changed3 = startRestartGroup.changed(this.context) | startRestartGroup.changed(this.prefs);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue4 == composeKey) {
                // AccessibilityToggleAction in mode 0, with pathState as the flag it checks and
                // toggleState as the state it raises.
                rememberedValue4 = new AccessibilityToggleAction(this.context, this.prefs, this.pathState, this.toggleState);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function0 toggleAction = (Function0) rememberedValue4;
            startRestartGroup.endGroup(false);
            // Both handlers go to combinedClickable, so this one row carries two gestures.
            Modifier paddedModifier2 = PaddingKt.padding(ClickableKt.combinedClickable(instance2, openAction, toggleAction, 47), 8, 12, 0.0f, 8, 4);
            MeasurePolicy measure2 = BoxLayouts.measurePolicy(boxAlignment, false);
            int compoundKeyHash2 = startRestartGroup.compoundKeyHash;
            CompositionContext currentCompositionContext2 = startRestartGroup.currentCompositionContext();
            Modifier materialize2 = ModifierFactory.materialize(startRestartGroup, paddedModifier2);
            startRestartGroup.startDefaults();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setMeasurePolicy, measure2);
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setCompositionContext, currentCompositionContext2);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                ErrorMessages.updateNodeIfChanged(compoundKeyHash2, startRestartGroup, compoundKeyHash2, LayoutNodeSetters.setCompoundKeyHash);
            }
            ComposeUpdater.set(startRestartGroup, LayoutNodeSetters.setModifier, materialize2);
            String string2 = this.context.getString(2131820700);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Unlike the first title, this one gets no extra start padding, because the row itself
            // is already padded by 8 at its start.
            Texts.StyledText(string2, boxScope.align(align), AppTheme.typography(startRestartGroup).titleStyle, 0L, 0.0f, null, 0, 0, null, startRestartGroup, 0, 504);
            // The path text sits on the end edge with 10 units of end padding.
            Texts.StyledText(this.path, PaddingKt.padding(boxScope.align(Alignment.centerEnd), 0.0f, 0.0f, 10, 0.0f, 11), AppTheme.typography(startRestartGroup).bodyStyle, 0L, 0.0f, null, 0, 0, null, startRestartGroup, 0, 504);
            startRestartGroup.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * The custom gestures section of the gestures settings (AppHelpers.GesturesSection, shown only
     * while GestureCatalog has custom gestures): a collapsible card listing each custom gesture by
     * name.
     */
    public static final void Section(boolean expanded, Function0 onToggle, AppSettings prefs, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1528412650);
        int dirty = changed;
        // Same per-parameter flag layout as AiSettingsRow, except that onToggle is compared by
        // instance.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Card content: one text line for each entry in GestureCatalog.customGestures, in list
            // order; an empty list draws nothing.
            Function2 rows = (rowComposer, rowFlags) -> {
                standin.compose.ComposerImpl c = (standin.compose.ComposerImpl) rowComposer;
                for (String gesture : app.gestures.GestureCatalog.customGestures) {
                    Texts.StyledText(gesture, ModifierCompanion.INSTANCE, AppTheme.typography(c).d, 0L, 0.0f, null, 0, 0, null, c, 0, 504);
                }
                return Unit.INSTANCE;
            };
            // A new method reference is built on each composition to adapt the Function0 to the
            // action type ToggleRow takes.
            functions.Action toggle = onToggle::invoke;
            // Only the bits for expanded are forwarded, shifted into the second slot of ToggleRow;
            // 24582 sets the title and content slots as in AiSettingsRow.
            CloseUtils.ToggleRow("Custom gestures", expanded, toggle, null, U.f.b(-1063617287, rows, composer), composer, ((dirty << 3) & 112) | 24582);
        }
        // When a restart is recorded, the block calls Section again with the original arguments
        // through SettingsWrapper mode 1.
        M.r0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsWrapper(expanded, onToggle, prefs, changed, 1);
        }
    }
}
