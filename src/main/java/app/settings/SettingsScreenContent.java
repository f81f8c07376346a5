/*
 * Composes a settings panel: a paused-apps row, then five full-width clickable rows labelled Root,
 * Refresh config, Pull, Privacy and Daily tip, each a box with its label at the start and its
 * value at the end. Every clickable row runs the same steps in order: remember its click handler
 * in a replaceable group, open or reuse a layout node, set policy, locals, key hash and modifier
 * on it, emit both texts, then close the node. Root, Privacy and Daily tip show the current
 * strings in statusText, privacyText and dailyTipText; Refresh config and Pull show "Run".
 */
package app.settings;

import android.content.Context;

import activity.Launcher;
import app.theme.AppTheme;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.habits.ActionDispatcher2;
import app.model.AppSettings;

import coroutines.Host;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.layout.compose.BoxLayouts;
import measure.MeasurePolicy;
import node.ComposeSetter;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Composers;
import runtime.Flow;
import runtime.LocalMap;
import app.tools.TextStyle;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

public final class SettingsScreenContent implements Function2 {
    public final AppSettings model;
    /**
     * Count shown in the first row; 1 gives "1 app" and any other value, 0 included, gives the
     * plural form such as "3 apps".
     */
    public final int pausedAppCount;
    /**
     * Cast to functions.Action when handed to CloseUtils.LabeledValueRow, so it must also be of
     * that type.
     */
    public final Function0 evviBexAction;
    /**
     * Compared together with the context to decide whether the Root handler is rebuilt, and passed
     * to ActionDispatcher2.
     */
    public final Launcher launcher;
    public final Host host;
    /**
     * Passed to AccessibilityToggleAction and checked with changedStable when deciding whether to
     * rebuild the Privacy handler.
     */
    public final Flow toggleState;
    /**
     * Its String value is the right-hand text of the Root row.
     */
    public final Flow statusText;
    public final Flow privacyText;
    public final Flow dailyTipText;
    /**
     * Every one of the five remembered handlers compares this context, so a new context rebuilds
     * all of them on the next pass.
     */
    public final Context context;

    /**
     * Arguments arrive in a different order than the fields: the int is pausedAppCount, and the
     * four flows map in turn to toggleState, statusText, privacyText and dailyTipText.
     */
    public SettingsScreenContent(int i, Function0 function0, Launcher launcher, Context context, Host host, AppSettings model, Flow flow2, Flow flow3, Flow flow4, Flow flow5) {
        this.pausedAppCount = i;
        this.evviBexAction = function0;
        this.launcher = launcher;
        this.context = context;
        this.host = host;
        this.model = model;
        this.toggleState = flow2;
        this.statusText = flow3;
        this.privacyText = flow4;
        this.dailyTipText = flow5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: reuse the previous output
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            // Reached, for example, with flags 6 (6 & 3 = 2) while isSkipping() is true; flags 3
            // give 3 and always take the compose branch.
            composer.skipToGroupEnd();
        } else {
            int count = this.pausedAppCount;
            // The paused-apps row has no remembered handler of its own; evviBexAction is handed
            // straight to it.
            CloseUtils.LabeledValueRow("Paused apps", count == 1 ? "1 app" : count + " apps", null, (functions.Action) this.evviBexAction, composer, 6, 92);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier rootWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            // This replaceable group holds only the remembered handler and is closed with
            // endGroup(false) before the row's node is opened; the Refresh config and Pull groups
            // reuse this same key.
            composer.startReplaceableGroup(-1633490746);
            Launcher launcher = this.launcher;
            boolean launcherChanged = composer.changed(launcher);
            Context context = this.context;
            // Joined with | rather than || so changed() is called for both launcher and context on
            // every pass, even when the first already reports a change.
            boolean rootChanged = launcherChanged | composer.changed(context);
            Object rootAction = composer.rememberedValue();
            ComposerEmpty emptyMarker = Composers.EMPTY;
            // The handler is rebuilt only when an input changed or the slot still holds the
            // Composers.EMPTY marker, as on first composition; otherwise the stored
            // ActionDispatcher2 is reused, so clicks keep one handler instance across
            // recompositions.
            if (rootChanged || rootAction == emptyMarker) {
                rootAction = new ActionDispatcher2(launcher, 14, context);
                composer.updateRememberedValue(rootAction);
            }
            Function0 onRootClick = (Function0) rootAction;
            composer.endGroup(false);
            Modifier rootClickable = androidx.compose.foundation.a_2.f(rootWidth, false, null, onRootClick, 7);
            // The same value 8 is reused for every row's modifier and for the inner offset of each
            // label below.
            float padding = 8;
            Modifier rootModifier = androidx.compose.foundation.layout.b_2.e(0.0F, padding, 1, rootClickable);
            BiasAlignment center = Alignment.Center;
            // Box policy built from Alignment.Center and false; the two labels instead pass
            // Alignment.Start and Alignment.End through boxScope.
            MeasurePolicy rootPolicy = BoxLayouts.measureBox(center, false);
            // Key hash, locals and the materialized modifier are taken from the composer before
            // the node is opened, then written onto that node further down.
            int rootKeyHash = composer.compositeKeyHash;
            LocalMap rootLocals = composer.currentCompositionContext();
            Modifier rootMaterialized = ModifierFactory.materialize(composer, rootModifier);
            NodeConstructor nodeConstructor = LayoutNodeSetters.nodeConstructor;
            composer.startReusableNode();
            // The first time this row is composed a new node is built from nodeConstructor; later
            // passes reuse the node already at this position.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            // Policy, locals, key hash and modifier are set in this order on the node just created
            // or reused, before any child text is emitted.
            ComposeUpdater.set(composer, setMeasurePolicy, rootPolicy);
            ComposeSetter setCompositionContext = LayoutNodeSetters.setCompositionContext;
            ComposeUpdater.set(composer, setCompositionContext, rootLocals);
            ComposeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            // Store the key hash on the node when it is new or has changed
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash);
            }
            ComposeSetter setModifier = LayoutNodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, rootMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            TextStyle rootLabelStyle = AppTheme.currentTheme(composer).labelStyle;
            BiasAlignment start = Alignment.Start;
            Texts.StyledText("Root", androidx.compose.foundation.layout.b_2.g(boxScope.a(start), padding, 0.0F, 0.0F, 0.0F, 14), rootLabelStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 6, 504);
            // The status value must be a String; any other type makes this cast throw.
            String status = (String) statusText.getValue();
            TextStyle statusStyle = AppTheme.currentTheme(composer).valueStyle;
            BiasAlignment end = Alignment.End;
            Texts.StyledText(status, androidx.compose.foundation.layout.b_2.g(boxScope.a(end), 0.0F, 0.0F, padding, 0.0F, 11), statusStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 0, 504);
            // endGroup(true) closes the node opened by startReusableNode; the rows below repeat
            // the same open, set, emit, close sequence, so a change here must be matched in each.
            composer.endGroup(true);

            Modifier refreshWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.startReplaceableGroup(-1633490746);
            Host host = this.host;
            // The Refresh config handler depends on host and context; host is kept in a local and
            // reused by the Pull row.
            boolean refreshChanged = composer.changed(host) | composer.changed(context);
            Object refreshAction = composer.rememberedValue();
            if (refreshChanged || refreshAction == emptyMarker) {
                // Refresh config and Pull both build a LaunchActionRunner from the same host and
                // context and differ only in its last argument, 1 here and 2 for Pull.
                refreshAction = new LaunchActionRunner(host, context, 1);
                composer.updateRememberedValue(refreshAction);
            }
            Function0 onRefreshClick = (Function0) refreshAction;
            composer.endGroup(false);
            Modifier refreshModifier = androidx.compose.foundation.layout.b_2.e(0.0F, padding, 1,
                    androidx.compose.foundation.a_2.f(refreshWidth, false, null, onRefreshClick, 7));
            MeasurePolicy refreshPolicy = BoxLayouts.measureBox(center, false);
            int refreshKeyHash = composer.compositeKeyHash;
            LocalMap refreshLocals = composer.currentCompositionContext();
            Modifier refreshMaterialized = ModifierFactory.materialize(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, refreshPolicy);
            ComposeUpdater.set(composer, setCompositionContext, refreshLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), refreshKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(refreshKeyHash, composer, refreshKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, refreshMaterialized);
            TextStyle refreshLabelStyle = AppTheme.currentTheme(composer).labelStyle;
            Texts.StyledText("Refresh config", androidx.compose.foundation.layout.b_2.g(boxScope.a(start), padding, 0.0F, 0.0F, 0.0F, 14), refreshLabelStyle,
                    0L, 0.0F, null, 0, 0, null, composer, 6, 504);
            TextStyle refreshRunStyle = AppTheme.currentTheme(composer).valueStyle;
            Texts.StyledText("Run", androidx.compose.foundation.layout.b_2.g(boxScope.a(end), 0.0F, 0.0F, padding, 0.0F, 11), refreshRunStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 6, 504);
            composer.endGroup(true);

            Modifier pullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.startReplaceableGroup(-1633490746);
            boolean pullChanged = composer.changed(host) | composer.changed(context);
            Object pullAction = composer.rememberedValue();
            if (pullChanged || pullAction == emptyMarker) {
                pullAction = new LaunchActionRunner(host, context, 2);
                composer.updateRememberedValue(pullAction);
            }
            Function0 onPullClick = (Function0) pullAction;
            composer.endGroup(false);
            Modifier pullModifier = androidx.compose.foundation.layout.b_2.e(0.0F, padding, 1,
                    androidx.compose.foundation.a_2.f(pullWidth, false, null, onPullClick, 7));
            MeasurePolicy pullPolicy = BoxLayouts.measureBox(center, false);
            int pullKeyHash = composer.compositeKeyHash;
            LocalMap pullLocals = composer.currentCompositionContext();
            Modifier pullMaterialized = ModifierFactory.materialize(composer, pullModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, pullPolicy);
            ComposeUpdater.set(composer, setCompositionContext, pullLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pullKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(pullKeyHash, composer, pullKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, pullMaterialized);
            TextStyle pullLabelStyle = AppTheme.currentTheme(composer).labelStyle;
            Texts.StyledText("Pull", androidx.compose.foundation.layout.b_2.g(boxScope.a(start), padding, 0.0F, 0.0F, 0.0F, 14), pullLabelStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 6, 504);
            TextStyle pullRunStyle = AppTheme.currentTheme(composer).valueStyle;
            Texts.StyledText("Run", androidx.compose.foundation.layout.b_2.g(boxScope.a(end), 0.0F, 0.0F, padding, 0.0F, 11), pullRunStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 6, 504);
            composer.endGroup(true);

            Modifier privacyWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            // The Privacy handler uses its own group key and compares three inputs: model and
            // context with changed, toggleState with changedStable.
            composer.startReplaceableGroup(-1224400529);
            AppSettings model = this.model;
            boolean modelChanged = composer.changed(model);
            Flow toggleState = this.toggleState;
            boolean privacyChanged = modelChanged | composer.changedStable(toggleState) | composer.changed(context);
            Object privacyAction = composer.rememberedValue();
            Flow privacyText = this.privacyText;
            // privacyText is handed to AccessibilityToggleAction but not compared, so a new
            // privacyText flow alone keeps the old handler.
            if (privacyChanged || privacyAction == emptyMarker) {
                privacyAction = new AccessibilityToggleAction(model, (compose.runtime.Flow) toggleState, context, (compose.runtime.Flow) privacyText);
                composer.updateRememberedValue(privacyAction);
            }
            Function0 onPrivacyClick = (Function0) privacyAction;
            composer.endGroup(false);
            Modifier privacyModifier = androidx.compose.foundation.layout.b_2.e(0.0F, padding, 1,
                    androidx.compose.foundation.a_2.f(privacyWidth, false, null, onPrivacyClick, 7));
            MeasurePolicy privacyPolicy = BoxLayouts.measureBox(center, false);
            int privacyKeyHash = composer.compositeKeyHash;
            LocalMap privacyLocals = composer.currentCompositionContext();
            Modifier privacyMaterialized = ModifierFactory.materialize(composer, privacyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, privacyPolicy);
            ComposeUpdater.set(composer, setCompositionContext, privacyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), privacyKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(privacyKeyHash, composer, privacyKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, privacyMaterialized);
            TextStyle privacyLabelStyle = AppTheme.currentTheme(composer).labelStyle;
            Texts.StyledText("Privacy", androidx.compose.foundation.layout.b_2.g(boxScope.a(start), padding, 0.0F, 0.0F, 0.0F, 14), privacyLabelStyle, 0L,
                    0.0F, null, 0, 0, null, composer, 6, 504);
            // The right-hand Privacy text is the current value of privacyText, cast to String.
            String privacyValue = (String) privacyText.getValue();
            TextStyle privacyValueStyle = AppTheme.currentTheme(composer).valueStyle;
            Texts.StyledText(privacyValue, androidx.compose.foundation.layout.b_2.g(boxScope.a(end), 0.0F, 0.0F, padding, 0.0F, 11), privacyValueStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 0, 504);
            composer.endGroup(true);

            Modifier tipWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.startReplaceableGroup(-1746271574);
            // The Daily tip handler is keyed on model and context only; dailyTipText is passed to
            // SettingsActionHandler along with the number 4 but not compared.
            boolean tipChanged = composer.changed(model) | composer.changed(context);
            Object tipAction = composer.rememberedValue();
            Flow dailyTipText = this.dailyTipText;
            if (tipChanged || tipAction == emptyMarker) {
                tipAction = new SettingsActionHandler(model, context, (M.b0_2) dailyTipText, 4);
                composer.updateRememberedValue(tipAction);
            }
            Function0 onTipClick = (Function0) tipAction;
            composer.endGroup(false);
            Modifier tipModifier = androidx.compose.foundation.layout.b_2.e(0.0F, padding, 1,
                    androidx.compose.foundation.a_2.f(tipWidth, false, null, onTipClick, 7));
            MeasurePolicy tipPolicy = BoxLayouts.measureBox(center, false);
            int tipKeyHash = composer.compositeKeyHash;
            LocalMap tipLocals = composer.currentCompositionContext();
            Modifier tipMaterialized = ModifierFactory.materialize(composer, tipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, tipPolicy);
            ComposeUpdater.set(composer, setCompositionContext, tipLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tipKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(tipKeyHash, composer, tipKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, tipMaterialized);
            TextStyle tipLabelStyle = AppTheme.currentTheme(composer).labelStyle;
            Texts.StyledText("Daily tip", androidx.compose.foundation.layout.b_2.g(boxScope.a(start), padding, 0.0F, 0.0F, 0.0F, 14), tipLabelStyle, 0L,
                    0.0F, null, 0, 0, null, composer, 6, 504);
            // The Daily tip value is the current String in dailyTipText.
            String tipValue = (String) dailyTipText.getValue();
            TextStyle tipValueStyle = AppTheme.currentTheme(composer).valueStyle;
            Texts.StyledText(tipValue, androidx.compose.foundation.layout.b_2.g(boxScope.a(end), 0.0F, 0.0F, padding, 0.0F, 11), tipValueStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 0, 504);
            // Closes the last row node; Unit is returned below whether the body ran or was
            // skipped.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
