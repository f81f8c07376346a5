/*
 * Draws a habit's history card with Jetpack Compose. HistoryCard remembers a state holder for the
 * loaded HistoryData and starts a HistoryLoader keyed on the behavior name to fill it. It then
 * shows the headline, a summary with Legend, and either nothing, an empty message or a list built
 * from the data. MonthGrid lays out one month as a WeekdayRow header followed by rows of DayCell
 * slots, and both DayCell and LegendItem hand the actual mark to DayDot. Each function compares
 * bits of its changed argument to decide whether it may skip its body. Before returning, each
 * stores a lambda carrying the original changed value and its arguments on endRestartGroup when
 * that is non-null.
 */
package app.habits;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HistoryScreens {

/**
 * Height of each day cell; the month grid stacks rows of these, so changing it changes the height
 * of every week row.
 */
public static final float dayCell = 32;
/**
 * Diameter passed for every dot, both in the legend and in the grid.
 */
public static final float dotSize = 9;
/**
 * Stroke width of the outlined dot variants, which are ordinal cases 1 and 3 in DayDot.
 */
public static final float borderWidth = 1.5f;

public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
/**
 * Formats the since date in the summary line; Locale.US keeps month abbreviations in English
 * before HistoryCard lowercases them with the same locale.
 */
public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("d MMM", Locale.US);

/**
 * Renders a single day-cell slot inside the month grid. The fixed-height box keeps every week-row
 * aligned across blank padding cells and real day cells. A null {@link DayStatus} leaves the cell
 * empty; otherwise the status is drawn by {@link #DayDot}.
 */
public static final void DayCell(DayStatus status, M.p_2 composer, int changed) {
    int $changed;
    composer.X(1896299042);
    // Bits 0x30 are the status slot. When the caller left them at zero, the status is checked
    // here, with null passed as -1 so it can be compared like an ordinal; the result is 32 when
    // the check reports true and 16 otherwise.
    if ((changed & 0x30) == 0) {
        $changed = (composer.e(status == null ? -1 : status.ordinal()) ? 32 : 16) | changed;
    } else {
        $changed = changed;
    }
    // Worked: changed 6 with a false check gives 16|6 = 22, and 22 & 0x13 = 18, so the body is
    // skipped if composer.C() is also true. A true check gives 38, and 38 & 0x13 = 2, so the cell
    // is drawn. Trailing blanks from MonthGrid pass 54, whose 0x30 bits are already set, and 54 &
    // 0x13 = 18.
    if (($changed & 0x13) == 18 && composer.C()) {
        composer.Q();
    } else {
        // Every cell, blank or not, gets this same modifier with height dayCell, which is why
        // padding cells still fill their slot in the row.
        Y.o_2 modifier = androidx.compose.foundation.layout.c_2.d(x.c0_2.b(Y.l_2.a, 1.0F), dayCell);
        v0.E_2 measurePolicy = x.m_2.e(Y.b_2.m, false);
        // This sequence, from keyHash through the x0.j.d call, is repeated for every box, row and
        // column in the file; only the policy, the modifier and the local names differ.
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialized = Y.a_2.c(composer, modifier);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, measurePolicy);
        M.d_2.U(composer, x0.j.e, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        M.d_2.U(composer, x0.j.d, materialized);
        composer.V(1685759035);
        // For 38 the shift gives (38 >> 3) & 0xe = 4. That value lands inside DayDot's mask of 6,
        // so DayDot does not check the status again.
        if (status != null) {
            // the status is the second parameter here, so its change bits are moved down to the first slot
            DayDot(status, composer, $changed >> 3 & 0xe);
        }
        composer.q(false);
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        // Receives the original changed rather than $changed, so a replay recomputes the status
        // bits the same way.
        endRestartGroup.d = new SlotInvoker(changed, 0, status);
    }
}

/**
 * Draws the status dot for a single day: a filled or outlined circle in the theme's primary
 * colour, with an opacity that depends on the status.
 *
 * @param status the day's status enum value
 */
public static final void DayDot(DayStatus status, M.p_2 composer, int changed) {
    int $changed;
    composer.X(-1825960603);
    // Only bits 1–2 describe the status here, and when they are zero the ordinal is checked,
    // giving 4 or 2. status must be non-null because ordinal() is called on it directly; DayCell
    // calls this only for non-null values.
    if ((changed & 6) == 0) {
        $changed = (composer.e(status.ordinal()) ? 4 : 2) | changed;
    } else {
        $changed = changed;
    }
    // LegendItem passes 6, so $changed stays 6 and 6 & 3 = 2, which leaves the skip decision to
    // composer.C() alone.
    if (($changed & 3) == 2 && composer.C()) {
        composer.Q();
    } else {
        composer.V(2143234154);
        // Only the primary colour is used; the cases below differ just in alpha and in filled
        // versus outlined.
        app.theme.ChatColors colors = (app.theme.ChatColors) composer.l(app.theme.ChatThemeLocals.LocalColors);
        composer.q(false);
        long primary = colors.primary;
        Y.o_2 base = androidx.compose.foundation.layout.c_2.i(Y.l_2.a, dotSize);
        // Ordinals 0, 2 and 4 draw filled circles at alpha 0.9, 0.3 and 0.12. Ordinals 1 and 3
        // draw outlines of width borderWidth at 0.55 and 0.3. Any ordinal outside 0–4 throws
        // B3.c_2 after closing its group.
        switch (status.ordinal()) {
            case 0:
                composer.V(1893490373);
                x.m_2.a(androidx.compose.foundation.a_2.a(base, f0.w_2.b(primary, 0.9F), C.e_2.a), composer, 0);
                composer.q(false);
                break;
            case 1:
                composer.V(1893502511);
                x.m_2.a(T1.s_2.c(base, borderWidth, f0.w_2.b(primary, 0.55F), C.e_2.a), composer, 0);
                composer.q(false);
                break;
            case 2:
                composer.V(1893494408);
                x.m_2.a(androidx.compose.foundation.a_2.a(base, f0.w_2.b(primary, 0.3F), C.e_2.a), composer, 0);
                composer.q(false);
                break;
            case 3:
                composer.V(1893506864);
                x.m_2.a(T1.s_2.c(base, borderWidth, f0.w_2.b(primary, 0.3F), C.e_2.a), composer, 0);
                composer.q(false);
                break;
            case 4:
                composer.V(1893498470);
                x.m_2.a(androidx.compose.foundation.a_2.a(base, f0.w_2.b(primary, 0.12F), C.e_2.a), composer, 0);
                composer.q(false);
                break;
            default:
                composer.V(1893489603);
                composer.q(false);
                throw new B3.c_2();
        }
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        endRestartGroup.d = new SlotInvoker(changed, 1, status);
    }
}

/**
 * Top-level history card. Composite of:
 *   1. Eyebrow "HISTORY" title.
 *   2. The headline, or a dash when it is blank.
 *   3. Summary line ("X of N days done" + optional missed count + "since <date>") and the legend.
 *   4. The month list, or a "no check-ins yet." message when there are no days.
 *
 * The data is loaded by a launched effect keyed on {@code behaviorName} into a remembered state.
 */
public static final void HistoryCard(final String behaviorName, M.p_2 composer, final int changed) {
    int $changed;
    composer.X(1125153731);
    // The name is checked on every call, whatever the incoming bits, so nameBits is 4 exactly when
    // that check reports true and 2 otherwise.
    $changed = changed | (composer.g(behaviorName) ? 4 : 2);
    if (($changed & 3) == 2 && composer.C()) {
        composer.Q();
    } else {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.V(5004770);
        int nameBits = $changed & 0xe;
        boolean nameChanged = nameBits == 4;
        Object it$iv = composer.L();
        M.V_2 empty = M.l_2.a;
        // The state holder is rebuilt, starting at null, when the name check reports true or when
        // nothing has been stored yet (the M.l_2.a marker). Switching to another behavior
        // therefore drops the old data instead of showing it under the new name.
        if (nameChanged || it$iv == empty) {
            it$iv = M.d_2.M(null, M.V_2.n);
            composer.f0(it$iv);
        }
        M.b0_2 historyState = (M.b0_2) it$iv;
        composer.q(false);
        composer.V(-1746271574);
        // The single | makes all three checks run on every pass, even when the first one already
        // decides the result; a new HistoryLoader is built if any of them reports true.
        boolean invalid = nameBits == 4 | composer.i(context) | composer.g(historyState);
        Object loader = composer.L();
        if (invalid || loader == empty) {
            loader = new HistoryLoader(behaviorName, context, historyState, null);
            composer.f0(loader);
        }
        g5.e_2 loader2 = (g5.e_2) loader;
        composer.q(false);
        M.d_2.f(composer, loader2, behaviorName);
        Y.l_2 companion = Y.l_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        float horizontalPadding = 20;
        // horizontalPadding is reused later as the height of the gap above the list, so changing
        // it moves both.
        Y.o_2 padding = androidx.compose.foundation.layout.b_2.f(fillMaxSize, horizontalPadding, 35, horizontalPadding, 28);
        x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialize = Y.a_2.c(composer, padding);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        x0.h_2 setMeasurePolicy = x0.j.f;
        M.d_2.U(composer, setMeasurePolicy, columnPolicy);
        x0.h_2 setLocals = x0.j.e;
        M.d_2.U(composer, setLocals, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        x0.h_2 setModifier = x0.j.d;
        M.d_2.U(composer, setModifier, materialize);
        // Stays null until the loader fills historyState. While it is null, the summary is hidden
        // and nothing is drawn below the spacer.
        HistoryData data = (HistoryData) historyState.getValue();
        app.chat.ui.Texts.StyledText("HISTORY", null, T1.s_2.o(composer).d, 0L, 0.0F, null, 0, 0, null, composer, 6, 506);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 6));
        String headline;
        if (data != null) {
            headline = data.name;
        } else {
            headline = "";
        }
        app.chat.ui.Texts.StyledText(p5.j.i0(headline) ? "\u2014" : headline, null, T1.s_2.o(composer).a, 0L, 0.0F, null, 0, 0, null, composer, 0, 506);
        composer.V(23533795);
        // The summary and legend appear only when data has at least one month; a loaded but empty
        // history shows the headline and then the empty message.
        if (data != null && !((Collection) data.months).isEmpty()) {
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
            // Worked: doneCount 12, elapsedCount 20 and missedCount 3 give the parts "12 of 20
            // days done" and "3 missed", which go to T4.o_2.i0 with the separator " · ". With
            // missedCount 0, only the first part is present. The since suffix is appended
            // afterwards.
            ArrayList summaryParts = T4.p_2.M(new String[]{data.doneCount + " of " + data.elapsedCount + " days done"});
            int missedCount = data.missedCount;
            if (missedCount > 0) {
                summaryParts.add(missedCount + " missed");
            }
            String lastDate = data.since;
            String str;
            // A null since leaves the suffix empty. Otherwise the date string is parsed by
            // HabitDateUtils.parseToCalendar, formatted with dayMonthFormat and lowercased.
            if (lastDate != null) {
                String formatted = dayMonthFormat.format(app.habits2.HabitDateUtils.parseToCalendar(lastDate).getTime());
                String lowerCase = formatted.toLowerCase(Locale.US);
                str = " \u00b7 since ".concat(lowerCase);
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
            app.chat.ui.Texts.StyledText(T4.o_2.i0(summaryParts, " \u00b7 ", null, null, null, 62) + str, null, T1.s_2.o(composer).c,
                    T1.s_2.j(composer).e, 0.7F, null, 0, 0, null, composer, 24576, 482);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 14));
            Legend(0, composer);
        }
        composer.q(false);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, horizontalPadding));
        // Three branches, each in its own group: no data yet draws nothing, an empty month list
        // draws the message in a box padded by 32, and any other case draws the list.
        if (data == null) {
            composer.V(23548989);
            composer.q(false);
        } else if (((List) data.months).isEmpty()) {
            composer.V(23551652);
            Y.o_2 boxPadding = androidx.compose.foundation.layout.b_2.c(fillMaxSize, 32);
            v0.E_2 maybeCache = x.m_2.e(Y.b_2.m, false);
            int keyHash2 = composer.P;
            M.m0_2 localMap2 = composer.n();
            Y.o_2 materialize2 = Y.a_2.c(composer, boxPadding);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, maybeCache);
            M.d_2.U(composer, setLocals, localMap2);
            if (composer.O || !h5.i.a(composer.L(), keyHash2)) {
                androidx.health.platform.client.proto.Y_2.v(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }
            M.d_2.U(composer, setModifier, materialize2);
            app.chat.ui.Texts.StyledText("no check-ins yet.", null, T1.s_2.o(composer).c, T1.s_2.j(composer).e, 0.0F, null, 0, 0, null, composer, 6, 498);
            composer.q(true);
            composer.q(false);
        } else {
            composer.V(23563907);
            app.layout.compose.X_2 contentPadding = androidx.compose.foundation.layout.b_2.a(32);
            composer.V(5004770);
            boolean dataChanged = composer.i(data);
            Object value$iv = composer.L();
            // The content lambda is rebuilt only when composer.i(data) reports true or nothing is
            // stored, so a new HistoryData replaces the months it draws.
            if (dataChanged || value$iv == empty) {
                value$iv = new MultiCaseLambda(0, data);
                composer.f0(value$iv);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) value$iv;
            composer.q(false);
            T1.h_2.n(390, 250, composer, null, fillMaxSize, listContent, null, null, contentPadding, null, false);
            composer.q(false);
        }
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        // Carries the original changed value and behaviorName.
        endRestartGroup.d = new ActionDispatchLambda(changed, 0, behaviorName);
    }
}

/**
 * Compact legend for the day-cell states, displayed above the month list.
 * Each item is a {@link DayDot} + a small label.
 */
public static final void Legend(int changed, M.p_2 composer) {
    composer.X(955099441);
    // The only argument is changed, so a zero changed lets the body be skipped when composer.C()
    // is true.
    if (changed == 0 && composer.C()) {
        composer.Q();
    } else {
        Y.f centerVertically = Y.b_2.s;
        Y.l_2 modifier = Y.l_2.a;
        x.b0_2 measurePolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialize = Y.a_2.c(composer, modifier);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, measurePolicy);
        M.d_2.U(composer, x0.j.e, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        M.d_2.U(composer, x0.j.d, materialize);
        // Each item passes 54, which sets both argument slots (6 for the status, 0x30 for the
        // label); LegendItem then gets 54 & 0x13 = 18 and never checks the arguments itself. The
        // order is fixed as done, missed, off-day, rest, separated by 14-wide spacers.
        LegendItem(DayStatus.DONE, "done", composer, 54);
        float gap = 14;
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap));
        LegendItem(DayStatus.MISSED, "missed", composer, 54);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap));
        LegendItem(DayStatus.HOLIDAY, "off-day", composer, 54);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap));
        LegendItem(DayStatus.EMPTY, "rest", composer, 54);
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        endRestartGroup.d = new ListStepAction(changed, 1);
    }
}

/** Single legend entry: a {@link DayDot} followed by a small text label. */
public static final void LegendItem(DayStatus dayStatus, String label, M.p_2 composer, int changed) {
    composer.X(-779779452);
    // Unlike DayCell, no argument is checked here; the skip depends entirely on the caller's bits
    // and composer.C().
    if ((changed & 0x13) == 18 && composer.C()) {
        composer.Q();
    } else {
        Y.f centerVertically = Y.b_2.s;
        Y.l_2 modifier = Y.l_2.a;
        x.b0_2 measurePolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialize = Y.a_2.c(composer, modifier);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, measurePolicy);
        M.d_2.U(composer, x0.j.e, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        M.d_2.U(composer, x0.j.d, materialize);
        DayDot(dayStatus, composer, 6);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 6));
        composer.V(-314287573);
        app.theme.ChatTextStyles textStyles = (app.theme.ChatTextStyles) composer.l(app.theme.ChatThemeLocals.LocalTextStyles);
        composer.q(false);
        G0.K_2 textStyle = textStyles.labelStyle;
        composer.V(2143234154);
        app.theme.ChatColors colors = (app.theme.ChatColors) composer.l(app.theme.ChatThemeLocals.LocalColors);
        composer.q(false);
        // The label uses labelStyle and the muted colour at alpha 0.5, while the dot beside it
        // uses the primary colour.
        app.chat.ui.Texts.StyledText(label, null, textStyle, colors.muted, 0.5F, null, 0, 0, null, composer, 24582, 482);
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        endRestartGroup.d = new DispatchLambda(changed, 1, dayStatus, label);
    }
}

/**
 * One month: its title, the weekday header and the day cells in rows of seven, starting with
 * {@code leadingBlanks} empty cells and padding the last row with empty cells.
 */
public static final void MonthGrid(MonthGrid month, M.p_2 composer, int changed) {
    composer.X(-2128536395);
    // The check result for month is combined into the mask inline rather than stored, so month is
    // the only argument considered.
    if (((changed | (composer.i(month) ? 4 : 2)) & 3) == 2 && composer.C()) {
        composer.Q();
    } else {
        Y.l_2 companion = Y.l_2.a;
        Y.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 0.0F,
                0.0F, 0.0F, 24, 7);
        x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialize = Y.a_2.c(composer, modifier);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, columnPolicy);
        M.d_2.U(composer, x0.j.e, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        M.d_2.U(composer, x0.j.d, materialize);
        String title = month.title;
        composer.V(-314287573);
        app.theme.ChatTextStyles textStyles = (app.theme.ChatTextStyles) composer.l(app.theme.ChatThemeLocals.LocalTextStyles);
        composer.q(false);
        G0.K_2 headerStyle = textStyles.headerStyle;
        composer.V(2143234154);
        app.theme.ChatColors colors = (app.theme.ChatColors) composer.l(app.theme.ChatThemeLocals.LocalColors);
        composer.q(false);
        app.chat.ui.Texts.StyledText(title, null, headerStyle, colors.muted, 0.5F, null, 0, 0, null, composer, 24576, 482);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 10));
        WeekdayRow(0, composer);
        x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 6));
        int leadingBlanks;
        // leadingBlanks must not be negative, because an ArrayList with a negative initial
        // capacity throws IllegalArgumentException. Each blank is null, which DayCell draws as an
        // empty slot.
        ArrayList blanks = new ArrayList<>(leadingBlanks = month.leadingBlanks);
        for (int index = 0; index < leadingBlanks; index++) {
            blanks.add(null);
        }
        // blanks come first and then month.days, so the first day sits leadingBlanks columns from
        // the left of the first row.
        ArrayList cells = T4.o_2.n0(blanks, month.days);
        composer.V(666408730);
        for (List week : (ArrayList<List>) T4.o_2.X(cells, 7)) {
            Y.o_2 rowModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, Y.b_2.r, composer, 0);
            int rowKeyHash = composer.P;
            M.m0_2 rowLocalMap = composer.n();
            Y.o_2 rowMaterialize = Y.a_2.c(composer, rowModifier);
            x0.i rowConstructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, rowPolicy);
            M.d_2.U(composer, x0.j.e, rowLocalMap);
            x0.h_2 rowSetCompositeKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), rowKeyHash)) {
                androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash);
            }
            M.d_2.U(composer, x0.j.d, rowMaterialize);
            composer.V(1695277867);
            Iterator iterator = week.iterator();
            while (iterator.hasNext()) {
                // Day entries pass changed 6, so DayCell checks each status itself, while the
                // trailing blanks below pass 54 and are treated as already known.
                DayCell((DayStatus) iterator.next(), composer, 6);
            }
            composer.q(false);
            composer.V(1695279606);
            // Worked: with 3 leading blanks and 30 days there are 33 cells; a last week of 5
            // entries gets 7 - 5 = 2 empty cells, so every row has seven slots. A full week of
            // seven adds none.
            int trailingBlanks = 7 - week.size();
            for (int index = 0; index < trailingBlanks; index++) {
                DayCell(null, composer, 54);
            }
            composer.q(false);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        endRestartGroup.d = new I4.GroupRestartLambda(changed, 3, month);
    }
}

/** Header row with one initial per weekday, Monday first. */
public static final void WeekdayRow(int changed, M.p_2 composer) {
    composer.X(543059205);
    if (changed == 0 && composer.C()) {
        composer.Q();
    } else {
        Y.l_2 companion = Y.l_2.a;
        Y.o_2 modifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
        x.b0_2 measurePolicy = x.a0_2.b(x.i.a, Y.b_2.r, composer, 0);
        int keyHash = composer.P;
        M.m0_2 localMap = composer.n();
        Y.o_2 materialize = Y.a_2.c(composer, modifier);
        x0.i constructor = x0.j.b;
        composer.Z();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.i0();
        }
        M.d_2.U(composer, x0.j.f, measurePolicy);
        M.d_2.U(composer, x0.j.e, localMap);
        x0.h_2 setCompositeKeyHash = x0.j.g;
        if (composer.O || !h5.i.a(composer.L(), keyHash)) {
            androidx.health.platform.client.proto.Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
        }
        M.d_2.U(composer, x0.j.d, materialize);
        composer.V(-2026256649);
        // Seven single-letter labels starting with "m". The repeated "t" and "s" cause no clash
        // because each label is drawn in turn at its place in the loop.
        for (String day : (List<String>) T4.p_2.L(new String[]{"m", "t", "w", "t", "f", "s", "s"})) {
            // Each header box gets the same x.c0_2.b(…, 1.0F) call as a DayCell, so header columns
            // and day columns are built alike. The labels are drawn at alpha 0.3, dimmer than the
            // month title at 0.5.
            Y.o_2 modifier2 = x.c0_2.b(companion, 1.0F);
            v0.E_2 maybeCache = x.m_2.e(Y.b_2.m, false);
            int keyHash2 = composer.P;
            M.m0_2 localMap2 = composer.n();
            Y.o_2 materialize2 = Y.a_2.c(composer, modifier2);
            x0.i constructor2 = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor2);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, maybeCache);
            M.d_2.U(composer, x0.j.e, localMap2);
            x0.h_2 setCompositeKeyHash2 = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), keyHash2)) {
                androidx.health.platform.client.proto.Y_2.v(keyHash2, composer, keyHash2, setCompositeKeyHash2);
            }
            M.d_2.U(composer, x0.j.d, materialize2);
            composer.V(-314287573);
            app.theme.ChatTextStyles textStyles = (app.theme.ChatTextStyles) composer.l(app.theme.ChatThemeLocals.LocalTextStyles);
            composer.q(false);
            G0.K_2 textStyle = textStyles.labelStyle;
            composer.V(2143234154);
            app.theme.ChatColors colors = (app.theme.ChatColors) composer.l(app.theme.ChatThemeLocals.LocalColors);
            composer.q(false);
            app.chat.ui.Texts.StyledText(day, null, textStyle, colors.muted, 0.3F, null, 0, 0, null, composer, 24576, 482);
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
    }
    M.r0_2 endRestartGroup = composer.u();
    if (endRestartGroup != null) {
        // Legend uses the same ListStepAction type with 1, and this function uses 2; both carry
        // only changed.
        endRestartGroup.d = new ListStepAction(changed, 2);
    }
}
}
