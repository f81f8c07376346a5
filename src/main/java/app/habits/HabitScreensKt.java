/*
 * renders the habits screen and a per-habit row. HabitsScreen keeps the habit list, seeded from
 * HabitsRegistry, and a boolean flag in state objects, and counts enabled habits to decide whether
 * the five-active warning shows. It draws the header and hint text, then either an empty message
 * or a list whose item handler, HistoryActions, gets both states and the edit and detail
 * callbacks. HabitRow lays out one HabitDefinition as a clickable row with its name, a day-pattern
 * label built from WEEKDAYS and WEEKENDS, a DotsIcon box bound to onLongClick and a trailing
 * control driven by enabled and onToggle. Each composable ends by storing a lambda that captures
 * its own arguments.
 */
package app.habits;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.habit.LambdaSwitch;
import app.habits2.HabitDefinition;
import app.habits2.HabitsRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * habit composable screens: the habit list with its header, and the row for a single habit.
 */
public abstract class HabitScreensKt {

    /**
     * day numbers 1 to 5 that HabitRow labels "weekdays"; the test is Set.equals, so a habit's set
     * must hold exactly these numbers, in any order.
     */
    public static final Set WEEKDAYS = T4.m_2.K(new Integer[]{1, 2, 3, 4, 5});

    /**
     * days 6 and 7, labelled "weekends" under the same exact-match rule; a set such as {6} matches
     * neither constant and falls through to the per-day list.
     */
    public static final Set WEEKENDS = T4.m_2.K(new Integer[]{6, 7});

    public static final List DAY_NAMES = T4.p_2.L(new String[]{
            "mon", "tue", "wed", "thu", "fri", "sat", "sun",
    });

    /**
     * onClick is bound to the whole row, onLongClick to the DotsIcon box, and onToggle goes to the
     * trailing control together with habit.enabled.
     */
    public static final void HabitRow(HabitDefinition habit, g5.a_2 onClick, g5.a_2 onLongClick, g5.c_2 onToggle, M.p_2 composer, int i) {
        composer.X(-351025537);
        // each parameter adds a two-bit flag, the larger value when composer.i returns true for
        // it: 4 or 2 for habit, 32 or 16 for onClick, 256 or 128 for onLongClick, 2048 or 1024 for
        // onToggle.
        int i2 = i | (composer.i(habit) ? 4 : 2) | (composer.i(onClick) ? 32 : 16) | (composer.i(onLongClick) ? 256 : 128)
                | (composer.i(onToggle) ? 2048 : 1024);
        // 1171 keeps bit 0 and the low bit of each flag. Example: with i = 0 and all four checks
        // false, i2 = 2|16|128|1024 = 1170, so the body runs only when composer.C() returns false,
        // otherwise composer.Q() runs instead. If the habit check is true, i2 = 1172, 1172 & 1171
        // = 1168, and the body runs without consulting composer.C().
        if ((i2 & 1171) != 1170 || !composer.C()) {
            Y.l_2 companion = Y.l_2.a;
            // read once; it chooses the title's 1.0 or 0.5 argument and is also the value handed
            // to the trailing control.
            boolean enabled = habit.enabled;
            // both values are reused: paddingVertical also pads the dots box, and
            // paddingHorizontal sizes the element placed before the trailing control.
            float paddingVertical = 8;
            float paddingHorizontal = 4;

            // onClick is attached to the outermost modifier, the one the whole row is built from;
            // onLongClick is attached the same way, but only to the dots box.
            Y.o_2 columnModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), false, null, onClick, 7), paddingHorizontal, paddingVertical);
            x.b0_2 rowMeasurePolicy = x.a0_2.b(x.i.a, Y.b_2.s, composer, 48);
            int rowKey = composer.P;
            M.m0_2 rowContext = composer.n();
            Y.o_2 rowModifier = Y.a_2.c(composer, columnModifier);
            x0.k_2.h.getClass();
            // the same constructor reference is used again for the inner column node.
            x0.i rowConstructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, rowMeasurePolicy);
            M.d_2.U(composer, x0.j.e, rowContext);
            if (composer.O || !h5.i.a(composer.L(), rowKey)) {
                androidx.health.platform.client.proto.Y_2.v(rowKey, composer, rowKey, x0.j.g);
            }

            M.d_2.U(composer, x0.j.d, rowModifier);
            Y.o_2 fillWidthModifier = x.c0_2.b(companion, 1.0F);
            x.t_2 columnMeasurePolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int colKey = composer.P;
            M.m0_2 colContext = composer.n();
            Y.o_2 colModifier = Y.a_2.c(composer, fillWidthModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnMeasurePolicy);
            M.d_2.U(composer, x0.j.e, colContext);
            if (composer.O || !h5.i.a(composer.L(), colKey)) {
                androidx.health.platform.client.proto.Y_2.v(colKey, composer, colKey, x0.j.g);
            }
            M.d_2.U(composer, x0.j.d, colModifier);

            String habitName = habit.name;
            composer.V(-314287573);
            app.theme.ChatTextStyles ctx$iv = (app.theme.ChatTextStyles) composer.l(app.theme.ThemeLocals.e);
            composer.q(false);
            // the title and the days label both take field c of the ChatTextStyles from
            // ThemeLocals.e; they differ only in the colour and 0.6 arguments given to the days
            // label.
            G0.K_2 titleStyle = ctx$iv.c;
            app.chat.ui.Texts.StyledText(habitName, null, titleStyle, 0L, enabled ? 1.0F : 0.5F, null, 0, 0, null, composer, 0, 490);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 2));

            String daysPatternText;
            // labels are tried in order: any set of size 7 is "every day" before the equality
            // tests, then exact matches with WEEKDAYS and WEEKENDS, otherwise the per-day list.
            Set thisSet = habit.daysOfWeek;
            if (thisSet.size() == 7) {
                daysPatternText = "every day";
            } else if (thisSet.equals(WEEKDAYS)) {
                daysPatternText = "weekdays";
            } else if (thisSet.equals(WEEKENDS)) {
                daysPatternText = "weekends";
            } else {
                // walks 1 to 7 in ascending order and keeps the numbers the set contains, so
                // output follows day number rather than set order, and members outside 1..7 are
                // dropped. Example: {5, 2} becomes [2, 5], which goes with " " and LambdaSwitch(9)
                // to T4.o_2.i0 for the label text.
                m5.b_2 intRange = new m5.d_2(1, 7, 1);
                ArrayList filtered = new ArrayList<>();
                m5.c_2 it = intRange.iterator();
                while (it.k) {
                    Object element = it.next();
                    if (thisSet.contains(((Number) element).intValue())) {
                        filtered.add(element);
                    }
                }
                daysPatternText = T4.o_2.i0(filtered, " ", null, null, new LambdaSwitch(9), 30);
            }
            composer.V(-314287573);
            app.theme.ChatTextStyles ctx2 = (app.theme.ChatTextStyles) composer.l(app.theme.ThemeLocals.e);
            composer.q(false);
            G0.K_2 subtextStyle = ctx2.c;
            composer.V(2143234154);
            app.theme.ChatColors ctx3 = (app.theme.ChatColors) composer.l(app.theme.ThemeLocals.d);
            composer.q(false);
            // uses field e of the ChatColors from ThemeLocals.d, the same colour DotsIcon starts
            // from, plus a 0.6 argument that the title does not get.
            app.chat.ui.Texts.StyledText(daysPatternText, null, subtextStyle, ctx3.e, 0.6F, null, 0, 0, null, composer, 24576, 482);
            composer.q(true);

            // onLongClick goes through the same builder and arguments that gave the row onClick,
            // here applied only to this box and padded by paddingVertical.
            Y.o_2 boxModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.f(companion, false, null, onLongClick, 7), paddingVertical);
            v0.E_2 boxMeasurePolicy = x.m_2.e(Y.b_2.m, false);
            int boxKey = composer.P;
            M.m0_2 boxContext = composer.n();
            Y.o_2 boxMaterialized = Y.a_2.c(composer, boxModifier);
            x0.k_2.h.getClass();
            x0.i boxConstructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(boxConstructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, boxMeasurePolicy);
            M.d_2.U(composer, x0.j.e, boxContext);
            if (composer.O || !h5.i.a(composer.L(), boxKey)) {
                androidx.health.platform.client.proto.Y_2.v(boxKey, composer, boxKey, x0.j.g);
            }
            M.d_2.U(composer, x0.j.d, boxMaterialized);
            // i is 0 here, so inside DotsIcon whether the body runs depends on composer.C() alone.
            DotsIcon(0, composer);
            composer.q(true);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(companion, paddingHorizontal));
            // (i2 >> 6) & 112 moves onToggle's flag down from 1024/2048 to 16/32 and drops the
            // other parameters' flags. Example: with composer.i(onToggle) true, 2048 >> 6 = 32 and
            // 32 & 112 = 32.
            T1.C_2.d(enabled, onToggle, null, composer, (i2 >> 6) & 112);
            composer.q(true);
        } else {
            composer.Q();
        }
        M.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // the stored lambda keeps the caller's i rather than i2, alongside the same four
            // arguments.
            endRestartGroup.d = new MultiActionLambda(habit, onClick, onLongClick, onToggle, i, 0);
        }
    }

    /**
     * apart from the final lambda, onAddHabit is used only by the + NEW box and onDetailHabit only
     * by HistoryActions.
     */
    public static final void HabitsScreen(g5.a_2 onAddHabit, g5.c_2 onEditHabit, g5.c_2 onDetailHabit, M.p_2 composer, int i) {
        h5.i.e(onAddHabit, "onAddHabit");
        h5.i.e(onEditHabit, "onEditHabit");
        composer.X(1980484520);
        // uses the same flag scheme as HabitRow for three parameters: 4/2, 32/16 and 256/128. Here
        // 147 and 146 take the roles of 1171 and 1170; with i = 0 and all three checks false, i2
        // is 146.
        int i2 = i | (composer.i(onAddHabit) ? 4 : 2) | (composer.i(onEditHabit) ? 32 : 16) | (composer.i(onDetailHabit) ? 256 : 128);
        M.V_2 sentinel = M.l_2.a;
        if ((i2 & 147) != 146 || !composer.C()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(1849434622);
            Object habitsState$iv = composer.L();
            M.V_2 composeKey$Untracked = M.V_2.n;
            // HabitsRegistry.getHabitsList() is read only when composer.L() returns the sentinel
            // M.l_2.a; otherwise the object passed earlier to composer.f0 comes back, and the
            // registry is not read here.
            if (habitsState$iv == sentinel) {
                HabitsRegistry habitsRegistry = HabitsRegistry.INSTANCE;
                habitsState$iv = M.d_2.M(HabitsRegistry.getHabitsList(), composeKey$Untracked);
                composer.f0(habitsState$iv);
            }
            M.b0_2 mutableState = (M.b0_2) habitsState$iv;
            // the boolean flag starts as Boolean.FALSE under the same sentinel rule; it feeds
            // atLimit and is handed to HistoryActions.
            Object loadingState$iv = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
            if (loadingState$iv == sentinel) {
                loadingState$iv = M.d_2.M(Boolean.FALSE, composeKey$Untracked);
                composer.f0(loadingState$iv);
            }
            M.b0_2 mutableState2 = (M.b0_2) loadingState$iv;
            composer.q(false);
            S4.p_2 unit = S4.p_2.a;
            composer.V(5004770);
            Object effectBlock$iv$iv = composer.L();
            // StateUpdater is built only under the sentinel rule and is keyed on the constant
            // unit, while WidgetListLoader below is also rebuilt whenever composer.i(context) is
            // true.
            if (effectBlock$iv$iv == sentinel) {
                effectBlock$iv$iv = new StateUpdater(mutableState, 7);
                composer.f0(effectBlock$iv$iv);
            }
            g5.c_2 function1 = (g5.c_2) effectBlock$iv$iv;
            composer.q(false);
            M.d_2.c(unit, function1, composer);
            composer.V(-1633490746);
            boolean changed$iv$iv = composer.i(context);
            Object widgetLoader = composer.L();
            if (changed$iv$iv || widgetLoader == sentinel) {
                WidgetListLoader listLoader = new WidgetListLoader(context, mutableState, null);
                composer.f0(listLoader);
                widgetLoader = listLoader;
            }
            g5.e_2 function2 = (g5.e_2) widgetLoader;
            composer.q(false);
            M.d_2.f(composer, function2, unit);
            // counts enabled habits, and an empty list gives 0 without iterating; the negative
            // check fires only if the counter wraps.
            int activeCount = 0;
            List activeList = (List) mutableState.getValue();
            if (activeList != null && activeList.isEmpty()) {
                activeCount = 0;
            } else {
                Iterator it = activeList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    boolean isEnabled = ((HabitDefinition) next).enabled;
                    if (isEnabled) {
                        activeCount++;
                    }
                    if (isEnabled && activeCount < 0) {
                        T4.p_2.O();
                        throw null;
                    }
                }
            }
            // the 5 here must match the two texts below that print "max 5 active". atLimit is also
            // true whenever the boolean flag is set, whatever the count; with the flag false, 5
            // enabled gives true and 4 gives false.
            boolean atLimit = ((Boolean) mutableState2.getValue()).booleanValue() || activeCount >= 5;
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 headerPadding = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, 20.0f, 35, 20.0f, 28);
            x.t_2 colPolicy3 = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int colKey3 = composer.P;
            M.m0_2 colContext3 = composer.n();
            Y.o_2 colModifier3 = Y.a_2.c(composer, headerPadding);
            x0.k_2.h.getClass();
            x0.i c2 = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(c2);
            } else {
                composer.i0();
            }
            x0.h_2 updater$iv$iv2 = x0.j.f;
            M.d_2.U(composer, updater$iv$iv2, colPolicy3);
            x0.h_2 updater$iv$iv3 = x0.j.e;
            M.d_2.U(composer, updater$iv$iv3, colContext3);
            x0.h_2 updater$iv$iv4 = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), colKey3)) {
                androidx.health.platform.client.proto.Y_2.v(colKey3, composer, colKey3, updater$iv$iv4);
            }
            x0.h_2 updater$iv$iv5 = x0.j.d;
            M.d_2.U(composer, updater$iv$iv5, colModifier3);

            Y.o_2 fillMax2 = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, Y.b_2.s, composer, 48);
            int rowKey = composer.P;
            M.m0_2 rowContext = composer.n();
            Y.o_2 rowModifier = Y.a_2.c(composer, fillMax2);
            composer.Z();
            if (composer.O) {
                composer.m(c2);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, updater$iv$iv2, rowPolicy);
            M.d_2.U(composer, updater$iv$iv3, rowContext);
            if (composer.O || !h5.i.a(composer.L(), rowKey)) {
                androidx.health.platform.client.proto.Y_2.v(rowKey, composer, rowKey, updater$iv$iv4);
            }
            M.d_2.U(composer, updater$iv$iv5, rowModifier);

            G0.K_2 headerStyle = T1.s_2.o(composer).d;
            app.chat.ui.Texts.StyledText("HABITS", x.c0_2.b(companion, 1.0F),
                    headerStyle, 0L, 0.0f, null, 0, 0, null, composer, 6, 504);

            // + NEW gets onAddHabit with padding 8; atLimit does not touch this handler and only
            // adds the warning text below.
            Y.o_2 clickModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.f(companion, false, null, onAddHabit, 7), 8);
            v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
            int boxKey = composer.P;
            M.m0_2 boxContext = composer.n();
            Y.o_2 boxModifier = Y.a_2.c(composer, clickModifier);
            composer.Z();
            if (composer.O) {
                composer.m(c2);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, updater$iv$iv2, boxPolicy);
            M.d_2.U(composer, updater$iv$iv3, boxContext);
            if (composer.O || !h5.i.a(composer.L(), boxKey)) {
                androidx.health.platform.client.proto.Y_2.v(boxKey, composer, boxKey, updater$iv$iv4);
            }
            M.d_2.U(composer, updater$iv$iv5, boxModifier);

            app.chat.ui.Texts.StyledText("+ NEW", null, T1.s_2.o(composer).d, 0L, 0.0f, null, 0, 0, null, composer, 6, 506);
            composer.q(true);
            composer.q(true);

            // paddingDp separates both the hint and the warning from what comes above them, and 18
            // separates the texts from the list or the empty message.
            float paddingDp = 6;
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, paddingDp));
            // this hint appears on every run of the body, whether or not the atLimit warning
            // follows.
            app.chat.ui.Texts.StyledText("max 5 active \u00b7 counts days done, never resets", null, T1.s_2.o(composer).c, T1.s_2.j(composer).e, 0.6F, null, 0, 0, null, composer, 24582, 482);
            composer.V(-1386199921);
            if (atLimit) {
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, paddingDp));
                app.chat.ui.Texts.StyledText("max 5 active. disable one first.", null, T1.s_2.o(composer).c, T1.s_2.j(composer).e, 0.0f, null, 0, 0, null, composer, 6, 498);
            }
            composer.q(false);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 18));
            List currentList = (List) mutableState.getValue();
            // an empty list shows only the message, padded 32; otherwise the list is drawn with
            // HistoryActions as its item handler and bottomPadding built from 32.
            if (currentList.isEmpty()) {
                composer.V(-22154480);
                Y.o_2 emptyPadding = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.c, 32);
                v0.E_2 emptyPolicy = x.m_2.e(Y.b_2.m, false);
                int emptyKey = composer.P;
                M.m0_2 emptyContext = composer.n();
                Y.o_2 emptyModifier = Y.a_2.c(composer, emptyPadding);
                composer.Z();
                if (composer.O) {
                    composer.m(c2);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, updater$iv$iv2, emptyPolicy);
                M.d_2.U(composer, updater$iv$iv3, emptyContext);
                if (composer.O || !h5.i.a(composer.L(), emptyKey)) {
                    androidx.health.platform.client.proto.Y_2.v(emptyKey, composer, emptyKey, updater$iv$iv4);
                }
                M.d_2.U(composer, updater$iv$iv5, emptyModifier);
                app.chat.ui.Texts.StyledText("No habits yet. Tap + New to add one.", null, T1.s_2.o(composer).c, T1.s_2.j(composer).e, 0.0f, null, 0, 0, null, composer, 6, 498);
                composer.q(true);
                composer.q(false);
            } else {
                composer.V(-21673236);
                app.layout.compose.X_2 bottomPadding = androidx.compose.foundation.layout.b_2.a(32);
                composer.V(-1224400529);
                // 896 isolates onDetailHabit's flag and 112 isolates onEditHabit's, so == 256 and
                // == 32 mean composer.i returned true for them. HistoryActions is rebuilt when
                // either of those checks or composer.i(context) is true, or when the stored value
                // is the sentinel.
                boolean invalidKeyFlag = ((i2 & 896) == 256) | (i2 & 112) == 32 | composer.i(context);
                Object onItemClick = composer.L();
                if (invalidKeyFlag || onItemClick == sentinel) {
                    onItemClick = new HistoryActions(mutableState, onEditHabit, onDetailHabit, context, mutableState2);
                    composer.f0(onItemClick);
                }
                g5.c_2 onItemClickLambda = (g5.c_2) onItemClick;
                composer.q(false);
                T1.h_2.n(390, 250, composer, null, androidx.compose.foundation.layout.c_2.c, onItemClickLambda, null, null, bottomPadding, null, false);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Q();
        }
        M.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // captures the three callbacks and the caller's i.
            endRestartGroup.d = new DispatchLambda2(onAddHabit, onEditHabit, onDetailHabit, i, 0);
        }
    }

    /**
     * two rows of three small dots in the theme's colour.
     */
    public static final void DotsIcon(int i, M.p_2 composer) {
        composer.X(-1389850167);
        // HabitRow passes 0, so the body then depends on composer.C() alone, while any nonzero i
        // makes it run.
        if (i != 0 || !composer.C()) {
            composer.V(2143234154);
            app.theme.ChatColors ctx$iv = (app.theme.ChatColors) composer.l(app.theme.ThemeLocals.d);
            composer.q(false);
            // read once before the loops, so all six dots start from one colour value, each
            // combined with 0.55.
            long primaryColor = ctx$iv.e;
            // the same 2.5 is passed to x.i.g for the column and again for every row, so one gap
            // value serves both directions.
            float dotGap = (float) 2.5;
            x.f verticalArrangement = x.i.g(dotGap);
            Y.l_2 boxModifier = Y.l_2.a;
            x.t_2 columnPolicy = x.r_2.a(verticalArrangement, Y.b_2.u, composer, 6);
            int i2 = composer.P;
            M.m0_2 compositionContext = composer.n();
            Y.o_2 boxModifier2 = Y.a_2.c(composer, boxModifier);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnPolicy);
            M.d_2.U(composer, x0.j.e, compositionContext);
            if (composer.O || !h5.i.a(composer.L(), i2)) {
                androidx.health.platform.client.proto.Y_2.v(i2, composer, i2, x0.j.g);
            }
            M.d_2.U(composer, x0.j.d, boxModifier2);
            composer.V(-1630853972);
            int rowIndex = 0;
            // rowIndex takes the values 0 and 1; each pass builds one row node holding three dots
            // of size 3.
            while (rowIndex < 2) {
                x.b0_2 rowPolicy = x.a0_2.b(x.i.g(dotGap), Y.b_2.r, composer, 6);
                // rowIndex2 holds composer.P for this row's node; it is not a loop index.
                int rowIndex2 = composer.P;
                M.m0_2 rowContext = composer.n();
                Y.o_2 rowModifier = Y.a_2.c(composer, boxModifier);
                x0.k_2.h.getClass();
                x0.i rowConstructor = x0.j.b;
                composer.Z();
                if (composer.O) {
                    composer.m(rowConstructor);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, x0.j.f, rowPolicy);
                M.d_2.U(composer, x0.j.e, rowContext);
                if (composer.O || !h5.i.a(composer.L(), rowIndex2)) {
                    androidx.health.platform.client.proto.Y_2.v(rowIndex2, composer, rowIndex2, x0.j.g);
                }
                M.d_2.U(composer, x0.j.d, rowModifier);
                composer.V(923106300);
                int colIndex = 0;
                while (colIndex < 3) {
                    x.m_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(boxModifier, 3),
                            f0.w_2.b(primaryColor, 0.55F), C.e_2.a), composer, 0);
                    colIndex++;
                }
                composer.q(false);
                composer.q(true);
                rowIndex++;
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        M.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // the stored lambda keeps the caller's i and the constant 3.
            endRestartGroup.d = new RolloverCoroutine(i, 3);
        }
    }
}
