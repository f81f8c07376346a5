/*
 * Draws the spending section into the composer passed to j. It shows a setup card while some
 * required permissions are not granted, a period selector, and a row that steps to the previous or
 * next range. Below that come the total spent with a change indicator, a category or merchant
 * breakdown, and action rows for a report, a weekly Ask AI entry and an Advanced section. The
 * figures shown are read with getValue from the M.b0_2 holders given to the constructor. Each
 * composer.V is matched by a composer.q(false) and each emitted node by a composer.q(true), so any
 * new branch must keep these pairs balanced.
 */
package app.settings;

import android.content.Context;

import app.backup3.CategorySum;
import app.backup3.MerchantSum;
import app.backup3.Period;
import app.backup3.PeriodRange;
import app.theme.AppTheme;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.chat.ui.SuggestionBase;
import app.effects.AlphaModifierKt;
import app.filter.ForwardingAction;
import app.filter.PermissionType;
import app.filter.SwitchLambda;
import app.habits.ActionDispatcher;
import app.habits.ActionLambda;
import app.habits.ActionDispatcher2;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.report.ReportGenerator;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ChatTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// ── Spending ───────────────────────────────────────────────────────────────

public final class SpendingScreen implements g5.e_2 {
    /**
     * Invoked through a ForwardingAction when the setup card is tapped; a change reported by
     * composer.g for this value makes a new handler.
     */
    public final g5.a_2 $onEnable;
    /**
     * Handed with the context to LaunchActionRunner for the report row; a change in either one
     * replaces the runner.
     */
    public final x5.e_2 $reportGenerator;
    /**
     * Used for the permission checks and as a dependency of the report, Ask AI and rebuild
     * handlers.
     */
    public final Context $context;
    /**
     * Passed with the context to ActionDispatcher2 for the rebuild row, which is drawn only while
     * the Advanced section is open.
     */
    public final AppDrawerViewModel $database;
    public final AppSettings $repository;
    /**
     * Holders read with getValue while drawing; period, totals and expanded are also captured by
     * handlers built in j.
     */
    public final M.b0_2 $period;
    public final M.b0_2 $totals;
    public final M.b0_2 $expanded;
    public final M.b0_2 $selectedDate;
    public final M.b0_2 $spent;
    public final M.b0_2 $budget;
    public final M.b0_2 $useAdjusted;
    public final M.b0_2 $adjustedItems;
    public final M.b0_2 $items;
    public final M.b0_2 $weeks;
    public final M.b0_2 $weekRange;
    public final M.b0_2 $advancedExpanded;

    /**
     * Stores every argument as given, with no checks.
     */
    public SpendingScreen(g5.a_2 $onEnable, x5.e_2 $reportGenerator, Context $context,
            AppDrawerViewModel $database, AppSettings $repository, M.b0_2 $period, M.b0_2 $totals,
            M.b0_2 $expanded, M.b0_2 $selectedDate, M.b0_2 $spent, M.b0_2 $budget, M.b0_2 $useAdjusted,
            M.b0_2 $adjustedItems, M.b0_2 $items, M.b0_2 $weeks, M.b0_2 $weekRange, M.b0_2 $advancedExpanded) {
        this.$onEnable = $onEnable;
        this.$reportGenerator = $reportGenerator;
        this.$context = $context;
        this.$database = $database;
        this.$repository = $repository;
        this.$period = $period;
        this.$totals = $totals;
        this.$expanded = $expanded;
        this.$selectedDate = $selectedDate;
        this.$spent = $spent;
        this.$budget = $budget;
        this.$useAdjusted = $useAdjusted;
        this.$adjustedItems = $adjustedItems;
        this.$items = $items;
        this.$weeks = $weeks;
        this.$weekRange = $weekRange;
        this.$advancedExpanded = $advancedExpanded;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        M.p_2 composer = (M.p_2) composerObject;
        // When the low two bits of changedObject equal 2 and composer.C() returns true, only
        // composer.Q() is called and nothing is drawn.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // Number of required permissions already granted
            List requiredPermissions = SpentsComposables.requiredPermissions;
            Context context = this.$context;
            int grantedCount;
            // An empty list leaves grantedCount at 0; otherwise each PermissionType for which
            // ChatScreensKt.isCapabilityGranted returns true, given this context and $repository,
            // adds one.
            if (requiredPermissions != null && requiredPermissions.isEmpty()) {
                grantedCount = 0;
            } else {
                Iterator iterator = requiredPermissions.iterator();
                grantedCount = 0;
                while (iterator.hasNext()) {
                    PermissionType permission = (PermissionType) iterator.next();
                    if (ChatScreensKt.isCapabilityGranted(context, $repository, permission) && ++grantedCount < 0) {
                        T4.p_2.O();
                        throw null;
                    }
                }
            }
            // This group is opened whether or not the setup card is drawn and is closed by the
            // composer.q(false) after it, so the calls that follow meet the same structure either
            // way.
            composer.V(-1062968596);
            List permissions = SpentsComposables.requiredPermissions;
            int size = permissions.size();
            M.V_2 empty = M.l_2.a;
            Y.l_2 modifier = Y.l_2.a;
            // The card appears only while grantedCount is below the list size: 2 granted of 3
            // gives the caption "2 of 3 ready. Tap to enable the rest.", while 3 of 3 draws
            // nothing here.
            if (grantedCount < size) {
                Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                composer.V(5004770);
                g5.a_2 onEnable = this.$onEnable;
                // A new ForwardingAction is built and passed to composer.f0 only when composer.g
                // reports that onEnable changed or composer.L() returns the marker M.l_2.a;
                // otherwise the handler returned by composer.L() is reused.
                boolean enableChanged = composer.g(onEnable);
                Object rememberedEnable = composer.L();
                if (enableChanged || rememberedEnable == empty) {
                    rememberedEnable = new ForwardingAction(19, onEnable);
                    composer.f0(rememberedEnable);
                }
                g5.a_2 onSetupClick = (g5.a_2) rememberedEnable;
                composer.q(false);
                Y.o_2 clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, onSetupClick, 7);
                // Padding of 8 and 12 is applied to the full-width modifier after the setup
                // handler is attached.
                float padding = 8;
                Y.o_2 padded = androidx.compose.foundation.layout.b_2.f(clickable, padding, 12, padding, padding);
                v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
                int boxKey = composer.P;
                M.m0_2 boxLocals = composer.n();
                Y.o_2 boxModifier = Y.a_2.c(composer, padded);
                x0.k_2.h.getClass();
                x0.i constructor = x0.j.b;
                // Emit the layout node and apply its measure policy, locals, key and modifier
                composer.Z();
                // The branch on composer.O chooses between composer.m with the node constructor
                // and composer.i0, and every node below repeats this pattern.
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                x0.h_2 setMeasurePolicy = x0.j.f;
                M.d_2.U(composer, setMeasurePolicy, boxPolicy);
                x0.h_2 setLocals = x0.j.e;
                M.d_2.U(composer, setLocals, boxLocals);
                x0.h_2 setKey = x0.j.g;
                // The key is written only when composer.O is set or the value from composer.L()
                // differs from boxKey according to h5.i.a.
                if (composer.O || !h5.i.a(composer.L(), boxKey)) {
                    androidx.health.platform.client.proto.Y_2.v(boxKey, composer, boxKey, setKey);
                }
                x0.h_2 setModifier = x0.j.d;
                M.d_2.U(composer, setModifier, boxModifier);
                // A column is emitted inside the box with the plain modifier, reusing the
                // constructor and setter objects fetched for the box.
                x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
                int columnKey = composer.P;
                M.m0_2 columnLocals = composer.n();
                Y.o_2 columnModifier = Y.a_2.c(composer, modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, setMeasurePolicy, columnPolicy);
                M.d_2.U(composer, setLocals, columnLocals);
                if (composer.O || !h5.i.a(composer.L(), columnKey)) {
                    androidx.health.platform.client.proto.Y_2.v(columnKey, composer, columnKey, setKey);
                }
                M.d_2.U(composer, setModifier, columnModifier);
                composer.V(-314287573);
                M.W0_2 textStylesLocal = ChatTheme.LocalChatTextStyles;
                ChatTextStyles headlineStyles = (ChatTextStyles) composer.l(textStylesLocal);
                composer.q(false);
                // The title and the status caption both read ChatTheme.LocalChatTextStyles, each
                // inside its own composer.V(-314287573) pair; the caption also uses
                // ChatColors.secondary at 0.8 alpha.
                Texts.StyledText("Spending tracker setup", null, headlineStyles.headline, 0L, 0.0F, null, 0, 0,
                        null, composer, 6, 506);
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2));
                String status = grantedCount + " of " + permissions.size() + " ready. Tap to enable the rest.";
                composer.V(-314287573);
                ChatTextStyles captionStyles = (ChatTextStyles) composer.l(textStylesLocal);
                composer.q(false);
                G0.K_2 caption = captionStyles.caption;
                composer.V(2143234154);
                ChatColors setupColors = (ChatColors) composer.l(ChatTheme.LocalChatColors);
                composer.q(false);
                Texts.StyledText(status, null, caption, setupColors.secondary, 0.8F, null, 0, 0, null,
                        composer, 24576, 482);
                // The first composer.q(true) closes the column and the second closes the box, the
                // reverse of the order they were opened.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            M.b0_2 period = this.$period;
            Period selectedPeriod = (Period) period.getValue();
            composer.V(-1746271574);
            Object rememberedPeriodChange = composer.L();
            M.b0_2 totals = this.$totals;
            M.b0_2 expanded = this.$expanded;
            // Unlike the setup handler, this ActionLambda has no change check: it is built only
            // when composer.L() returns M.l_2.a and keeps the period, totals and expanded holders
            // it first captured.
            if (rememberedPeriodChange == empty) {
                rememberedPeriodChange = new ActionLambda(period, totals, expanded);
                composer.f0(rememberedPeriodChange);
            }
            g5.c_2 onPeriodSelect = (g5.c_2) rememberedPeriodChange;
            composer.q(false);
            float large = 12;
            float small = 4;
            SpentsComposables.PeriodSelector(selectedPeriod, onPeriodSelect,
                    androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, large, 0.0F, small, 5), composer, 432);
            // Next is enabled while the start of the shown range compares below the start that
            // SuggestionBase.rangeFor gives for the selected period.
            boolean canGoNext = ((PeriodRange) totals.getValue()).start
                    .compareTo(SuggestionBase.rangeFor((Period) period.getValue()).start) < 0;
            String selectedDate = (String) $selectedDate.getValue();
            boolean canGoPrevious;
            // Previous needs a non-null selectedDate that compares below the shown range's start;
            // this uses String.compareTo, so the order is lexicographic.
            if (selectedDate != null && selectedDate.compareTo(((PeriodRange) totals.getValue()).start) < 0) {
                canGoPrevious = true;
            } else {
                canGoPrevious = false;
            }
            Y.o_2 rowBase = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float medium = 8;
            // The navigation row is full width and padded by medium through b_2.g; the arrows and
            // the label below are its children.
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(rowBase, 0.0F, medium, 0.0F, 0.0F, 13);
            Y.f centerVertically = Y.b_2.s;
            x.b0_2 rowPolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            M.m0_2 rowLocals = composer.n();
            Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, rowPolicy);
            x0.h_2 setLocals = x0.j.e;
            M.d_2.U(composer, setLocals, rowLocals);
            x0.h_2 setKey = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), rowKey)) {
                androidx.health.platform.client.proto.Y_2.v(rowKey, composer, rowKey, setKey);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, rowMaterialized);
            G0.K_2 previousStyle = AppTheme.typography(composer).label;
            long previousColor;
            // Each branch opens its own composer.V key for the color read, and the single
            // composer.q(false) after the branches closes whichever one was opened.
            if (canGoPrevious) {
                composer.V(-1684463797);
                previousColor = AppTheme.colors(composer).primary;
            } else {
                composer.V(-1684462862);
                previousColor = AppTheme.colors(composer).disabled;
            }
            composer.q(false);
            float previousAlpha;
            // A disabled arrow is drawn at 0.4 alpha and an enabled one at 1.0; the next arrow
            // follows the same rule.
            if (canGoPrevious) {
                previousAlpha = 1.0F;
            } else {
                previousAlpha = 0.4F;
            }
            composer.V(-1684458580);
            Y.o_2 previousModifier;
            // Only an enabled arrow gets a ResetAction through androidx.compose.foundation.a_2.f;
            // when disabled, the bare modifier is used and no handler is created.
            if (canGoPrevious) {
                composer.V(-1633490746);
                Object rememberedPrevious = composer.L();
                if (rememberedPrevious == empty) {
                    // The previous and next handlers are both ResetAction over period and totals
                    // and differ only in the last argument, 5 here and 6 for next.
                    rememberedPrevious = new ResetAction((compose.runtime.Flow) period, (compose.runtime.Flow) totals, 5);
                    composer.f0(rememberedPrevious);
                }
                g5.a_2 onPrevious = (g5.a_2) rememberedPrevious;
                composer.q(false);
                previousModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onPrevious, 7);
            } else {
                previousModifier = modifier;
            }
            composer.q(false);
            Texts.StyledText("\u2190", androidx.compose.foundation.layout.b_2.d(previousModifier, large, medium),
                    previousStyle, previousColor, previousAlpha, null, 0, 0, null, composer, 6, 480);
            String rangeLabel = ((PeriodRange) totals.getValue()).label;
            G0.K_2 detailStyle = AppTheme.typography(composer).detail;
            long accent = AppTheme.colors(composer).accent;
            // The range label from totals sits between the two arrows in the same row, in the
            // accent color.
            Texts.StyledText(rangeLabel,
                    androidx.compose.foundation.layout.b_2.e(0.0F, medium, 1, x.c0_2.b(modifier, 1.0F)), detailStyle,
                    accent, 0.0F, new R0.g_2(3), 0, 0, null, composer, 0, 464);
            G0.K_2 nextStyle = AppTheme.typography(composer).label;
            long nextColor;
            if (canGoNext) {
                composer.V(-1684436757);
                nextColor = AppTheme.colors(composer).primary;
            } else {
                composer.V(-1684435822);
                nextColor = AppTheme.colors(composer).disabled;
            }
            composer.q(false);
            float nextAlpha = canGoNext ? 1.0F : 0.4F;
            composer.V(-1684431442);
            Y.o_2 nextModifier;
            if (canGoNext) {
                composer.V(-1633490746);
                Object rememberedNext = composer.L();
                if (rememberedNext == empty) {
                    rememberedNext = new ResetAction((compose.runtime.Flow) period, (compose.runtime.Flow) totals, 6);
                    composer.f0(rememberedNext);
                }
                g5.a_2 onNext = (g5.a_2) rememberedNext;
                composer.q(false);
                nextModifier = androidx.compose.foundation.a_2.f(modifier, false, null, onNext, 7);
            } else {
                nextModifier = modifier;
            }
            composer.q(false);
            Y.o_2 nextPadded = androidx.compose.foundation.layout.b_2.d(nextModifier, large, medium);
            Texts.StyledText("\u2192", nextPadded, nextStyle, nextColor, nextAlpha, null, 0, 0, null, composer,
                    6, 480);
            // Closes the navigation row before the total column is emitted.
            composer.q(true);
            // The busy value read from AlphaModifierKt.LocalBusy is passed to busyAlpha with the
            // base modifier of the total text.
            M.V0_2 busy = (M.b0_2) composer.l(AlphaModifierKt.LocalBusy);
            Y.o_2 totalModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, small, 0.0F, medium, 5);
            Y.e_2 centerHorizontally = Y.b_2.v;
            x.t_2 totalPolicy = x.r_2.a(x.i.c, centerHorizontally, composer, 48);
            int totalKey = composer.P;
            M.m0_2 totalLocals = composer.n();
            Y.o_2 totalMaterialized = Y.a_2.c(composer, totalModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, totalPolicy);
            M.d_2.U(composer, setLocals, totalLocals);
            if (composer.O || !h5.i.a(composer.L(), totalKey)) {
                androidx.health.platform.client.proto.Y_2.v(totalKey, composer, totalKey, setKey);
            }
            M.d_2.U(composer, setModifier, totalMaterialized);
            M.V0_2 spent = this.$spent;
            // The total text comes from $spent through SpentsComposables.formatCurrency, and
            // ChangeIndicator then receives the same spent value with $budget and the selected
            // period.
            String spentText = SpentsComposables.formatCurrency(((Number) spent.getValue()).doubleValue());
            G0.K_2 totalStyle = G0.K_2.a(AppTheme.typography(composer).display, 0L, K5.d_2.p(34), null, null, null, 0,
                    0L, null, 16777213);
            Texts.StyledText(spentText, AlphaModifierKt.busyAlpha(modifier, (Boolean) busy.getValue()),
                    totalStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
            SpentsComposables.ChangeIndicator(((Number) spent.getValue()).doubleValue(),
                    ((Number) this.$budget.getValue()).doubleValue(), (Period) period.getValue(), composer, 0);
            composer.q(true);
            M.V0_2 useAdjusted = this.$useAdjusted;
            boolean adjusted = (Boolean) useAdjusted.getValue();
            composer.V(-1633490746);
            Object rememberedToggle = composer.L();
            if (rememberedToggle == empty) {
                // Built once with useAdjusted and expanded; its state decides below whether
                // merchant or category rows are listed.
                rememberedToggle = new SwitchLambda(useAdjusted, 10, expanded);
                composer.f0(rememberedToggle);
            }
            g5.c_2 onAdjustedToggle = (g5.c_2) rememberedToggle;
            composer.q(false);
            SpentsComposables.CategoryMerchantRow(adjusted, onAdjustedToggle,
                    androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, small, 0.0F, 0.0F, 13), composer, 432);
            ArrayList rows;
            // Both branches map each sum to an S4.h_2 pair of name and total, and a name for which
            // p5.j.i0 returns true is replaced by a dash so the row keeps a label.
            if ((Boolean) useAdjusted.getValue()) {
                Iterable adjustedItems = (List) this.$adjustedItems.getValue();
                rows = new ArrayList<>(T4.q_2.Q(adjustedItems, 10));
                for (MerchantSum item : (Iterable<MerchantSum>) adjustedItems) {
                    String name = item.merchant;
                    if (p5.j.i0(name)) {
                        name = "\u2014";
                    }
                    Double total = item.total;
                    rows.add(new S4.h_2(name, total));
                }
            } else {
                Iterable items = (List) this.$items.getValue();
                rows = new ArrayList<>(T4.q_2.Q(items, 10));
                for (CategorySum item : (Iterable<CategorySum>) items) {
                    String name = item.category;
                    if (p5.j.i0(name)) {
                        name = "\u2014";
                    }
                    Double total = item.total;
                    rows.add(new S4.h_2(name, total));
                }
            }
            // An empty list draws a single muted dash in place of rows and shows no toggle.
            if (rows.isEmpty()) {
                composer.V(1411942867);
                composer.V(-314287573);
                ChatTextStyles emptyStyles = (ChatTextStyles) composer.l(ChatTheme.LocalChatTextStyles);
                composer.q(false);
                G0.K_2 emptyCaption = emptyStyles.caption;
                composer.V(2143234154);
                ChatColors emptyColors = (ChatColors) composer.l(ChatTheme.LocalChatColors);
                composer.q(false);
                long emptyMuted = emptyColors.muted;
                Texts.StyledText("\u2014",
                        androidx.compose.foundation.layout.b_2.g(modifier, medium, medium, 0.0F, small, 4),
                        emptyCaption, emptyMuted, 0.0F, null, 0, 0, null, composer, 54, 496);
                composer.q(false);
            } else {
                composer.V(1412233988);
                // When collapsed, 5 is passed to T4.o_2.t0; when expanded, the full size is
                // passed. For 8 rows collapsed, visibleCount is 5 and hiddenCount is 3, so the
                // toggle text is built by D.i0_2.g from 3, "+ " and " more".
                int visibleCount = ((Boolean) expanded.getValue()).booleanValue() ? rows.size() : 5;
                composer.V(-1062819131);
                for (S4.h_2 row : (List<S4.h_2>) T4.o_2.t0(rows, visibleCount)) {
                    // Each row is drawn by SpentsComposables.SummaryItem with its name and its
                    // total as a double.
                    SpentsComposables.SummaryItem((String) row.i_2, ((Number) row.j).doubleValue(), composer, 0);
                }
                composer.q(false);
                // hiddenCount always subtracts 5, even when expanded, so the toggle, which reads
                // "Show less" while expanded, appears only when there are more than five rows.
                int hiddenCount = rows.size() - 5;
                if (hiddenCount > 0) {
                    String toggleText = ((Boolean) expanded.getValue()).booleanValue() ? "Show less"
                            : D.i0_2.g(hiddenCount, "+ ", " more");
                    composer.V(-314287573);
                    ChatTextStyles toggleStyles = (ChatTextStyles) composer.l(ChatTheme.LocalChatTextStyles);
                    composer.q(false);
                    G0.K_2 captionStyle = toggleStyles.caption;
                    composer.V(2143234154);
                    ChatColors toggleColors = (ChatColors) composer.l(ChatTheme.LocalChatColors);
                    composer.q(false);
                    long mutedColor = toggleColors.muted;
                    composer.V(5004770);
                    Object rememberedShowMore = composer.L();
                    if (rememberedShowMore == empty) {
                        rememberedShowMore = new ToggleAction3(expanded, 2);
                        composer.f0(rememberedShowMore);
                    }
                    g5.a_2 onShowMore = (g5.a_2) rememberedShowMore;
                    composer.q(false);
                    Texts.StyledText(toggleText,
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(modifier, false,
                            null, onShowMore, 7), medium, 6, 0.0F, small, 4), captionStyle, mutedColor, 0.0F, null, 0,
                            0, null, composer, 0, 496);
                }
                composer.q(false);
            }
            // A divider separates the breakdown from the action rows.
            CloseUtils.InsetDivider(0, composer);
            composer.V(-1633490746);
            x5.e_2 reportGenerator = this.$reportGenerator;
            // The bitwise | makes both composer.i calls run on every pass; the LaunchActionRunner
            // is rebuilt when either the generator or the context changed.
            boolean reportChanged = composer.i(reportGenerator) | composer.i(context);
            Object rememberedReport = composer.L();
            if (reportChanged || rememberedReport == empty) {
                rememberedReport = new LaunchActionRunner(reportGenerator, context, 0);
                composer.f0(rememberedReport);
            }
            g5.a_2 onReport = (g5.a_2) rememberedReport;
            composer.q(false);
            // The report label names last month whatever period or range is selected.
            CloseUtils.LabeledValueRow("Generate last month report", "Run", null, onReport, composer, 54, 92);
            composer.V(-1062763956);
            // The Ask AI row exists only for Period.WEEK and shows the current range label. Its
            // ActionDispatcher is rebuilt only when the context changes; otherwise it keeps the
            // totals, weeks and weekRange holders it first captured.
            if ((Period) period.getValue() == Period.WEEK) {
                String weekLabel = ((PeriodRange) totals.getValue()).label;
                composer.V(-1224400529);
                boolean contextChanged = composer.i(context);
                Object rememberedAsk = composer.L();
                if (contextChanged || rememberedAsk == empty) {
                    ActionDispatcher askAction = new ActionDispatcher(context, totals, $weeks, $weekRange, 13);
                    composer.f0(askAction);
                    rememberedAsk = askAction;
                }
                g5.a_2 onAsk = (g5.a_2) rememberedAsk;
                composer.q(false);
                CloseUtils.LabeledValueRow("Ask AI", weekLabel, null, onAsk, composer, 6, 92);
            }
            composer.q(false);
            M.b0_2 advancedExpanded = $advancedExpanded;
            // The Advanced row shows a minus sign while open and a plus while closed, and its
            // ToggleAction3 over advancedExpanded is built once.
            String advancedSign = ((Boolean) advancedExpanded.getValue()).booleanValue() ? "\u2212" : "+";
            composer.V(5004770);
            Object rememberedAdvanced = composer.L();
            if (rememberedAdvanced == empty) {
                rememberedAdvanced = new ToggleAction3(advancedExpanded, 3);
                composer.f0(rememberedAdvanced);
            }
            g5.a_2 onAdvanced = (g5.a_2) rememberedAdvanced;
            composer.q(false);
            CloseUtils.LabeledValueRow("Advanced", advancedSign, null, onAdvanced, composer, 196614, 92);
            // The rebuild row is drawn only while advancedExpanded is true, and its
            // ActionDispatcher2 is rebuilt when the database or the context changes.
            if ((Boolean) advancedExpanded.getValue()) {
                composer.V(-1633490746);
                AppDrawerViewModel database = $database;
                boolean rebuildChanged = composer.i(database) | composer.i(context);
                Object rememberedRebuild = composer.L();
                if (rebuildChanged || rememberedRebuild == empty) {
                    rememberedRebuild = new ActionDispatcher2(13, database, context, false);
                    composer.f0(rememberedRebuild);
                }
                g5.a_2 onRebuild = (g5.a_2) rememberedRebuild;
                composer.q(false);
                CloseUtils.LabeledValueRow("Rebuild database", "Run", null, onRebuild, composer, 54, 92);
            }
        }
        // Both paths, including the early composer.Q() branch, return S4.p_2.a.
        return S4.p_2.a;
    }
}
