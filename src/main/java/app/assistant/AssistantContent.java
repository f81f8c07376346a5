/*
 * Builds the assistant activity's Compose UI as a function of a Composer and an int of change
 * flags, always returning Unit. Any non-zero mode only applies the app theme around a fresh mode-0
 * instance. Mode 0 collects the view model's UI state and registers a back handler, a side effect
 * and three launched effects. It then picks one of two layouts from the activity's role-held and
 * assistant-mode flags. If the role is held and assistant mode is off, it derives labels, status
 * text and choices and passes them to AssistantUi.showAssistant with cached callbacks; otherwise
 * it emits a setup card built directly from layout nodes. Every callback is cached in the composer
 * through rememberedValue and rebuilt only when the activity instance, and where used the state
 * flow, changes or the slot is still empty.
 */
package app.assistant;

import app.chat.ui.AssistantActionDispatcher;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.chat.ui.SetupSettings;
import app.chat.ui.Texts;
import app.chat.ui.ThemeValues;
import app.habits.ActionDispatcher2;
import app.layout.compose.Arrangement;
import app.layout.compose.ColumnMeasurePolicy;
import app.layout.compose.ColumnPolicy;
import app.layout.compose.RowMeasurePolicy;
import app.layout.compose.RowPolicy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.quatedor.ftw.assistant.AssistantActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import jvm.FunctionReferenceBase;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeGroup;
import node.LayoutNodeSetters;
import runtime.ComposeKey;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ObservableState;
import shapes.CornerShape;
import shapes.CornerSizes;
import shapes.FixedCornerSize;
import strings.StringUtils;
import text.TextStyle;
import app.theme.AppTheme;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

// The activity's content lambda: mode 0 draws the assistant panel, any other mode wraps it in the app theme.
public final class AssistantContent implements Function2 {
    /**
     * Selects the branch in invoke; the theme branch always builds its nested instance with 0, so
     * the recursion stops after one level.
     */
    public final int mode;
    public final AssistantActivity activity;

    /**
     * Holds the activity for the composition's lifetime; every cached callback below is keyed on
     * this instance.
     */
    public AssistantContent(AssistantActivity a, int mode) {
        this.mode = mode;
        this.activity = a;
    }

    /**
     * o1 must be a Composer and o2 a Number holding the change flags, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) o1;
                int flag = ((Number) o2).intValue();
                // The low two bits equal to 2 mean no parameter changed; if the composer also
                // allows skipping, the previous output is kept. For example flags 2 with skipping
                // on return at once, while flags 3 or 6 always recompose.
                if ((flag & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int eff = AssistantActivity.STABILITY;
                AssistantActivity a = this.activity;
                // Reading flow.getValue() below ties recomposition to every new state from the
                // view model.
                ObservableState flow = ChatScreensKt.collectLifecycleState(a.getViewModel().uiState, c);
                // Each start/remember/end triple caches one object in the current slot; every
                // startReplaceGroup needs its matching end(false), or later groups read the wrong
                // slots.
                c.startReplaceGroup(5004770);
                boolean clicked = c.changedInstance(a);
                Object f0 = c.rememberedValue();
                ComposeKey empty = ComposerEmpty.EMPTY;
                // A new handler is built only on first composition (slot still EMPTY) or when a
                // different activity instance is passed; otherwise the cached one is reused so
                // children see a stable lambda.
                if (clicked || f0 == empty) {
                    f0 = new ActionHandler(a, 1);
                    c.updateRememberedValue(f0);
                }
                Function0 action = (Function0) f0;
                c.end(false);
                // The cached handler of kind 1 is given to the back handler together with a false
                // first argument.
                SetupSettings.backHandler(false, action, (app.runtime.Composer) c, 0);
                c.startReplaceGroup(5004770);
                boolean clicked2 = c.changedInstance(a);
                Object f1 = c.rememberedValue();
                if (clicked2 || f1 == empty) {
                    f1 = new ActionHandler(a, 4);
                    c.updateRememberedValue(f1);
                }
                Function0 action2 = (Function0) f1;
                c.end(false);
                // The kind-4 handler is registered as a side effect, so it is run after each
                // composition of this group.
                ComposeUpdater.sideEffect(action2, c);
                Boolean bool = (Boolean) a.roleHeld.getValue();
                Boolean bool_2 = (Boolean) a.enableAssistantMode.getValue();
                c.startReplaceGroup(5004770);
                boolean clicked3 = c.changedInstance(a);
                Object f2 = c.rememberedValue();
                if (clicked3 || f2 == empty) {
                    f2 = new FocusRetryStep(a, null);
                    c.updateRememberedValue(f2);
                }
                Function2 action3 = (Function2) f2;
                c.end(false);
                // FocusRetryStep restarts whenever either the role-held or the assistant-mode
                // value changes between compositions.
                ComposeUpdater.launchedEffectWithTwoKeys(bool, bool_2, action3, c);
                AssistantReply reply = ((AssistantState) flow.getValue()).reply;
                c.startReplaceGroup(-1633490746);
                // The non-short-circuit | makes both change checks always run, so each records its
                // value in its slot even when the first already reports a change.
                boolean esp = c.changed(flow) | c.changedInstance(a);
                Object f3 = c.rememberedValue();
                if (esp || f3 == empty) {
                    f3 = new HapticFeedbackStep(a, flow, null);
                    c.updateRememberedValue(f3);
                }
                Function2 action4 = (Function2) f3;
                c.end(false);
                // Keyed on the reply, so each new reply object cancels the old HapticFeedbackStep
                // and launches a fresh one.
                ComposeUpdater.launchedEffectWithKey(c, action4, reply);
                // Any change among reply, listening, text-input and working restarts
                // AssistantAutoFinisher, keeping it in step with the current assistant phase.
                Object[] keys = {((AssistantState) flow.getValue()).reply, AssistantActivity.isListeningState(a), AssistantActivity.isShowingTextInput(a), ((AssistantState) flow.getValue()).working};
                c.startReplaceGroup(-1633490746);
                boolean esc = c.changed(flow) | c.changedInstance(a);
                Object f4 = c.rememberedValue();
                if (esc || f4 == empty) {
                    f4 = new AssistantAutoFinisher(a, flow, null);
                    c.updateRememberedValue(f4);
                }
                Function2 action5 = (Function2) f4;
                c.end(false);
                ComposeUpdater.launchedEffectWithKeys(keys, action5, c);
                boolean flag_2 = a.isEnableAssistantMode();
                boolean bool_3 = false;
                MutableState mutableState = a.statusText;
                // The interactive panel needs the role held with assistant mode off; every other
                // combination falls through to the setup card.
                if (!flag_2 && a.isRoleHeld()) {
                    c.startReplaceGroup(1027748978);
                    // Label choice: working gives "Cancel"; listening gives "Done", or "Cancel"
                    // while finishing; text input gives "Send"; a completed reply gives "Close",
                    // or "Speak" if it failed; anything else gives "Speak". For example, idle with
                    // a completed, non-failed reply shows "Close".
                    String str_2 = "Cancel";
                    boolean flag_3 = ((AssistantState) flow.getValue()).working;
                    MutableState parsed = a.finishingState;
                    if (!flag_3) {
                        if (AssistantActivity.isListeningState(a)) {
                            boolean isError = (Boolean) parsed.getValue();
                            str_2 = (!isError) ? "Done" : "Cancel";
                        } else if (AssistantActivity.isShowingTextInput(a)) {
                            str_2 = "Send";
                        } else {
                            AssistantReply rc_3 = ((AssistantState) flow.getValue()).reply;
                            if (rc_3 != null && rc_3.completedAction) {
                                AssistantReply replyNow = ((AssistantState) flow.getValue()).reply;
                                // The reply is read again from the flow; the check just above saw
                                // it non-null with completedAction set.
                                Intrinsics.checkNotNull(replyNow);
                                str_2 = (!replyNow.failed) ? "Close" : "Speak";
                            } else {
                                str_2 = "Speak";
                            }
                        }
                    }
                    // Status text priority: while listening, the transcript if not blank, else
                    // "Finishing speech..." or "Listening..."; then "Working..." while busy; then
                    // statusText if not blank; then the reply text; with no reply, "Type a
                    // command" in text mode or "Tap to speak".
                    String str_3 = AssistantActivity.isListeningState(a) ? StringUtils.isBlank((String) a.transcript.getValue()) ? ((Boolean) parsed.getValue()).booleanValue() ? "Finishing speech..." : "Listening..." : (String) a.transcript.getValue() : ((AssistantState) flow.getValue()).working ? "Working..." : StringUtils.isBlank((String) mutableState.getValue()) ? (((AssistantState) flow.getValue()).reply == null) ? AssistantActivity.isShowingTextInput(a) ? "Type a command" : "Tap to speak" : ((AssistantState) flow.getValue()).reply.text : (String) mutableState.getValue();
                    boolean settingsReady = a.getSettings().isConfigured();
                    boolean listening = AssistantActivity.isListeningState(a);
                    boolean busy = ((AssistantState) flow.getValue()).working;
                    boolean isTextMode = AssistantActivity.isShowingTextInput(a);
                    String str_4 = (String) a.textInput.getValue();
                    boolean flag_9 = AssistantActivity.isListeningState(a);
                    // Choices default to the shared empty list and are replaced by the reply's
                    // choices only when idle (neither listening nor working) and the reply has a
                    // non-null list.
                    List list = EmptyList.INSTANCE;
                    List list_2 = list;
                    if (!flag_9 && !((AssistantState) flow.getValue()).working) {
                        AssistantReply rc_4 = ((AssistantState) flow.getValue()).reply;
                        List list_3 = (rc_4 == null) ? null : rc_4.choices;
                        if (list_3 != null) {
                            list_2 = list_3;
                        }
                    }
                    // True when statusText is blank.
                    boolean speaking = StringUtils.isBlank((String) mutableState.getValue());
                    // The flag passed to showAssistant becomes true only for a non-blank
                    // statusText while neither listening nor working.
                    if (!speaking && !AssistantActivity.isListeningState(a) && !((AssistantState) flow.getValue()).working) {
                        bool_3 = true;
                    }
                    c.startReplaceGroup(-1633490746);
                    // This dispatcher also captures the flow, so it is keyed on both the flow and
                    // the activity.
                    boolean clicked7 = c.changed(flow) | c.changedInstance(a);
                    Object f7 = c.rememberedValue();
                    if (clicked7 || f7 == empty) {
                        f7 = new ActionDispatcher2(a, 15, flow);
                        c.updateRememberedValue(f7);
                    }
                    Function0 start = (Function0) f7;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean cancelMode = c.changedInstance(a);
                    Object f6 = c.rememberedValue();
                    if (cancelMode || f6 == empty) {
                        f6 = new ActionHandler(a, 5);
                        c.updateRememberedValue(f6);
                    }
                    Function0 action15 = (Function0) f6;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean clicked5 = c.changedInstance(a);
                    Object f5 = c.rememberedValue();
                    if (clicked5 || f5 == empty) {
                        f5 = new ActionHandler(a, 6);
                        c.updateRememberedValue(f5);
                    }
                    Function0 action14 = (Function0) f5;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean x5 = c.changedInstance(a);
                    Object f8 = c.rememberedValue();
                    if (x5 || f8 == empty) {
                        f8 = new InputHandler(a, 0);
                        c.updateRememberedValue(f8);
                    }
                    Function1 action11 = (Function1) f8;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean clicked4 = c.changedInstance(a);
                    Object f9 = c.rememberedValue();
                    if (clicked4 || f9 == empty) {
                        f9 = new InputHandler(a, 1);
                        c.updateRememberedValue(f9);
                    }
                    Function1 action12 = (Function1) f9;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean clicked6 = c.changedInstance(a);
                    Object f10 = c.rememberedValue();
                    if (clicked6 || f10 == empty) {
                        f10 = new ActionHandler(a, 7);
                        c.updateRememberedValue(f10);
                    }
                    Function0 action13 = (Function0) f10;
                    c.end(false);
                    c.startReplaceGroup(5004770);
                    boolean clicked8 = c.changedInstance(a);
                    Object f11 = c.rememberedValue();
                    if (clicked8 || f11 == empty) {
                        // A function reference taking one int and forwarding it to the activity's
                        // updateCapsuleHeight.
                        AssistantActionDispatcher affect_2 = new AssistantActionDispatcher(1, a, AssistantActivity.class, "updateCapsuleHeight", "updateCapsuleHeight$app_release(I)V", 0, 17);
                        c.updateRememberedValue(affect_2);
                        f11 = affect_2;
                    }
                    Function1 fn = (Function1) f11;
                    c.end(false);
                    // Passes the derived values and the cached callbacks in one call; the trailing
                    // 0 reports no changed parameters.
                    AssistantUi.showAssistant(str_3, str_2, settingsReady, listening, busy, isTextMode, str_4, list_2, bool_3, start, action15, action14, action11, action12, action13, (Function1) fn, (M.p_2) c, 0);
                    // Closes the panel group, matching the startReplaceGroup at the start of this
                    // branch.
                    c.end(false);
                    return Unit.INSTANCE;
                }
                // The setup card is wrapped in its own replace group, so switching between panel
                // and card replaces the whole subtree.
                c.startReplaceGroup(-798027778);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier mod = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                mod = androidx.compose.foundation.layout.c_2.f(0, 360, 1, mod);
                long surface = ThemeValues.colors(c).surface;
                // The first two corner sizes are 16 and the last two 0; 16 is also reused as the
                // close label's padding.
                float ev_2 = 16;
                float ev = 0;
                CornerShape defaultShape = CornerSizes.DEFAULT;
                float ev_3 = ev_2;
                float ev_4 = ev_2;
                float ev_5 = ev;
                float ev_6 = ev;
                CornerShape affect = new CornerShape(new FixedCornerSize(ev_3), new FixedCornerSize(ev_4), new FixedCornerSize(ev_5), new FixedCornerSize(ev_6));
                mod = androidx.compose.foundation.a_2.a(mod, surface, affect);
                mod = ChatUiKt.insetsPadding(mod, ChatUiKt.systemBarInsets(c));
                mod = androidx.compose.foundation.layout.b_2.c(mod, 20);
                // Children are stacked with 12 spacing and centred horizontally.
                ColumnMeasurePolicy policy = ColumnPolicy.columnMeasurePolicy(Arrangement.spacedBy(12), Alignment.CENTER_HORIZONTALLY, c, 6);
                // The key hash and composition locals are captured before the node starts, because
                // startReusableNode opens a new group that changes them.
                int key = c.compoundKeyHash;
                CompositionContext rc = c.currentCompositionLocalMap();
                Modifier compositionLocal = ModifierFactory.materialize(c, mod);
                LayoutNodeGroup.COMPANION.getClass();
                c.startReusableNode();
                ComposeConstructor caller = LayoutNodeSetters.CONSTRUCTOR;
                // On first insertion the layout node is created; on recomposition the existing
                // node is reused and only the setters below update it.
                if (c.inserting) {
                    c.createNode(caller);
                } else {
                    c.useNode();
                }
                ComposeSetter aw = LayoutNodeSetters.SET_MEASURE_POLICY;
                ComposeUpdater.updateNode(c, aw, policy);
                ComposeSetter aw_8 = LayoutNodeSetters.SET_COMPOSITION_LOCALS;
                ComposeUpdater.updateNode(c, aw_8, rc);
                ComposeSetter aw_9 = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written only when inserting or when the remembered
                // hash differs, which avoids a redundant node update on every pass.
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(key))) {
                    androidx.health.platform.client.proto.Y_2.v(key, c, key, aw_9);
                }
                ComposeSetter aw_10 = LayoutNodeSetters.SET_MODIFIER;
                ComposeUpdater.updateNode(c, aw_10, compositionLocal);
                // A full-width row, vertically centred, holding the title and the close label.
                Modifier fn_3 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                RowMeasurePolicy policy_3 = RowPolicy.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, c, 6);
                int key_3 = c.compoundKeyHash;
                CompositionContext rc_3 = c.currentCompositionLocalMap();
                Modifier compositionLocal_3 = ModifierFactory.materialize(c, fn_3);
                c.startReusableNode();
                ComposeConstructor caller_3 = LayoutNodeSetters.CONSTRUCTOR;
                if (c.inserting) {
                    c.createNode(caller_3);
                } else {
                    c.useNode();
                }
                ComposeSetter aw_15 = LayoutNodeSetters.SET_MEASURE_POLICY;
                ComposeUpdater.updateNode(c, aw_15, policy_3);
                ComposeSetter aw_16 = LayoutNodeSetters.SET_COMPOSITION_LOCALS;
                ComposeUpdater.updateNode(c, aw_16, rc_3);
                ComposeSetter aw_17 = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(key_3))) {
                    androidx.health.platform.client.proto.Y_2.v(key_3, c, key_3, aw_17);
                }
                ComposeSetter aw_18 = LayoutNodeSetters.SET_MODIFIER;
                ComposeUpdater.updateNode(c, aw_18, compositionLocal_3);
                // The title shows "Enable assistant" in assistant mode, otherwise the configured
                // bot name from settings.
                String str_5 = a.isEnableAssistantMode() ? "Enable assistant" : a.getSettings().chatGptBotName();
                TextStyle style = ThemeValues.typography(c).title;
                Texts.StyledText(str_5, null, style, 0L, 0.0f, null, 0, 0, null, c, 0, 506);
                TextStyle style_2 = ThemeValues.typography(c).body;
                c.startReplaceGroup(5004770);
                boolean clicked9 = c.changedInstance(a);
                Object f14 = c.rememberedValue();
                if (clicked9 || f14 == empty) {
                    // The kind-8 handler is the close label's click action, cached like the
                    // others.
                    f14 = new ActionHandler(a, 8);
                    c.updateRememberedValue(f14);
                }
                Function0 action16 = (Function0) f14;
                c.end(false);
                Modifier modifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, action16, 7);
                Modifier mod_10 = androidx.compose.foundation.layout.b_2.g(modifier, ev_2, 0.0f, 0.0f, 8, 6);
                Texts.StyledText("Close", mod_10, style_2, 0L, 0.0f, null, 0, 0, null, c, 6, 504);
                // Closes the row node so the messages that follow become column children below it.
                c.end(true);
                boolean flag_4 = a.isRoleHeld();
                // Without the role, the card explains the requirement and offers a clickable label
                // that runs the kind-2 handler.
                if (!flag_4) {
                    c.startReplaceGroup(777978220);
                    Texts.StyledText("Set FTW as your default launcher to use the assistant.", null, ThemeValues.typography(c).label, 0L, 0.0f, null, 0, 0, null, c, 6, 506);
                    c.startReplaceGroup(5004770);
                    boolean clicked10 = c.changedInstance(a);
                    Object f16 = c.rememberedValue();
                    if (clicked10 || f16 == empty) {
                        f16 = new ActionHandler(a, 2);
                        c.updateRememberedValue(f16);
                    }
                    Function0 action17 = (Function0) f16;
                    c.end(false);
                    Modifier mod_11 = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, action17, 7);
                    Modifier mod_12 = androidx.compose.foundation.layout.b_2.e(0.0f, 12, 1, mod_11);
                    Texts.StyledText("Choose default launcher", mod_12, null, 0L, 0.0f, null, 0, 0, null, c, 6, 508);
                    c.end(false);
                } else {
                    // The role is held here, so reaching this branch means assistant mode was on
                    // when checked before the layout choice.
                    boolean mode = a.isEnableAssistantMode();
                    if (mode) {
                        c.startReplaceGroup(778936213);
                        Texts.StyledText("Double tap or hold the floating marker to speak over other apps. Drag it to move. Your speech service handles audio. Clear commands run locally; other requests go to your connected AI. Names of apps and permitted contacts help speech recognition. Commands run immediately. Saved memories are shared with chat, and useful facts you state can be saved quietly. No chat history is saved.", null, ThemeValues.typography(c).body, 0L, 0.0f, null, 0, 0, null, c, 6, 506);
                        // The optional status line gets its own group so showing or hiding it does
                        // not shift the slots of the Continue label.
                        c.startReplaceGroup(-1637422514);
                        String str_6 = (String) mutableState.getValue();
                        if (!StringUtils.isBlank(str_6)) {
                            String str_7 = (String) mutableState.getValue();
                            Texts.StyledText(str_7, null, ThemeValues.typography(c).body, 0L, 0.0f, null, 0, 0, null, c, 0, 506);
                        }
                        c.end(false);
                        c.startReplaceGroup(5004770);
                        boolean clicked11 = c.changedInstance(a);
                        Object f17 = c.rememberedValue();
                        if (clicked11 || f17 == empty) {
                            // The kind-3 handler runs when Continue is tapped.
                            f17 = new ActionHandler(a, 3);
                            c.updateRememberedValue(f17);
                        }
                        Function0 action18 = (Function0) f17;
                        c.end(false);
                        Modifier modifier_4 = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, action18, 7);
                        Modifier mod_13 = androidx.compose.foundation.layout.b_2.e(0.0f, 12, 1, modifier_4);
                        Texts.StyledText("Continue", mod_13, null, 0L, 0.0f, null, 0, 0, null, c, 6, 508);
                        c.end(false);
                    } else {
                        c.startReplaceGroup(779994119);
                        c.end(false);
                    }
                }
                // Closes the column node, then the replace group opened for the setup card.
                c.end(true);
                c.end(false);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) o1;
                int flag = ((Number) o2).intValue();
                if ((flag & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Renders the theme with a composable lambda keyed -586304799 around a new mode-0
                // instance for the same activity; 48 is the flags value passed to the theme.
                AppTheme.render(false, ComposableLambdas.composableLambda(-586304799, new AssistantContent(this.activity, 0), c), c, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
