/*
 * Builds a settings screen as a Kotlin two-argument function that a caller runs with a composer
 * and an int of flags; which constructor was used decides what a call does. With the first
 * constructor it emits up to six rows, each a clickable line with a title text and a value text,
 * and under five of them a list of choices that is drawn only while that row's own flag holder
 * reads true. The lists get callback objects built from the stored AppSettings, AppDrawerViewModel
 * and Context, and the fifth row exists only on API level 29 and above. With the second
 * constructor the same fields carry navigation callbacks and state, which invoke hands to a
 * ScreenRouter rendered through AssistantHelpers.renderSelector for the current ScreenKey.
 */
package app.settings;

import android.content.Context;
import android.os.Build;

import java.util.List;

import app.chat.ChatGptUiState;
import app.theme.AppTheme;
import app.chat.ui.AssistantHelpers;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.drawer.BooleanToggleAction;
import app.habit.LambdaSwitch;
import app.habits.MultiActionFunction;
import app.habits.SettingsActionHandler;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import H1.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function2 so a caller can run it with two arguments; the final mode field picks which
 * private renderer handles each call.
 */
public final class SettingsScreen implements Function2 {
    /**
     * 0 for the row list from the first constructor, 1 for the router from the second; being
     * final, one instance never switches renderer.
     */
    public final int mode;
    /**
     * In mode 0 it is the first row's expanded flag and is passed to every ToggleAction; in mode 1
     * it holds the ScreenKey that invokeRouter reads.
     */
    public final M.b0_2 visibleFlag;
    public final AppSettings prefs;
    /**
     * Typed Object because the content depends on mode: per-row holders in mode 0, Function0,
     * Function1, ChatGptUiState and p_2 values in mode 1, and each renderer casts them back to
     * what its constructor stored.
     */
    public final Object firstFlag;
    public final Object secondFlag;
    public final AppDrawerViewModel host;
    public final Object valueState;
    public final Object thirdFlag;
    public final Object labelState;
    public final Object statusState;
    public final Object titleState;
    public final Object choiceState;
    public final Object sdkState;
    public final Object boolState;
    public final Object toggleState;
    public final Context context;

    // Settings list content (mode 0)
    public SettingsScreen(AppSettings prefs, AppDrawerViewModel host, Context context,
                   M.b0_2 visibleFlag, M.b0_2 firstFlag, M.b0_2 secondFlag, M.b0_2 valueState, M.b0_2 thirdFlag,
                   M.b0_2 labelState, M.b0_2 statusState, M.b0_2 titleState, M.b0_2 choiceState, M.b0_2 sdkState,
                   M.b0_2 boolState, M.b0_2 toggleState) {
        // firstFlag, secondFlag and thirdFlag open the lists under the third, fourth and second
        // rows, sdkState the fifth; valueState, labelState, statusState, titleState, boolState and
        // toggleState feed the value texts.
        this.mode = 0;
        this.prefs = prefs;
        this.host = host;
        this.context = context;
        this.visibleFlag = visibleFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.valueState = valueState;
        this.thirdFlag = thirdFlag;
        this.labelState = labelState;
        this.statusState = statusState;
        this.titleState = titleState;
        this.choiceState = choiceState;
        this.sdkState = sdkState;
        this.boolState = boolState;
        this.toggleState = toggleState;
    }

    // Settings navigation content (mode 1)
    public SettingsScreen(p_2 navHost, M.b0_2 visible, Context context, AppDrawerViewModel host,
                   Function0 fieldValue, Function0 optionChanged, Function0 openDialog,
                   Function0 dropdownOpen, Function0 showHistory, Function0 isSending,
                   Function0 resetField, Function1 disconnect, Function1 retry,
                   ChatGptUiState uiState, AppSettings prefs) {
        // navHost goes into boolState, isSending into sdkState, resetField into toggleState,
        // disconnect and retry into titleState and choiceState, uiState into valueState;
        // invokeRouter unpacks them in this parameter order.
        this.mode = 1;
        this.visibleFlag = visible;
        this.prefs = prefs;
        this.firstFlag = fieldValue;
        this.secondFlag = optionChanged;
        this.host = host;
        this.valueState = uiState;
        this.thirdFlag = openDialog;
        this.labelState = dropdownOpen;
        this.statusState = showHistory;
        this.titleState = disconnect;
        this.choiceState = retry;
        this.sdkState = isSending;
        this.boolState = navHost;
        this.toggleState = resetField;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the composer and obj2 a Number holding the flags, or a cast throws
        // ClassCastException. Every mode other than 0 goes to the router, and 1 is the only other
        // value a constructor sets.
        switch (this.mode) {
            case 0: return invokeScreen((M.p_2) obj, ((Number) obj2).intValue());
            default: return invokeRouter((M.p_2) obj, ((Number) obj2).intValue());
        }
    }

    private Object invokeScreen(M.p_2 composer, int n) {
        // Renders when the low two bits of n differ from 2 or C() returns false; e.g. n = 2 or n =
        // 6 (both give 2 after & 3) with C() true take the else branch, while n = 0 or n = 3
        // always render.
        if ((n & 3) != 2 || !composer.C()) {
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 applyClicks = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.V(-1746271574);
            // The value read by L is compared with the sentinel M.l_2.a; only on a match is a new
            // action built and handed to f0, so later passes reuse the cached instance. Every
            // cached action below follows this pattern.
            Object rememberedValue = composer.L();
            M.V_2 empty = M.l_2.a;
            M.b0_2 field2 = (M.b0_2) secondFlag;
            M.b0_2 field1 = (M.b0_2) firstFlag;
            M.b0_2 visible = visibleFlag;
            if (rememberedValue == empty) {
                // The three ToggleAction instances take visibleFlag, firstFlag and secondFlag in
                // different orders with tags 1, 2 and 3, and the flag that each row's list depends
                // on always comes first.
                rememberedValue = new ToggleAction(visible, field1, field2, 1);
                composer.f0(rememberedValue);
            }
            // Closes the V(-1746271574) opened before the cache read, so the pair stays matched
            // whether or not a new action was built.
            composer.q(false);
            // The cached action becomes the row's click handler; every row repeats this wrapping
            // with the same numeric arguments, so the rows stay uniform only if all copies change
            // together.
            Y.o_2 fillWidth = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(applyClicks, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            Y.g_2 centerVertically = Y.b_2.i;
            v0.E_2 measurePolicy = x.m_2.e(centerVertically, false);
            // composer.P is read before the row is set up and compared later with what L returns.
            int compositionLocal = composer.P;
            M.m0_2 currentContext = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, fillWidth);
            // constructor and the four setters read in this row are local variables that every
            // later row reuses, so they must stay in this first row.
            x0.i constructor = x0.j.b;
            // Z, then m(constructor) or i0() depending on O, then U with the measure policy,
            // context and modifier run in this order for every row; q(true) after the row's two
            // texts closes it.
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 measurePolicySetter = x0.j.f;
            M.d_2.U(composer, measurePolicySetter, measurePolicy);
            x0.h_2 densitySetter = x0.j.e;
            M.d_2.U(composer, densitySetter, currentContext);
            x0.h_2 compositionLocalSetter = x0.j.g;
            // Y_2.v runs when O is true or when the value from L does not equal P under
            // Intrinsics.areEqual, which compares null-safely.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal)) {
                androidx.health.platform.client.proto.Y_2.v(compositionLocal, composer, compositionLocal, compositionLocalSetter);
            }
            x0.h_2 modifierSetter = x0.j.d;
            M.d_2.U(composer, modifierSetter, materialized);
            androidx.compose.foundation.layout.a_2 rowBelow = androidx.compose.foundation.layout.a_2.a;
            Context ctx = context;
            // Each row takes its title from a string resource and draws it with AppTheme style c,
            // with its value in style d; checkNotNullExpressionValue throws if getString returns
            // null.
            String title = ctx.getString(2131820600);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            G0.K_2 titleStyle = AppTheme.current(composer).c;
            Y.g_2 vertical = Y.b_2.l;
            Texts.StyledText(title, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), titleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
            M.b0_2 messages = (M.b0_2) valueState;
            // valueState must hold a Number; its int value is shown as decimal text, e.g. 5
            // becomes "5".
            String string2 = String.valueOf(((Number) messages.getValue()).intValue());
            G0.K_2 bodyStyle = AppTheme.current(composer).d;
            Y.g_2 active = Y.b_2.n;
            Texts.StyledText(string2, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), bodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            composer.q(true);

            // V is called before the visibility check and q(false) after it whether or not the
            // list is drawn, so on both paths each V in this method has a matching q(false).
            composer.V(-1144110202);
            boolean boolValue = (Boolean) visible.getValue();
            AppDrawerViewModel handler = host;
            AppSettings field3 = prefs;
            if (boolValue) {
                ranges.IntSpan confirmInput = new ranges.IntSpan(0, 8);
                composer.V(-1224400529);
                // The non-short-circuit | makes both i calls run on every pass; when either
                // returns true, or nothing is cached yet, the MultiActionFunction is rebuilt with
                // the current prefs and host.
                boolean changed = composer.i(field3) | composer.i(handler);
                rememberedValue = composer.L();
                if (changed || rememberedValue == empty) {
                    // The callback gets prefs, host, the count holder and visibleFlag with tag 3,
                    // and the list is built from IntSpan(0, 8).
                    rememberedValue = new MultiActionFunction(field3, handler, messages, visible, 3);
                    composer.f0(rememberedValue);
                }
                composer.q(false);
                CloseUtils.OptionList(confirmInput, (functions.Callback) rememberedValue, null, composer, 0);
            }
            composer.q(false);

            Y.o_2 applyClicks2 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.V(-1224400529);
            rememberedValue = composer.L();
            // thirdFlag is the second row's expanded flag; it is read here for the click action
            // and again for the list check below.
            M.b0_2 field2b = (M.b0_2) thirdFlag;
            if (rememberedValue == empty) {
                // Unlike the other rows, this click action is a ToggleResetAction with tag 4,
                // taking thirdFlag first and then the three other expanded flags.
                rememberedValue = new ToggleResetAction(field2b, visible, field1, field2, 4);
                composer.f0(rememberedValue);
            }
            composer.q(false);
            Y.o_2 fillWidth2 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(applyClicks2, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            v0.E_2 measurePolicy2 = x.m_2.e(centerVertically, false);
            int compositionLocal2 = composer.P;
            M.m0_2 currentContext2 = composer.n();
            Y.o_2 materialized2 = Y.a_2.c(composer, fillWidth2);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, measurePolicySetter, measurePolicy2);
            M.d_2.U(composer, densitySetter, currentContext2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal2)) {
                androidx.health.platform.client.proto.Y_2.v(compositionLocal2, composer, compositionLocal2, compositionLocalSetter);
            }
            M.d_2.U(composer, modifierSetter, materialized2);

            String string = ctx.getString(2131820953);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            titleStyle = AppTheme.current(composer).c;
            Texts.StyledText(string, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), titleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            // labelState must hold a String; it is the second row's value text and is also given
            // to that row's PreferenceChoiceCallback.
            String status = (String) ((M.b0_2) labelState).getValue();
            bodyStyle = AppTheme.current(composer).d;
            Texts.StyledText(status, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), bodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            composer.q(true);

            composer.V(-1144074150);
            // Drawn only while thirdFlag reads true; the fourth label uses the same resource as
            // the third row's second label and the fifth row's false label.
            if ((Boolean) field2b.getValue()) {
                String[] layoutOptions = new String[4];
                layoutOptions[0] = ctx.getString(2131820719);
                layoutOptions[1] = ctx.getString(2131820720);
                layoutOptions[2] = ctx.getString(2131820723);
                layoutOptions[3] = ctx.getString(2131820908);
                List layoutLabels = T4.p_2.L(layoutOptions);
                int layoutMode = field3.getLayoutMode();
                // Stored mode 0, 1 and 3 map to the first three options, anything else to the last
                int layoutIndex = layoutMode != 0 ? layoutMode != 1 ? layoutMode != 3 ? 3 : 2 : 1 : 0;
                composer.V(-1224400529);
                // Rebuilt when prefs, ctx or host changes; this row uses the five-argument
                // PreferenceChoiceCallback with ctx before host, while the third and fifth rows
                // use a six-argument form with host before ctx and a trailing tag.
                boolean changedLayout = composer.i(field3) | composer.i(ctx) | composer.i(handler);
                rememberedValue = composer.L();
                if (changedLayout || rememberedValue == empty) {
                    AppDrawerViewModel layoutHost = host;
                    AppSettings layoutPrefs = prefs;
                    M.b0_2 layoutLabel = (M.b0_2) labelState;
                    M.b0_2 layoutExpanded = (M.b0_2) thirdFlag;
                    rememberedValue = new PreferenceChoiceCallback(layoutPrefs, ctx, layoutHost, layoutLabel, layoutExpanded);
                    composer.f0(rememberedValue);
                }
                composer.q(false);
                CloseUtils.SegmentedList(layoutLabels, (functions.Callback) rememberedValue, null, layoutIndex, composer, 0);
            }
            composer.q(false);

            // The third row: its click action is cached once and never rebuilt, since no i calls
            // guard it.
            Y.o_2 applyClicks3 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.V(-1746271574);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                rememberedValue = new ToggleAction(field1, visible, field2, 2);
                composer.f0(rememberedValue);
            }
            composer.q(false);
            Y.o_2 fillWidth3 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(applyClicks3, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            v0.E_2 measurePolicy3 = x.m_2.e(centerVertically, false);
            int compositionLocal3 = composer.P;
            M.m0_2 currentContext3 = composer.n();
            Y.o_2 materialized3 = Y.a_2.c(composer, fillWidth3);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, measurePolicySetter, measurePolicy3);
            M.d_2.U(composer, densitySetter, currentContext3);
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal3)) {
                androidx.health.platform.client.proto.Y_2.v(compositionLocal3, composer, compositionLocal3, compositionLocalSetter);
            }
            M.d_2.U(composer, modifierSetter, materialized3);

            string = ctx.getString(2131820952);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            titleStyle = AppTheme.current(composer).c;
            Texts.StyledText(string, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), titleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            // statusState must hold a String; it is the value text and also the label holder given
            // to this row's callback.
            String agendaStatus = (String) ((M.b0_2) statusState).getValue();
            bodyStyle = AppTheme.current(composer).d;
            Texts.StyledText(agendaStatus, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), bodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            composer.q(true);

            composer.V(-1144010440);
            // The third row's list, drawn while firstFlag reads true.
            if ((Boolean) field1.getValue()) {
                List agendaLabels = T4.p_2.L(new String[]{ctx.getString(2131820912), ctx.getString(2131820908), ctx.getString(2131820685)});
                int agendaMode = field3.getMode();
                // getMode maps crosswise: 0 selects index 1, 1 selects index 0 and anything else
                // index 2; e.g. a stored 1 highlights the first label, the same resource as the
                // fifth row's true label.
                int selectedIndex = agendaMode != 0 ? agendaMode != 1 ? 2 : 0 : 1;
                composer.V(-1224400529);
                boolean changed2 = composer.i(field3) | composer.i(handler) | composer.i(ctx);
                rememberedValue = composer.L();
                if (changed2 || rememberedValue == empty) {
                    AppDrawerViewModel listener = host;
                    AppSettings persisted = prefs;
                    M.b0_2 agendaLabel = (M.b0_2) statusState;
                    M.b0_2 agendaExpanded = (M.b0_2) firstFlag;
                    // Tag 2, with statusState as the label holder and firstFlag as the expanded
                    // flag.
                    rememberedValue = new PreferenceChoiceCallback(persisted, listener, ctx, agendaLabel, agendaExpanded, 2);
                    composer.f0(rememberedValue);
                }
                composer.q(false);
                CloseUtils.SegmentedList(agendaLabels, (functions.Callback) rememberedValue, null, selectedIndex, composer, 0);
            }
            composer.q(false);

            Y.o_2 outerModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.V(-1746271574);
            rememberedValue = composer.L();
            if (rememberedValue == empty) {
                // The fourth row puts secondFlag first, the flag its list checks below.
                rememberedValue = new ToggleAction(field2, visible, field1, 3);
                composer.f0(rememberedValue);
            }
            composer.q(false);
            Y.o_2 fillWidth4 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(outerModifier, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            v0.E_2 measurePolicy4 = x.m_2.e(centerVertically, false);
            int compositionLocal4 = composer.P;
            M.m0_2 currentContext4 = composer.n();
            Y.o_2 materialized4 = Y.a_2.c(composer, fillWidth4);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, measurePolicySetter, measurePolicy4);
            M.d_2.U(composer, densitySetter, currentContext4);
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal4)) {
                androidx.health.platform.client.proto.Y_2.v(compositionLocal4, composer, compositionLocal4, compositionLocalSetter);
            }
            M.d_2.U(composer, modifierSetter, materialized4);

            string = ctx.getString(2131820721);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            titleStyle = AppTheme.current(composer).c;
            Texts.StyledText(string, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), titleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            // titleState must hold a String; it is shown here and passed with choiceState to the
            // SettingsActionHandler.
            String cloudStatus = (String) ((M.b0_2) titleState).getValue();
            bodyStyle = AppTheme.current(composer).d;
            Texts.StyledText(cloudStatus, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), bodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            composer.q(true);

            composer.V(-1143944472);
            if ((Boolean) field2.getValue()) {
                // The first label is read live from choiceState rather than from a resource, so
                // its text follows whatever that holder contains on this pass.
                List cloudLabels = T4.p_2.L(new String[]{(String) ((M.b0_2) choiceState).getValue(), ctx.getString(2131820735), ctx.getString(2131820652), ctx.getString(2131820933)});
                int cloudChoice = field3.getChoice();
                // Gravity START and END get their own options, anything else the middle one
                int choiceIndex = cloudChoice != 8388611 ? cloudChoice != 8388613 ? 2 : 3 : 1;
                composer.V(-1224400529);
                boolean changed3 = composer.i(field3) | composer.i(ctx) | composer.i(handler);
                rememberedValue = composer.L();
                if (changed3 || rememberedValue == empty) {
                    AppDrawerViewModel choiceHost = host;
                    M.b0_2 choiceLabel = (M.b0_2) choiceState;
                    AppSettings choicePrefs = prefs;
                    M.b0_2 choiceTitle = (M.b0_2) titleState;
                    M.b0_2 choiceExpanded = (M.b0_2) secondFlag;
                    // This row's handler gets both text holders, titleState and choiceState, plus
                    // secondFlag, and is rebuilt when prefs, ctx or host changes.
                    rememberedValue = new SettingsActionHandler(choicePrefs, ctx, choiceHost, choiceLabel, choiceTitle, choiceExpanded);
                    composer.f0(rememberedValue);
                }
                composer.q(false);
                CloseUtils.SegmentedList(cloudLabels, (functions.Callback) rememberedValue, null, choiceIndex, composer, 0);
            }
            composer.q(false);

            composer.V(-1143895525);
            // The fifth row exists only on API level 29 or later; below that only the
            // V(-1143895525) and its closing q(false) run.
            if (Build.VERSION.SDK_INT >= 29) {
                Y.o_2 ctxModifier3 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                composer.V(5004770);
                rememberedValue = composer.L();
                M.b0_2 host3 = (M.b0_2) sdkState;
                if (rememberedValue == empty) {
                    // This row opens sdkState through a BooleanToggleAction with tag 20 instead of
                    // a ToggleAction, so its click does not receive visibleFlag or the other
                    // expanded flags.
                    rememberedValue = new BooleanToggleAction(host3, 20);
                    composer.f0(rememberedValue);
                }
                composer.q(false);
                Y.o_2 fillWidth5 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(ctxModifier3, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
                v0.E_2 measurePolicy5 = x.m_2.e(centerVertically, false);
                int compositionLocal5 = composer.P;
                M.m0_2 currentContext5 = composer.n();
                Y.o_2 materialized5 = Y.a_2.c(composer, fillWidth5);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, measurePolicySetter, measurePolicy5);
                M.d_2.U(composer, densitySetter, currentContext5);
                if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal5)) {
                    androidx.health.platform.client.proto.Y_2.v(compositionLocal5, composer, compositionLocal5, compositionLocalSetter);
                }
                M.d_2.U(composer, modifierSetter, materialized5);

                String sdkTitle = ctx.getString(2131820935);
                Intrinsics.checkNotNullExpressionValue(sdkTitle, "getString(...)");
                G0.K_2 sdkTitleStyle = AppTheme.current(composer).c;
                Texts.StyledText(sdkTitle, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), sdkTitleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

                M.b0_2 sdkValue = (M.b0_2) boolState;
                // boolState must hold a Boolean; true shows the first label resource and false the
                // second, the same pair and order offered in the list below.
                String sdkDisplay = ctx.getString(((Boolean) sdkValue.getValue()).booleanValue() ? 2131820912 : 2131820908);
                Intrinsics.checkNotNullExpressionValue(sdkDisplay, "getString(...)");
                G0.K_2 sdkBodyStyle = AppTheme.current(composer).d;
                Texts.StyledText(sdkDisplay, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), sdkBodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

                composer.q(true);

                // The list is drawn while sdkState reads true, inside the group opened before the
                // API level check.
                if ((Boolean) host3.getValue()) {
                    List sdkLabels = T4.p_2.L(new String[]{ctx.getString(2131820912), ctx.getString(2131820908)});
                    // true selects index 0 and false index 1, matching the label order; e.g. false
                    // highlights the second label.
                    int sdkSelection = !((Boolean) sdkValue.getValue()) ? 1 : 0;
                    composer.V(-1224400529);
                    boolean changed4 = composer.i(field3) | composer.i(handler) | composer.i(ctx);
                    rememberedValue = composer.L();
                    if (changed4 || rememberedValue == empty) {
                        AppDrawerViewModel sdkHost = host;
                        AppSettings sdkField = prefs;
                        M.b0_2 sdkState1 = (M.b0_2) boolState;
                        M.b0_2 sdkExpanded = (M.b0_2) sdkState;
                        // Tag 0, with boolState as the value holder and sdkState as the expanded
                        // flag.
                        rememberedValue = new PreferenceChoiceCallback(sdkField, sdkHost, ctx, sdkState1, sdkExpanded, 0);
                        composer.f0(rememberedValue);
                    }
                    composer.q(false);
                    CloseUtils.SegmentedList(sdkLabels, (functions.Callback) rememberedValue, null, sdkSelection, composer, 0);
                }
            }
            composer.q(false);

            Y.o_2 outerModifier3 = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
            composer.V(-1224400529);
            AppSettings bottomSheetModel = field3;
            AppDrawerViewModel bottomSheetHost = handler;
            // The sixth row's click action depends on prefs, ctx and host, so unlike the first
            // four rows it is rebuilt whenever any of them changes.
            boolean needsDynamicRow = composer.i(bottomSheetModel) | composer.i(ctx) | composer.i(bottomSheetHost);
            rememberedValue = composer.L();
            M.b0_2 ctxVisibleFlow = (M.b0_2) toggleState;
            if (needsDynamicRow || rememberedValue == empty) {
                // KeyboardToggleAction also gets toggleState, the holder this row displays; no
                // list is drawn under this row.
                rememberedValue = new KeyboardToggleAction(bottomSheetModel, ctx, bottomSheetHost, ctxVisibleFlow);
                composer.f0(rememberedValue);
            }
            composer.q(false);
            Y.o_2 fillWidth6 = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(outerModifier3, false, null, (Function0) rememberedValue, 7), 0.0f, 12.0f, 0.0f, 8.0f, 5);
            v0.E_2 measurePolicy6 = x.m_2.e(centerVertically, false);
            int compositionLocal6 = composer.P;
            M.m0_2 currentContext6 = composer.n();
            Y.o_2 materialized6 = Y.a_2.c(composer, fillWidth6);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, measurePolicySetter, measurePolicy6);
            M.d_2.U(composer, densitySetter, currentContext6);
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositionLocal6)) {
                androidx.health.platform.client.proto.Y_2.v(compositionLocal6, composer, compositionLocal6, compositionLocalSetter);
            }
            M.d_2.U(composer, modifierSetter, materialized6);

            String keyboardTitle = ctx.getString(2131820695);
            Intrinsics.checkNotNullExpressionValue(keyboardTitle, "getString(...)");
            G0.K_2 keyboardTitleStyle = AppTheme.current(composer).c;
            Texts.StyledText(keyboardTitle, androidx.compose.foundation.layout.b_2.g(rowBelow.a(vertical), 8.0f, 0.0f, 0.0f, 0.0f, 14), keyboardTitleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            // toggleState must hold a String; it is the last value text before the final row is
            // closed.
            String keyboardDisplay = (String) ctxVisibleFlow.getValue();
            G0.K_2 keyboardBodyStyle = AppTheme.current(composer).d;
            Texts.StyledText(keyboardDisplay, androidx.compose.foundation.layout.b_2.g(rowBelow.a(active), 0.0f, 0.0f, 8.0f, 0.0f, 11), keyboardBodyStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);

            composer.q(true);
        } else {
            // Skipped pass: only Q() is called and no row is built.
            composer.Q();
        }
        // Returns kotlin.Unit.INSTANCE on both paths, the result a Function2 used as a content
        // body gives back.
        return kotlin.Unit.INSTANCE;
    }

    private Object invokeRouter(M.p_2 composer, int n) {
        // Same skip test on the low two bits of n as in invokeScreen.
        if ((n & 3) != 2 || !composer.C()) {
            M.b0_2 visible = visibleFlag;
            // visibleFlag must hold a ScreenKey in this mode; it is read on every pass and passed
            // as the selector's current key.
            ScreenKey page = (ScreenKey) visible.getValue();
            composer.V(1849434622);
            Object rememberedValue = composer.L();
            // LambdaSwitch(26) is built once, when L first returns the sentinel, and is then
            // passed as the transition spec after a cast to g5.c_2.
            if (rememberedValue == M.l_2.a) {
                rememberedValue = new LambdaSwitch(26);
                composer.f0(rememberedValue);
            }
            Function1 transitionSpec = (Function1) rememberedValue;
            composer.q(false);
            Context contentDraft = this.context;
            AppSettings headerBgColor = prefs;
            // Each field is cast back to the type the mode-1 constructor stored; e.g. boolState
            // comes back as the p_2 navHost and sdkState as the isSending Function0.
            Function0 fSave = (Function0) firstFlag;
            Function0 kind = (Function0) secondFlag;
            AppDrawerViewModel djValue = host;
            ChatGptUiState uiState = (ChatGptUiState) valueState;
            Function0 extra = (Function0) thirdFlag;
            Function0 messageId = (Function0) labelState;
            Function0 voteMessage = (Function0) statusState;
            Function1 index = (Function1) titleState;
            Function1 phase = (Function1) choiceState;
            Function0 transcript = (Function0) sdkState;
            p_2 navHostTyped = (p_2) boolState;
            Function0 key = (Function0) toggleState;
            // ScreenRouter receives the values in the mode-1 constructor's parameter order, from
            // navHost to prefs. Function0 values are also cast to g5.a_2 and Function1 values to
            // g5.c_2, so the supplied objects must be of those types or the casts throw
            // ClassCastException. The label "settings_nav" goes to renderSelector unchanged.
            AssistantHelpers.renderSelector(page, null, (g5.c_2) transitionSpec, null, "settings_nav", null,
                    U.f.b(1860871494, new ScreenRouter(navHostTyped, visible, contentDraft, djValue, (g5.a_2) fSave, (g5.a_2) kind, (g5.a_2) extra, (g5.a_2) messageId, (g5.a_2) voteMessage, (g5.a_2) transcript, (g5.a_2) key, (g5.c_2) index, (g5.c_2) phase, uiState, headerBgColor), composer),
                    composer, 1597824);
        } else {
            // Skipped pass: no selector is rendered and only Q() runs.
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
