/*
 * A Compose function in its expanded form that builds the Finance page top to bottom. It remembers
 * the states the page shares with its children and starts the invested-amount load. It reads the
 * budget preferences and subscriptions into figures on each composition. It then composes the
 * snapshot, the budget overview, the subscriptions card and the spends panel. prefsVersion is the
 * state the children use to make this function recompute, and the subscriptions toggle action is
 * shared by the overview and the card header.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import app.backup3.Repository;
import app.budget.BudgetSnapshotKt;
import app.currency.Subscription;
import app.currency.SubscriptionStore;
import app.drawer.BooleanToggleAction;
import app.habits.MultiActionLambda;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.model.BudgetItem;
import app.model.FixedPaymentParser;
import com.quatedor.ftw.finance.spents.SpentsDatabase;
import theme.PeriodDates;

/**
 * The settings' Finance page (the router's SAVINGS destination): this month's snapshot and the
 * budget overview, fed from the budget preferences, the fixed payments, the subscriptions and the
 * spends database. permissionLauncher asks for the notification permission of the budget
 * reminder; onOpenSpendSetup opens the setup in its "spend" mode.
 */
public final class FinanceScreen {
    private FinanceScreen() {
    }

    public static void MainScreen(AppSettings settings, AppDrawerViewModel viewModel, H1.p_2 permissionLauncher,
            g5.a_2 onOpenSpendSetup, M.p_2 composer, int changed) {
        composer.startRestartGroup(-1403870719);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.V(1849434622);
        Object empty = M.l_2.a;
        // The editors bump this version after writing a preference, which re-reads the figures.
        M.b0_2 prefsVersion = (M.b0_2) remember(composer, empty, 0);
        // invested is filled by the load task below. This state and the other holders here go to
        // BudgetOverviewScreen, which reads and may write them.
        M.b0_2 invested = (M.b0_2) remember(composer, empty, 0.0);
        M.b0_2 savedAmount = (M.b0_2) remember(composer, empty, 0.0);
        M.b0_2 advancedExpanded = (M.b0_2) remember(composer, empty, Boolean.FALSE);
        M.b0_2 askAi = (M.b0_2) remember(composer, empty, Boolean.FALSE);
        // The budget plan starts empty (null) on the first composition.
        M.b0_2 budgetPlan = (M.b0_2) remember(composer, empty, null);
        Object rememberedRepository = composer.L();
        if (rememberedRepository == empty) {
            // The dao is fetched once and kept in the slot, so later compositions reuse it instead
            // of asking the database again.
            rememberedRepository = SpentsDatabase.getInstance(context).fileStateDao();
            composer.f0(rememberedRepository);
        }
        composer.q(false);
        // What was invested this month, loaded as the snapshot loads it.
        String periodStart = PeriodDates.currentStart();
        composer.V(-1224400529);
        Object investedTask = composer.L();
        if (investedTask == empty) {
            // The task is built once, with the dates of the first composition, and kept in its
            // slot.
            investedTask = new LoadSpendByMonthTask((Repository) rememberedRepository, periodStart, PeriodDates.currentEnd(),
                    invested, null);
            composer.f0(investedTask);
        }
        composer.q(false);
        // Keyed on periodStart, so the effect is restarted only when that string differs from the
        // previous composition's.
        runtime.ComposeUpdater.launchEffect(composer, investedTask, periodStart);

        ((Number) prefsVersion.getValue()).intValue();
        SharedPreferences preferences = settings.preferences;
        double income = settings.getMonthlyIncome();
        // Both amounts are stored as a double's raw long bits. A missing key reads as 0L, which
        // decodes to 0.0.
        double investTarget = Double.longBitsToDouble(preferences.getLong(settings.secondaryAmountKey, 0L));
        double reserve = Double.longBitsToDouble(preferences.getLong(settings.tertiaryAmountKey, 0L));
        // With no stored list, "[]" is parsed, giving no fixed payments and a fixed total of 0.
        List<BudgetItem> fixedItems = FixedPaymentParser.parsePayments(String.valueOf(preferences.getString(settings.fixedItemsKey, "[]")));
        double fixedTotal = 0.0;
        for (BudgetItem item : fixedItems) {
            fixedTotal += item.amount;
        }
        double subscriptionsTotal = 0.0;
        ArrayList<Subscription> subscriptions = new ArrayList<>();
        for (Subscription subscription : SubscriptionStore.loadSubscriptions(context)) {
            // Deleted subscriptions count neither in the total nor in the card's list.
            if (!subscription.deleted) {
                subscriptionsTotal += subscription.amount;
                subscriptions.add(subscription);
            }
        }
        // Worked example: income 3000, invest target 500, reserve 200, fixed 900 and subscriptions
        // 100 give 1300. Nothing clamps the result, so it goes negative when commitments exceed
        // income.
        double variableSpending = income - investTarget - reserve - fixedTotal - subscriptionsTotal;

        BudgetSnapshotKt.BudgetSnapshot(settings, onOpenSpendSetup, ui.ModifierCompanion.INSTANCE, composer, 0);
        // The subscriptions row opens the subscriptions card below.
        composer.V(-1224400529);
        M.b0_2 subscriptionsOpen = (M.b0_2) remember(composer, empty, Boolean.FALSE);
        composer.q(false);
        // This action is given to the overview and to the card header below, so both act on the
        // same open flag.
        g5.a_2 onSubscriptionsClick = new BooleanToggleAction(subscriptionsOpen, 12);
        // Fixed payments and subscriptions are also passed as one summed figure, beside the
        // subscriptions total alone.
        new BudgetOverviewScreen(context, income, settings, reserve, fixedItems, subscriptionsTotal, onSubscriptionsClick,
                permissionLauncher, prefsVersion, investTarget, income, invested, fixedTotal + subscriptionsTotal,
                variableSpending, savedAmount, advancedExpanded, askAi, budgetPlan).Content(0, composer);
        // The subscriptions card (SubscriptionListContent): a row each, the monthly total and "+ Add subscription".
        app.chat.ui.CloseUtils.ToggleRow("Subscriptions", (Boolean) subscriptionsOpen.getValue(), onSubscriptionsClick, null,
                U.f.b(-1307129552, new SubscriptionListContent(subscriptions, context, prefsVersion, subscriptionsTotal), composer), composer, 0);
        // The spends of the money log (SpendingScreen), in a panel a tap opens.
        composer.V(-1746271574);
        M.b0_2 spentsOpen = (M.b0_2) remember(composer, empty, Boolean.FALSE);
        composer.q(false);
        g5.a_2 onSpentsToggle = new BooleanToggleAction(spentsOpen, 12);
        // The panel's open flag is read here, so opening or closing it recomposes this function.
        SpentsComposables.SpentsScreen(0, composer, viewModel, onSpentsToggle, onOpenSpendSetup, settings, (Boolean) spentsOpen.getValue());

        runtime.ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the group yields a scope, it gets a MultiActionLambda holding the original
            // arguments and changed.
            scope.updateScope = new MultiActionLambda(settings, viewModel, (Object) permissionLauncher, onOpenSpendSetup, changed, 6);
        }
    }

    /**
     * Returns the slot's value, or on first composition makes a holder with initial, stores it and
     * returns it. Successive calls get different holders, so each call takes its own slot, and the
     * calls above must keep their order.
     */
    private static Object remember(M.p_2 composer, Object empty, Object initial) {
        Object state = composer.L();
        if (state == empty) {
            state = M.d_2.M(initial, M.V_2.n);
            composer.f0(state);
        }
        return state;
    }
}
