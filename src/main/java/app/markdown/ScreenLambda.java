/*
 * Renders one of four composable bodies, chosen by kind, which each constructor fixes: 0 for a
 * focusable text field, 1 for a currency picker with a search field and an option list, 2 for the
 * Personalization, Gestures and Search settings rows, and 3 for the Habits, Finance and AI rows.
 * The four Object fields carry different types per kind, and j casts them back, so each kind only
 * works with the constructor that sets it. Every body starts with the same check on the flags and
 * C(). Each callback it hands down is built only when L returns the M.l_2.a marker or, for most,
 * when g or i reports a changed input; otherwise the object from L is reused.
 */
package app.markdown;

import D.r0_2;
import D.s0_2;

import M.V_2;
import M.W0_2;
import M.b0_2;
import M.m0_2;

import androidx.health.platform.client.proto.Y_2;

import app.chat.ui.SearchFieldKt;
import app.chat.ui.SettingsRowsKt;
import app.filter.ForwardingAction;
import app.currency.AppCurrency;
import app.drawer.SetupActionBlock;
import app.model.AppSettings;
import app.setup.FieldActionLambda;
import app.setup.RowClickLambda;
import app.habits.StateUpdater;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

import java.util.List;

public final class ScreenLambda implements g5.e_2 {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * Kind 0 holds the d0.o_2 handed to the focus modifier, kind 1 the current AppCurrency, kind 2
     * the Personalization subtitle, and kind 3 the Finance subtitle.
     */
    public final Object primary;
    /**
     * Kind 0 holds the g5.a_2 action that keys both checked callbacks, kind 1 the List of
     * AppCurrency options, kind 2 the Gestures subtitle, and kind 3 the Habits click action.
     */
    public final Object secondary;
    /**
     * Kind 0 holds the g5.c_2 passed to FieldActionLambda, kind 1 the AppSettings given to each
     * row's SetupActionBlock, and kinds 2 and 3 the g5.c_2 shared by every RowClickLambda.
     */
    public final Object handler;
    /**
     * Kind 0 holds the b0_2 whose value is an M0.y_2, kind 1 the b0_2 holding the query String,
     * kind 2 the Search subtitle, and kind 3 the AppSettings read for the AI status.
     */
    public final Object extra;

    /**
     * Kind 0 constructor. extra's value must be an M0.y_2, since j casts it to that type when
     * drawing the field.
     */
    public ScreenLambda(d0.o_2 primary, g5.a_2 secondary, g5.c_2 handler, b0_2 extra) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object j(Object composerObj, Object flagsObj) {
        // Any kind other than 0, 1 or 2 falls into default, which casts the fields to the kind 3
        // types.
        switch (kind) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerObj;
                    // Only Q() is called, and nothing is emitted, when the low two bits of the
                    // flags equal 2 and C() returns true. For example, flags 2 take this path when
                    // C() is true, while flags 0 or 3 always draw.
                    if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        b0_2 state = (b0_2) this.extra;
                        // Read once per call. The same state object also goes to FieldActionLambda
                        // and StateUpdater, so all three work on one value holder.
                        M0.y_2 value = (M0.y_2) state.getValue();
                        // The modifier starts full width from c_2.b with 1.0F, passes through
                        // layout b_2.g with the value 8, and then attaches primary through the
                        // focus package's a_2.a. The focus listener is added to this result a few
                        // steps later.
                        Y.o_2 modifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(Y.l_2.a,
                                1.0F), 0.0F, 0.0F, 8, 0.0F, 11), (d0.o_2) this.primary);
                        composer.V(5004770);
                        g5.a_2 action = (g5.a_2) secondary;
                        boolean actionChanged = composer.g(action);
                        Object rememberedFocus = composer.L();
                        V_2 empty = M.l_2.a;
                        // A new FocusLambda is made and stored with f0 only when g reports the
                        // action changed or L returns the marker. Otherwise the stored object is
                        // reused, so it always wraps the current action.
                        if (actionChanged || rememberedFocus == empty) {
                            rememberedFocus = new FocusLambda(0, action);
                            composer.f0(rememberedFocus);
                        }
                        g5.c_2 onFocusChanged = (g5.c_2) rememberedFocus;
                        // Each V call in this body is followed by its own q(false). Keep them
                        // paired when adding or moving steps.
                        composer.q(false);
                        Y.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged);
                        composer.V(-314287573);
                        ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                        composer.q(false);
                        G0.K_2 baseStyle = typography.bodyEmphasis;
                        composer.V(2143234154);
                        W0_2 colorsLocal = ThemeLocals.LocalColors;
                        ChatColors colors = (ChatColors) composer.l(colorsLocal);
                        composer.q(false);
                        // textStyle is bodyEmphasis with colors.accent passed in. The cursor brush
                        // below reads the same accent again from LocalColors.
                        G0.K_2 textStyle = G0.K_2.a(baseStyle, colors.accent, 0L, null, null, null, 0, 0L, null, 16777214);
                        composer.V(2143234154);
                        ChatColors cursorColors = (ChatColors) composer.l(colorsLocal);
                        composer.q(false);
                        long cursorColor = cursorColors.accent;
                        canvas.V_2 cursorBrush = new canvas.V_2(cursorColor);
                        s0_2 keyboardOptions = new s0_2(3, 0, 7, 118);
                        composer.V(-1746271574);
                        boolean actionChangedAgain = composer.g(action);
                        g5.c_2 onSubmit = (g5.c_2) this.handler;
                        // The non-short-circuit | makes g run for onSubmit even when action
                        // already changed, so the number of g calls is the same on every pass.
                        boolean anyChanged = actionChangedAgain | composer.g(onSubmit);
                        Object rememberedDone = composer.L();
                        if (anyChanged || rememberedDone == empty) {
                            // FieldActionLambda receives the action, onSubmit, the same state and
                            // the number 1. It is rebuilt when either callback changes.
                            rememberedDone = new FieldActionLambda(action, onSubmit, state, 1);
                            composer.f0(rememberedDone);
                        }
                        g5.c_2 onDone = (g5.c_2) rememberedDone;
                        composer.q(false);
                        // onDone fills the first slot of r0_2, and the other three slots are null.
                        r0_2 keyboardActions = new r0_2(onDone, null, null, null, 62);
                        composer.V(5004770);
                        Object rememberedChange = composer.L();
                        // This callback has no change check, so the StateUpdater is built only
                        // when L returns the marker. It keeps the state instance it was first
                        // given.
                        if (rememberedChange == empty) {
                            rememberedChange = new StateUpdater(state, 16);
                            composer.f0(rememberedChange);
                        }
                        g5.c_2 onValueChange = (g5.c_2) rememberedChange;
                        composer.q(false);
                        // Passes the value, its updater, the focus modifier, textStyle, keyboard
                        // options, keyboard actions and cursor brush to D.p_2.a. The flag numbers
                        // are forwarded as given.
                        D.p_2.a(value, onValueChange, focusModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush, null, composer, 102236208,
                                0, 48664);
                    }
                    return S4.p_2.a;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerObj;
                    if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Emits, in order, a header box with label and current currency, a note, a
                        // search field, and a column with one row per option.
                        Y.l_2 base = Y.l_2.a;
                        Y.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                        // large (12) and small (8) are reused below for the header, label,
                        // summary, note, list shape and row modifiers.
                        float large = 12;
                        float small = 8;
                        Y.o_2 headerModifier = androidx.compose.foundation.layout.b_2.g(fullWidth, 0.0F, large, 0.0F, small, 5);
                        Y.g_2 topStart = Y.b_2.i;
                        v0.E_2 boxPolicy = x.m_2.e(topStart, false);
                        // hash, locals and the materialized modifier are captured before Z(). The
                        // same sequence repeats for the column and for each row.
                        int hash = composer.P;
                        m0_2 locals = composer.n();
                        Y.o_2 materialized = Y.a_2.c(composer, headerModifier);
                        x0.k_2.h.getClass();
                        x0.i constructor = x0.j.b;
                        composer.Z();
                        // This O branch and the U calls after it apply the box policy, locals,
                        // hash and modifier to the node begun by Z(). The column and each row
                        // repeat it with their own values.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        x0.h_2 setPolicy = x0.j.f;
                        M.d_2.U(composer, setPolicy, boxPolicy);
                        x0.h_2 setLocals = x0.j.e;
                        M.d_2.U(composer, setLocals, locals);
                        x0.h_2 setHash = x0.j.g;
                        // hash goes through Y_2.v only when O is true or h5.i.a(L(), hash) is
                        // false.
                        if (composer.O || !h5.i.a(composer.L(), hash)) {
                            Y_2.v(hash, composer, hash, setHash);
                        }
                        x0.h_2 setModifier = x0.j.d;
                        M.d_2.U(composer, setModifier, materialized);
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        G0.K_2 labelStyle = T1.s_2.o(composer).c;
                        Y.g_2 centerStart = Y.b_2.l;
                        // The label is aligned at centerStart inside boxScope, and the summary
                        // below at centerEnd, both within the header box.
                        app.chat.ui.Texts.StyledText("Display currency",
                                androidx.compose.foundation.layout.b_2.g(boxScope.a(centerStart), small, 0.0F, 0.0F, 0.0F, 14), labelStyle, 0L,
                                0.0F, null, 0, 0, null, composer, 6, 504);
                        AppCurrency current = (AppCurrency) this.primary;
                        String symbol = current.symbol;
                        String code = current.code;
                        // summary joins symbol and code with two spaces. For example, symbol $ and
                        // code USD give "$  USD".
                        String summary = symbol + "  " + code;
                        G0.K_2 summaryStyle = T1.s_2.o(composer).d;
                        Y.g_2 centerEnd = Y.b_2.n;
                        app.chat.ui.Texts.StyledText(summary, androidx.compose.foundation.layout.b_2.g(boxScope.a(centerEnd), 0.0F, 0.0F, small, 0.0F, 11), summaryStyle, 0L,
                                0.0F, null, 0, 0, null, composer, 0, 504);
                        // Matches the Z() of the header box, so the note that follows is emitted
                        // after that box's children.
                        composer.q(true);
                        G0.K_2 noteStyle = T1.s_2.o(composer).c;
                        long noteColor = T1.s_2.j(composer).d;
                        // The note is full width, with noteStyle and the color
                        // T1.s_2.j(composer).d passed explicitly.
                        app.chat.ui.Texts.StyledText("Only the symbol changes. Your spends, budget and subscriptions keep every saved amount.",
                                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(base,
                                1.0F), small, 0.0F, small, small, 2), noteStyle, noteColor, 0.0F, null, 0, 0, null, composer, 54, 496);
                        b0_2 queryState = (b0_2) this.extra;
                        // query only feeds the search field here. The options below come from
                        // secondary as given, and every entry gets a row whatever the query holds.
                        String query = (String) queryState.getValue();
                        float gap = 4;
                        Y.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.e(gap, 0.0F, 2, base);
                        composer.V(5004770);
                        Object rememberedChange = composer.L();
                        V_2 empty = M.l_2.a;
                        // Built once, when L returns the marker, with no change check on
                        // queryState.
                        if (rememberedChange == empty) {
                            rememberedChange = new StateUpdater(queryState, 19);
                            composer.f0(rememberedChange);
                        }
                        g5.c_2 onQueryChange = (g5.c_2) rememberedChange;
                        composer.q(false);
                        SearchFieldKt.SearchField(query, onQueryChange, fieldModifier, "Search currency", 0, 0, false, 0, null, null, null, composer, 3504, 2032);
                        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 6));
                        Y.o_2 listModifier = androidx.compose.foundation.layout.b_2.e(0.0F, gap, 1,
                                T1.v_2.y(androidx.compose.foundation.a_2.a(T1.H_2.l(androidx.compose.foundation.layout.c_2.f(0.0F,
                                280, 1, androidx.compose.foundation.layout.c_2.b(base, 1.0F)), C.e_2.a(small)),
                                T1.s_2.j(composer).j, f0.r_2.a), T1.v_2.v(composer)));
                        // The column reuses constructor, setPolicy, setLocals, setHash and
                        // setModifier fetched for the header box, since they are the same x0.j
                        // statics.
                        x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
                        int columnHash = composer.P;
                        m0_2 columnLocals = composer.n();
                        Y.o_2 columnMaterialized = Y.a_2.c(composer, listModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        M.d_2.U(composer, setPolicy, columnPolicy);
                        M.d_2.U(composer, setLocals, columnLocals);
                        if (composer.O || !h5.i.a(composer.L(), columnHash)) {
                            Y_2.v(columnHash, composer, columnHash, setHash);
                        }
                        M.d_2.U(composer, setModifier, columnMaterialized);
                        // This group wraps the whole loop and is closed by the first q(false)
                        // after it. Each row opens and closes its own groups inside.
                        composer.V(1427526770);
                        for (AppCurrency option : (List<AppCurrency>) secondary) {
                            // Selection compares each option.code with the code of primary, not
                            // with anything read from settings. Every option with a matching code
                            // is marked, and if none match, no row shows the mark.
                            boolean selected = code.equals(option.code);
                            Y.o_2 rowWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                            composer.V(-1746271574);
                            AppSettings settings = (AppSettings) this.handler;
                            // The | makes both i(settings) and g(option) run on every iteration.
                            // The click action is rebuilt when either reports a change or L
                            // returns the marker.
                            boolean changed = composer.i(settings) | composer.g(option);
                            Object rememberedClick = composer.L();
                            if (changed || rememberedClick == empty) {
                                // SetupActionBlock gets the settings, the option of this row, the
                                // query state and the number 7.
                                rememberedClick = new SetupActionBlock(settings, option, queryState, 7);
                                composer.f0(rememberedClick);
                            }
                            g5.a_2 onClick = (g5.a_2) rememberedClick;
                            composer.q(false);
                            // The row is full width, gets onClick through foundation a_2.f, and
                            // then passes through b_2.d with large (12) and 10.
                            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(rowWidth,
                                    false, null, onClick, 7), large, 10);
                            v0.E_2 rowPolicy = x.m_2.e(topStart, false);
                            int rowHash = composer.P;
                            m0_2 rowLocals = composer.n();
                            Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
                            x0.k_2.h.getClass();
                            x0.i rowConstructor = x0.j.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.i0();
                            }
                            M.d_2.U(composer, x0.j.f, rowPolicy);
                            M.d_2.U(composer, x0.j.e, rowLocals);
                            x0.h_2 setRowHash = x0.j.g;
                            if (composer.O || !h5.i.a(composer.L(), rowHash)) {
                                Y_2.v(rowHash, composer, rowHash, setRowHash);
                            }
                            M.d_2.U(composer, x0.j.d, rowMaterialized);
                            // title is the symbol, three spaces, then displayName.
                            String title = option.symbol + "   " + option.displayName;
                            G0.K_2 titleStyle;
                            // Both branches read LocalTypography the same way and differ only in
                            // the style picked. Each opens its own V group, which the shared
                            // q(false) after the if closes.
                            if (selected) {
                                composer.V(1029890105);
                                composer.V(-314287573);
                                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                                composer.q(false);
                                titleStyle = typography.bodyEmphasis;
                            } else {
                                composer.V(1029891349);
                                composer.V(-314287573);
                                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                                composer.q(false);
                                titleStyle = typography.body;
                            }
                            composer.q(false);
                            app.chat.ui.Texts.StyledText(title, boxScope.a(centerStart), titleStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
                            // Selected rows show a fixed mark in place of option.code.
                            String trailing = selected ? "\u2713" : option.code;
                            G0.K_2 trailingStyle;
                            if (selected) {
                                composer.V(1029900025);
                                composer.V(-314287573);
                                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                                composer.q(false);
                                trailingStyle = typography.bodyEmphasis;
                            } else {
                                composer.V(1029901269);
                                composer.V(-314287573);
                                ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                                composer.q(false);
                                trailingStyle = typography.body;
                            }
                            composer.q(false);
                            long trailingColor;
                            // Selected rows color the trailing text with colors.accent, and other
                            // rows use colors.muted.
                            if (selected) {
                                composer.V(1029903603);
                                composer.V(2143234154);
                                ChatColors colors = (ChatColors) composer.l(ThemeLocals.LocalColors);
                                composer.q(false);
                                trailingColor = colors.accent;
                            } else {
                                composer.V(1029904538);
                                composer.V(2143234154);
                                ChatColors colors = (ChatColors) composer.l(ThemeLocals.LocalColors);
                                composer.q(false);
                                trailingColor = colors.muted;
                            }
                            composer.q(false);
                            app.chat.ui.Texts.StyledText(trailing, boxScope.a(centerEnd), trailingStyle, trailingColor, 0.0F, null, 0, 0, null, composer, 0, 496);
                            // Ends the row node begun by Z() in this iteration.
                            composer.q(true);
                        }
                        // Closes the loop group opened before the for. The q(true) after it ends
                        // the column node.
                        composer.q(false);
                        composer.q(true);
                    }
                    return S4.p_2.a;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) composerObj;
                    if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        // All three rows share onNavigate and differ only in the number given to
                        // RowClickLambda: 1, 2 and 3, in row order.
                        g5.c_2 onNavigate = (g5.c_2) this.handler;
                        boolean changedFirst = composer.g(onNavigate);
                        Object rememberedFirst = composer.L();
                        V_2 empty = M.l_2.a;
                        // Rebuilt when g reports onNavigate changed or L returns the marker. The
                        // same check repeats per row, so each row keeps its own stored lambda.
                        if (changedFirst || rememberedFirst == empty) {
                            rememberedFirst = new RowClickLambda(onNavigate, 1);
                            composer.f0(rememberedFirst);
                        }
                        g5.a_2 onPersonalization = (g5.a_2) rememberedFirst;
                        composer.q(false);
                        // Subtitles come from primary, secondary and extra in that order. A
                        // SettingsDivider goes between rows but not after the last one.
                        SettingsRowsKt.SettingsRow("Personalization", (String) this.primary, onPersonalization, null, composer, 6);
                        SettingsRowsKt.SettingsDivider(0, composer);
                        composer.V(5004770);
                        boolean changedSecond = composer.g(onNavigate);
                        Object rememberedSecond = composer.L();
                        if (changedSecond || rememberedSecond == empty) {
                            rememberedSecond = new RowClickLambda(onNavigate, 2);
                            composer.f0(rememberedSecond);
                        }
                        g5.a_2 onGestures = (g5.a_2) rememberedSecond;
                        composer.q(false);
                        SettingsRowsKt.SettingsRow("Gestures", (String) secondary, onGestures, null, composer, 6);
                        SettingsRowsKt.SettingsDivider(0, composer);
                        composer.V(5004770);
                        boolean changedThird = composer.g(onNavigate);
                        Object rememberedThird = composer.L();
                        if (changedThird || rememberedThird == empty) {
                            rememberedThird = new RowClickLambda(onNavigate, 3);
                            composer.f0(rememberedThird);
                        }
                        g5.a_2 onSearch = (g5.a_2) rememberedThird;
                        composer.q(false);
                        SettingsRowsKt.SettingsRow("Search", (String) this.extra, onSearch, null, composer, 6);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) composerObj;
                    if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        g5.a_2 onHabits = (g5.a_2) secondary;
                        boolean changedFirst = composer.g(onHabits);
                        Object rememberedFirst = composer.L();
                        V_2 empty = M.l_2.a;
                        if (changedFirst || rememberedFirst == empty) {
                            // ForwardingAction gets the number 17 and the habits action, so this
                            // row does not go through onNavigate.
                            rememberedFirst = new ForwardingAction(17, onHabits);
                            composer.f0(rememberedFirst);
                        }
                        g5.a_2 habitsClick = (g5.a_2) rememberedFirst;
                        composer.q(false);
                        SettingsRowsKt.SettingsRow("Habits", "Daily tracking", habitsClick, null, composer, 54);
                        SettingsRowsKt.SettingsDivider(0, composer);
                        composer.V(5004770);
                        g5.c_2 onNavigate = (g5.c_2) this.handler;
                        boolean changedSecond = composer.g(onNavigate);
                        Object rememberedSecond = composer.L();
                        if (changedSecond || rememberedSecond == empty) {
                            // Numbers 4 and 5 continue after the 1 to 3 used in kind 2, so one
                            // onNavigate receives distinct numbers from both sections.
                            rememberedSecond = new RowClickLambda(onNavigate, 4);
                            composer.f0(rememberedSecond);
                        }
                        g5.a_2 onFinance = (g5.a_2) rememberedSecond;
                        composer.q(false);
                        SettingsRowsKt.SettingsRow("Finance", (String) this.primary, onFinance, null, composer, 6);
                        SettingsRowsKt.SettingsDivider(0, composer);
                        // Recomputed on every pass that draws. isAiConnected true gives "Enabled",
                        // and false gives "Not connected".
                        String aiStatus = ((AppSettings) this.extra).isAiConnected() ? "Enabled" : "Not connected";
                        composer.V(5004770);
                        boolean changedThird = composer.g(onNavigate);
                        Object rememberedThird = composer.L();
                        if (changedThird || rememberedThird == empty) {
                            rememberedThird = new RowClickLambda(onNavigate, 5);
                            composer.f0(rememberedThird);
                        }
                        g5.a_2 onAi = (g5.a_2) rememberedThird;
                        composer.q(false);
                        SettingsRowsKt.SettingsRow("AI", aiStatus, onAi, null, composer, 6);
                    }
                    return S4.p_2.a;
                }
        }
    }

    /**
     * Kind 3 constructor. extra must be AppSettings because the default branch calls isAiConnected
     * on it.
     */
    public ScreenLambda(g5.a_2 secondary, String primary, g5.c_2 handler, AppSettings extra) {
        kind = 3;
        this.secondary = secondary;
        this.primary = primary;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Kind 2 constructor. All three subtitles are Strings, and handler is the navigation callback
     * shared by the rows.
     */
    public ScreenLambda(String primary, g5.c_2 handler, String secondary, String extra) {
        kind = 2;
        this.primary = primary;
        this.handler = handler;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor. extra holds the query state, secondary the options and handler the
     * AppSettings, while primary's code decides which option is marked.
     */
    public ScreenLambda(AppCurrency primary, b0_2 extra, List secondary, AppSettings handler) {
        kind = 1;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.handler = handler;
    }
}
