/*
 * Draws a task list with Compose. TaskList lays out an outer container and an inner list that
 * holds one animated TaskItem-style entry per task, an empty-state line, and one footer. The
 * footer is the done text, an 8-task limit message, a text field while composing, or a tappable
 * add line. Drafted text lives in inputState, which persists across passes; showCompleted is
 * recreated each time composing changes; and the cached callback objects are rebuilt only when the
 * dirty bits say that the arguments they capture changed. startComposing gates opening the input
 * on the same 8-task cap. TaskItem renders a single row with strike progress, alpha and gesture
 * callbacks.
 */
package app.habits;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gestures.GestureConfig;
import app.drawer.SetupActionBlock;
import app.taskplanner.TaskItem;
import app.theme.ThemeLocals;
import app.theme.ChatTextStyles;
import app.theme.ChatColors;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TaskListKt {
    /**
     * spacing is passed through the density object's O call in TaskItem to produce spacingPx.
     */
    public static final float spacing = 1.5f;
    public static final long spacingSp = K5.d_2.p(1);

    /**
     * changed carries the caller's per-argument flags. The body ORs in its own comparisons to form
     * dirty and dirty1, which decide both skipping and which cached objects are rebuilt.
     */
    public static final void TaskList(List tasks, Y.o_2 modifier, boolean usePrimaryArrangement, Y.e_2 alignment,
            int accentIndex, boolean alternateHint, boolean allDone, boolean composing, g5.c_2 onComposingChange,
            g5.c_2 onToggle, g5.c_2 onDelete, g5.c_2 onAdd, M.p_2 composer, int changed) {
        h5.i.e(tasks, "tasks");
        h5.i.e(onComposingChange, "onComposingChange");
        h5.i.e(onToggle, "onToggle");
        h5.i.e(onDelete, "onDelete");
        h5.i.e(onAdd, "onAdd");
        composer.X(-1004703781);
        // Each argument owns a three-bit slot. A true comparison (the case treated below as
        // changed) adds 4, 32, 256 and so on, and a false one adds 2, 16, 128 and so on. onDelete
        // and onAdd go into dirty1 the same way.
        int dirty = changed | (composer.i(tasks) ? 4 : 2) | (composer.g(modifier) ? 32 : 16)
                | (composer.h(usePrimaryArrangement) ? 256 : 128) | (composer.g(alignment) ? 2048 : 1024)
                | (composer.e(accentIndex) ? 16384 : 8192) | (composer.h(alternateHint) ? 131072 : 65536)
                | (composer.h(allDone) ? 1048576 : 524288) | (composer.h(composing) ? 8388608 : 4194304)
                | (composer.i(onToggle) ? 536870912 : 268435456);
        // When every comparison is false, dirty holds the 2-type bit of each slot, which after
        // masking with 0x12492493 equals 306783378. A true comparison puts a 4-type bit in its
        // place and fails the test unless changed already supplies that bit. Likewise dirty1 &
        // 0x13 needs 2 and 16 with bit 0 clear.
        int dirty1 = (composer.i(onDelete) ? 4 : 2) | (composer.i(onAdd) ? 32 : 16);
        // Skip the whole body when no argument changed and the composer allows skipping
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            // inputState holds the draft text. It is created as "" only on the first pass, reused
            // afterwards, and reset to "" by startComposing.
            Object inputStateValue = composer.L();
            M.V_2 empty = M.l_2.a;
            M.V_2 policy = M.V_2.n;
            if (inputStateValue == empty) {
                inputStateValue = M.d_2.M("", policy);
                composer.f0(inputStateValue);
            }
            M.b0_2 inputState = (M.b0_2) inputStateValue;
            Object hoverStateValue = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (hoverStateValue == empty) {
                hoverStateValue = new d0.o_2();
                composer.f0(hoverStateValue);
            }
            d0.o_2 hoverState = (d0.o_2) hoverStateValue;
            composer.q(false);
            app.sync.E0_2 scrollState = T1.v_2.v(composer);
            composer.V(5004770);
            // composingBits isolates composing's slot and equals 8388608 only when the composing
            // comparison returned true. Example: composing flips to true, so showCompleted below
            // is recreated as FALSE.
            int composingBits = dirty & 0x1c00000;
            int composingChanged = composingBits == 8388608 ? 1 : 0;
            Object showCompletedValue = composer.L();
            if (composingChanged != 0 || showCompletedValue == empty) {
                showCompletedValue = M.d_2.M(Boolean.FALSE, policy);
                composer.f0(showCompletedValue);
            }
            M.b0_2 showCompleted = (M.b0_2) showCompletedValue;
            composer.q(false);
            y0.F0_2 localTheme = (y0.F0_2) composer.l(y0.e0_2.n);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            d0.g_2 focusRequester = (d0.g_2) composer.l(y0.e0_2.g);
            Boolean composingKey = composing;
            composer.V(-1746271574);
            // FocusRestoreAction is rebuilt when composing, focusRequester or localTheme differs,
            // and is then handed to M.d_2.f with composing as the last argument.
            boolean changeEffectChanged = composingBits == 8388608 | composer.i(focusRequester) | composer.g(localTheme);
            Object changeEffectValue = composer.L();
            if (changeEffectChanged || changeEffectValue == empty) {
                changeEffectValue = new FocusRestoreAction(composing, focusRequester, localTheme, null);
                composer.f0(changeEffectValue);
            }
            g5.e_2 changeEffect = (g5.e_2) changeEffectValue;
            composer.q(false);
            M.d_2.f(composer, changeEffect, composingKey);
            Boolean allDoneKey = allDone;
            composer.V(-1633490746);
            // Mask 0x380000 covers allDone's slot, and 1048576 is its changed value, so
            // ResetFlagLambda is rebuilt with the new allDone each time that flag changes.
            int allDoneChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object composingEffectValue = composer.L();
            if (allDoneChanged != 0 || composingEffectValue == empty) {
                composingEffectValue = new ResetFlagLambda(allDone, onComposingChange, null);
                composer.f0(composingEffectValue);
            }
            g5.e_2 composingEffect = (g5.e_2) composingEffectValue;
            composer.q(false);
            M.d_2.f(composer, composingEffect, allDoneKey);
            composer.V(847390749);
            S4.p_2 unit = S4.p_2.a;
            // Everything in this block exists only while the input is shown: the back handler,
            // StoreClearLambda over hoverState, and the scroll effect.
            if (composing) {
                composer.V(5004770);
                Object clearValue = composer.L();
                if (clearValue == empty) {
                    // ClearComposingAction is created from the onComposingChange seen on the first
                    // pass and is not rebuilt afterwards.
                    clearValue = new ClearComposingAction(onComposingChange, 0);
                    composer.f0(clearValue);
                }
                g5.a_2 clearComposingAction = (g5.a_2) clearValue;
                composer.q(false);
                app.chat.ui.SetupSettings.backHandler(false, clearComposingAction, (app.runtime.Composer) composer, 0);
                composer.V(5004770);
                Object storeClearValue = composer.L();
                if (storeClearValue == empty) {
                    storeClearValue = new StoreClearLambda(hoverState, null);
                    composer.f0(storeClearValue);
                }
                g5.e_2 storeClearEffect = (g5.e_2) storeClearValue;
                composer.q(false);
                M.d_2.f(composer, storeClearEffect, unit);
                WeakHashMap insetsCache = x.h0_2.u;
                x.h0_2 insets = app.layout.compose.M_2.f(composer);
                S0.b_2 density = (S0.b_2) composer.l(y0.e0_2.f);
                int bottomInset = insets.c.e().d;
                Integer bottomInsetKey = bottomInset;
                // ScrollToEndEffect is rebuilt on a new bottom inset or scroll state. Both the
                // inset and tasks.size() are passed to M.d_2.h next to it.
                Integer taskCountKey = tasks.size();
                composer.V(-1633490746);
                boolean scrollChanged = composer.e(bottomInset) | composer.g(scrollState);
                Object scrollEffectValue = composer.L();
                if (scrollChanged || scrollEffectValue == empty) {
                    scrollEffectValue = new ScrollToEndEffect(bottomInset, scrollState, null);
                    composer.f0(scrollEffectValue);
                }
                g5.e_2 scrollToEndEffect = (g5.e_2) scrollEffectValue;
                composer.q(false);
                M.d_2.h(bottomInsetKey, taskCountKey, scrollToEndEffect, composer);
            }
            composer.q(false);
            Y.o_2 baseModifier = T1.H_2.m(x.b_2.h(modifier));
            Y.l_2 companion = Y.l_2.a;
            // The scrollState modifier from T1.v_2.y is attached only while composing; otherwise
            // the bare companion is appended.
            Y.o_2 inputScroll = baseModifier.k(composing ? T1.v_2.y(companion, scrollState) : companion);
            x.g_2 arrangement = usePrimaryArrangement ? x.i.d : x.i.e;
            // This moves alignment's slot from bits 10–12 down to bits 4–6. For a changed
            // alignment, 2048 becomes 256 after the first shift and mask, then 32.
            int alignmentFlags = (dirty >> 3 & 0x380) >> 3 & 0x70;
            x.t_2 measurePolicy = x.r_2.a(arrangement, alignment, composer, alignmentFlags);
            int keyHash = composer.P;
            M.m0_2 localMap = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, inputScroll);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            // The inner list below repeats this setup with its own policy, local map, key hash and
            // modifier, reusing constructor and the same four setters.
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, measurePolicy);
            x0.h_2 setLocalMap = x0.j.e;
            M.d_2.U(composer, setLocalMap, localMap);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, materialized);
            Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
            composer.V(-1224400529);
            // ActionRunner captures tasks and composing at construction, so startAction is rebuilt
            // whenever either of them changes.
            boolean startChanged = composer.i(tasks) | composingBits == 8388608;
            Object startValue = composer.L();
            if (startChanged || startValue == empty) {
                ActionRunner taskInputAction = new ActionRunner(tasks, composing, onComposingChange, inputState, 0);
                composer.f0(taskInputAction);
                startValue = taskInputAction;
            }
            g5.a_2 startAction = (g5.a_2) startValue;
            composer.q(false);
            // startAction fills GestureConfig's second slot, the same slot that the footer's
            // longTapAction uses.
            Y.o_2 listModifier = T1.E_2.n(fillWidth,
                    new GestureConfig(null, startAction, null, null, null, null, null, 509), composer, 6);
            // The inner list always uses x.i.c, whatever usePrimaryArrangement is, but shares the
            // outer alignment and alignmentFlags.
            x.t_2 listPolicy = x.r_2.a(x.i.c, alignment, composer, alignmentFlags);
            int listKeyHash = composer.P;
            M.m0_2 listLocalMap = composer.n();
            Y.o_2 listMaterialized = Y.a_2.c(composer, listModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, listPolicy);
            M.d_2.U(composer, setLocalMap, listLocalMap);
            if (composer.O || !h5.i.a(composer.L(), listKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            M.d_2.U(composer, setModifier, listMaterialized);
            composer.V(-2060434083);
            // The empty-state text shows only for an empty list with no input open. Once composing
            // starts, the input footer takes its place.
            if (tasks.isEmpty() && !composing) {
                String emptyText = T1.i.o(2131820987, composer);
                composer.V(-314287573);
                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                composer.q(false);
                G0.K_2 bodyStyle = typography.body;
                // dirty << 3 & 0x70000 moves accentIndex's slot from bits 13–15 to bits 16–18. For
                // example, a changed accentIndex's 16384 becomes 131072, which is ORed with the
                // fixed 0x186030.
                app.chat.ui.Texts.StyledText(emptyText, androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1, companion), bodyStyle, 0L,
                        0.3F, new R0.g_2(accentIndex), 1, 0, null, composer, dirty << 3 & 0x70000 | 0x186030, 392);
            }
            composer.q(false);
            composer.V(-2060419235);
            for (TaskItem task : (List<TaskItem>) tasks) {
                composer.R(-761327899, 0, task.id, null);
                composer.V(1849434622);
                Object visibilityValue = composer.L();
                if (visibilityValue == empty) {
                    // A new per-task state starts from !composing and then has c set to TRUE. A
                    // task first seen while the input is open therefore starts from false, and one
                    // present outside composing starts from true.
                    s.K_2 newState = new s.K_2(!composing);
                    visibilityValue = newState;
                    Boolean visible = Boolean.TRUE;
                    newState.c.setValue(visible);
                    composer.f0(visibilityValue);
                }
                s.K_2 visibilityState = (s.K_2) visibilityValue;
                composer.q(false);
                // Once the exit animation has finished, the task is deleted
                if (!(Boolean) visibilityState.c.getValue()
                        && h5.i.a(visibilityState.b.getValue(), visibilityState.c.getValue())
                        && !(Boolean) visibilityState.a.getValue()) {
                    composer.V(-1633490746);
                    // (dirty1 & 0xe) == 4 is onDelete's changed value. Either that or a different
                    // task rebuilds InvokeCallbackLambda, which captures onDelete and this task.
                    boolean deleteChanged = (dirty1 & 0xe) == 4 | composer.g(task);
                    Object deleteValue = composer.L();
                    if (deleteChanged || deleteValue == empty) {
                        deleteValue = new InvokeCallbackLambda(onDelete, task, null);
                        composer.f0(deleteValue);
                    }
                    g5.e_2 deleteEffect = (g5.e_2) deleteValue;
                    composer.q(false);
                    M.d_2.f(composer, deleteEffect, unit);
                }
                // Enter and exit each combine two transitions. The second exit part uses 110 where
                // every other part uses 220.
                r.J_2 enter = r.E_2.b(s.e_2.l(220, 0, null, 6), 12).a(r.E_2.c(s.e_2.l(220, 0, null, 6), 2));
                r.K_2 exit = r.E_2.f(s.e_2.l(220, 0, null, 6), 12).a(r.E_2.d(s.e_2.l(110, 0, null, 6), 2));
                // The same visibilityState goes to the animated wrapper and to
                // AnimatedTaskContent, and it is the state that the deletion check above reads.
                U.a_2 content = U.f.b(-211225021,
                        new AnimatedTaskContent(task, accentIndex, onToggle, context, visibilityState), composer);
                androidx.compose.animation.a_2.b(visibilityState, null, enter, exit, null, content, composer, 1600518);
                composer.q(false);
            }
            composer.q(false);
            // Footer priority is allDone first, then the 8-task limit, then the input field, then
            // the add text. For example, 8 tasks while composing show the limit message and no
            // input field.
            if (allDone) {
                composer.V(553116043);
                String doneText = T1.i.o(2131820989, composer);
                composer.V(-314287573);
                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                composer.q(false);
                G0.K_2 bodyStyle = typography.body;
                app.chat.ui.Texts.StyledText(doneText, androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1, companion), bodyStyle, 0L,
                        0.3F, new R0.g_2(accentIndex), 1, 0, null, composer, dirty << 3 & 0x70000 | 0x186030, 392);
                composer.q(false);
            } else if (tasks.size() >= 8) {
                composer.V(553699587);
                // The 8 passed as the format argument is the same cap that startComposing checks.
                Object[] formatArgs = {8};
                // The result of this read is discarded, and the string comes from the Context read
                // next.
                composer.l(AndroidCompositionLocals_androidKt.a);
                String limitText = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getResources()
                        .getString(2131820988, Arrays.copyOf(formatArgs, 1));
                composer.V(-314287573);
                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                composer.q(false);
                G0.K_2 labelStyle = typography.label;
                app.chat.ui.Texts.StyledText(limitText, androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1, companion), labelStyle, 0L,
                        0.3F, new R0.g_2(accentIndex), 1, 0, null, composer, dirty << 3 & 0x70000 | 0x186030, 392);
                composer.q(false);
            } else if (composing) {
                composer.V(554308923);
                String value = (String) inputState.getValue();
                // alternateHint picks between two hint strings for the field.
                String hint = T1.i.o(alternateHint ? 2131820985 : 2131820984, composer);
                Y.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1, companion);
                composer.V(5004770);
                Object updaterValue = composer.L();
                if (updaterValue == empty) {
                    // inputState keeps the same identity across passes, so this StateUpdater is
                    // built once and never rebuilt.
                    updaterValue = new StateUpdater(inputState, 11);
                    composer.f0(updaterValue);
                }
                g5.c_2 onValueChange = (g5.c_2) updaterValue;
                composer.q(false);
                composer.V(-1746271574);
                // (dirty1 & 0x70) == 32 means onAdd compared as changed, so SetupActionBlock is
                // rebuilt to capture the new onAdd with onComposingChange and inputState.
                int addChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object addValue = composer.L();
                if (addChanged != 0 || addValue == empty) {
                    addValue = new SetupActionBlock(onComposingChange, onAdd, inputState, 2);
                    composer.f0(addValue);
                }
                g5.a_2 addAction = (g5.a_2) addValue;
                composer.q(false);
                composer.V(-1633490746);
                // showCompleted is recreated whenever composing changes, so this comparison also
                // rebuilds FocusChangeHandler at those times.
                boolean focusChanged = composer.g(showCompleted);
                Object focusValue = composer.L();
                if (focusChanged || focusValue == empty) {
                    focusValue = new FocusChangeHandler(onComposingChange, showCompleted, 1);
                    composer.f0(focusValue);
                }
                g5.c_2 onFocusChange = (g5.c_2) focusValue;
                composer.q(false);
                T1.G_2.e(value, onValueChange, fieldModifier, hint, 0, 3, false, 7, addAction, hoverState, onFocusChange,
                        composer, 818086320, 80);
                composer.q(false);
            } else {
                composer.V(555657764);
                String addText = T1.i.o(2131820986, composer);
                composer.V(-314287573);
                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                composer.q(false);
                G0.K_2 bodyStyle = typography.body;
                Y.o_2 addModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1, companion);
                composer.V(-1224400529);
                // Tap and long-tap get separate ActionRunner instances with modes 1 and 2. Both
                // are rebuilt when tasks or composing change, like startAction.
                boolean tapChanged = composer.i(tasks) | composingBits == 8388608;
                Object tapValue = composer.L();
                if (tapChanged || tapValue == empty) {
                    ActionRunner taskInputAction = new ActionRunner(tasks, composing, onComposingChange, inputState, 1);
                    composer.f0(taskInputAction);
                    tapValue = taskInputAction;
                }
                g5.a_2 tapAction = (g5.a_2) tapValue;
                composer.q(false);
                composer.V(-1224400529);
                boolean longTapChanged = composer.i(tasks) | composingBits == 8388608;
                Object longTapValue = composer.L();
                if (longTapChanged || longTapValue == empty) {
                    ActionRunner taskInputAction = new ActionRunner(tasks, composing, onComposingChange, inputState, 2);
                    composer.f0(taskInputAction);
                    longTapValue = taskInputAction;
                }
                g5.a_2 longTapAction = (g5.a_2) longTapValue;
                composer.q(false);
                app.chat.ui.Texts.StyledText(addText,
                        T1.E_2.n(addModifier, new GestureConfig(tapAction, longTapAction, null, null, null, null, null, 508),
                                composer, 6),
                        bodyStyle, 0L, 0.3F, new R0.g_2(accentIndex), 1, 0, null, composer,
                        dirty << 3 & 0x70000 | 0x186000, 392);
                composer.q(false);
            }
            // These two q(true) calls close the inner list node first and then the outer node,
            // matching the two Z() calls above.
            composer.q(true);
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        // TaskListUpdate captures every argument and the caller's original changed rather than
        // dirty. It is stored in scope.d whether the body ran or was skipped.
        if (scope != null) {
            scope.d = new TaskListUpdate(tasks, modifier, usePrimaryArrangement, alignment, accentIndex, alternateHint,
                    allDone, composing, onComposingChange, onToggle, onDelete, onAdd, changed);
        }
    }

    // Opens the input unless the list is full or the input is already shown
    public static final void startComposing(List tasks, boolean composing, g5.c_2 onComposingChange, M.b0_2 inputState) {
        // With 7 tasks the input opens and with 8 it does not. A call while composing is already
        // true also does nothing.
        if (tasks.size() >= 8 || composing) {
            return;
        }
        // The draft is cleared before onComposingChange gets TRUE, so the field always opens
        // empty.
        inputState.setValue("");
        onComposingChange.k(Boolean.TRUE);
    }

    /**
     * Renders one task row. Strike progress moves toward 1 when done and 0 otherwise, text alpha
     * is 0.35 for done tasks and 0.9 for open ones, and onToggle and onDelete fill GestureConfig's
     * second and third slots.
     */
    public static final void TaskItem(TaskItem task, int accentIndex, g5.a_2 onToggle, g5.a_2 onDelete,
            M.p_2 composer, int changed) {
        composer.X(-1737672558);
        // With all four arguments unchanged the flags are 2|16|128|1024 = 1170, which passes the
        // 0x493 mask. A changed argument puts 4, 32, 256 or 2048 in place of its low bit and fails
        // the test, unless changed already supplies that bit.
        if (((changed | (composer.g(task) ? 4 : 2) | (composer.e(accentIndex) ? 32 : 16) | (composer.i(onToggle) ? 256 : 128)
                | (composer.i(onDelete) ? 2048 : 1024)) & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            boolean done = task.done;
            // The target is 1.0 when done and 0.0 otherwise, labelled "taskStrike", with 340 as
            // the first argument of s.e_2.l.
            M.V0_2 strikeProgress = s.h_2.a(done ? 1.0F : 0.0F, s.e_2.l(340, 0, s.z_2.a, 2), "taskStrike", composer, 3072);
            float alpha = done ? 0.35F : 0.9F;
            composer.V(2143234154);
            ChatColors colors = (ChatColors) composer.l(ThemeLocals.LocalColors);
            composer.q(false);
            long textColor = f0.w_2.b(colors.text, alpha);
            float spacingPx = ((S0.b_2) composer.l(y0.e0_2.f)).O(spacing);
            composer.V(1849434622);
            Object rippleValue = composer.L();
            if (rippleValue == M.l_2.a) {
                rippleValue = M.d_2.M(null, M.V_2.n);
                composer.f0(rippleValue);
            }
            // rippleInteraction starts as null, is created only on the first pass, and is handed
            // on to TaskItemContent.
            M.b0_2 rippleInteraction = (M.b0_2) rippleValue;
            composer.q(false);
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 rowModifier = T1.E_2.n(androidx.compose.foundation.layout.b_2.e(0.0F, 8, 1,
                    androidx.compose.foundation.layout.c_2.b(companion, 1.0F)),
                    new GestureConfig(null, onToggle, onDelete, null, null, null, null, 505), composer, 6);
            // accentIndex 5 selects Y.b_2.u and 6 selects Y.b_2.w for the row. Every other value
            // uses Y.b_2.v.
            Y.e_2 rowAlignment = accentIndex == 5 ? Y.b_2.u : accentIndex == 6 ? Y.b_2.w : Y.b_2.v;
            x.t_2 measurePolicy = x.r_2.a(x.i.c, rowAlignment, composer, 0);
            int keyHash = composer.P;
            M.m0_2 localMap = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, rowModifier);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, measurePolicy);
            M.d_2.U(composer, x0.j.e, localMap);
            x0.h_2 setKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash)) {
                androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            x.b_2.a(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), null,
                    U.f.b(-1180841890,
                            new TaskItemContent(task, accentIndex, strikeProgress, textColor, spacingPx, alpha,
                                    rippleInteraction),
                            composer),
                    composer, 3078);
            composer.q(true);
        }
        M.r0_2 scope = composer.u();
        if (scope != null) {
            // ComposeLambda captures the four arguments together with the caller's original
            // changed value.
            scope.d = new ComposeLambda(task, accentIndex, onToggle, onDelete, changed);
        }
    }
}
