/*
 * Builds a budget overview with a composer. Content lays out a fixed sequence of boxes, rows and
 * columns: balance, spent with an amount-in line, budget, the subscription list and its total,
 * fixed payments, variable spending, a savings goal with progress, an expandable advanced block
 * and an assistant row. Values come from the constructor fields and from settings.preferences.
 * Each click handler is built once and is reused while its change checks stay false. Most handlers
 * also receive prefsVersion, whose integer value decides when the savings goal and entries are
 * read again. Most amounts pass through PrivacyMode.mask with the Boolean from
 * PrivacyMode.localState(), and j unpacks its two arguments and calls Content.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONObject;

import app.actions.CallbackAction;
import app.currency.CurrencyFormat;
import app.habits.ActionDispatcher;
import app.budget.ItemClickAction;
import app.chat.ui.AmountFormat;
import app.theme.AppTheme;
import app.chat.ui.CloseUtils;
import app.chat.ui.NumberUtils;
import app.chat.ui.Texts;
import app.drawer.AssistantAction;
import app.drawer.BooleanToggleAction;
import app.model.AppSettings;
import app.model.BudgetItem;
import app.privacy.PrivacyMode;

/**
 * Budget overview content: balance, spending, budget, subscriptions, fixed and variable
 * payments, savings goal, advanced options and the AI entry point.
 */
public final class BudgetOverviewScreen implements g5.e_2 {
   /**
    * Supplies every context.getString label in Content and is handed to most actions; its change
    * check is part of nearly every handler rebuild condition.
    */
   public final Context context;
   /**
    * Drawn through CurrencyFormat.format in the first box and captured by the balance GoalAction.
    */
   public final double balance;
   /**
    * Source of preferences and of savingsGoalKey, savingsEntriesKey, advancedFlagKey and
    * advancedCountKey, all read directly in Content; also passed to most actions.
    */
   public final AppSettings settings;
   public final double budget;
   /**
    * Raw List that Content iterates as BudgetItem; when it is empty, a single text replaces the
    * per-item rows.
    */
   public final List subscriptions;
   /**
    * The subscriptions total row is drawn only when this is above 0.0, so zero, negative and NaN
    * totals hide it.
    */
   public final double subscriptionsTotal;
   /**
    * Never attached directly; Content wraps it in a CallbackAction and rebuilds that wrapper only
    * when this reference fails its change check.
    */
   public final g5.a_2 onSubscriptionsClick;
   /**
    * Read only inside the expanded advanced block, where it goes into the flag row's
    * ActionDispatcher.
    */
   public final H1.p_2 navigator;
   /**
    * Its value is read as a Number and truncated with intValue. That integer keys the re-read of
    * the savings goal and entries, and the same state object goes into most actions so they can
    * change it.
    */
   public final M.b0_2 prefsVersion;
   public final double spent;
   /**
    * Passed as the first argument of every AmountFormat.formatShare call and to each AmountRow;
    * Content never formats it on its own.
    */
   public final double currency;
   /**
    * Its value is read as a Number each time it is used and is subtracted from spent to build the
    * amount-in line.
    */
   public final M.b0_2 goal;
   public final double fixedPayments;
   public final double variableSpending;
   /**
    * Converted by AmountFormat.stateAmount and added to the sum of the stored savings entries to
    * form the saved total.
    */
   public final M.b0_2 savedAmount;
   /**
    * Its Boolean value chooses between the minus sign and "+" and gates the advanced rows; the
    * BooleanToggleAction built from it is the only handler in Content that gets no change check.
    */
   public final M.b0_2 advancedExpanded;
   /**
    * Handed, together with budgetPlan, only to the AssistantAction behind the last row.
    */
   public final M.b0_2 askAi;
   public final M.b0_2 budgetPlan;

   /**
    * Copies each argument unchanged and validates nothing; a null subscriptions list would fail
    * later at isEmpty inside Content.
    */
   public BudgetOverviewScreen(Context context, double balance, AppSettings settings, double budget,
                               List subscriptions, double subscriptionsTotal,
                               g5.a_2 onSubscriptionsClick, H1.p_2 navigator,
                               M.b0_2 prefsVersion, double spent, double currency,
                               M.b0_2 goal, double fixedPayments,
                               double variableSpending, M.b0_2 savedAmount,
                               M.b0_2 advancedExpanded, M.b0_2 askAi, M.b0_2 budgetPlan) {
      this.context = context;
      this.balance = balance;
      this.settings = settings;
      this.budget = budget;
      this.subscriptions = subscriptions;
      this.subscriptionsTotal = subscriptionsTotal;
      this.onSubscriptionsClick = onSubscriptionsClick;
      this.navigator = navigator;
      this.prefsVersion = prefsVersion;
      this.spent = spent;
      this.currency = currency;
      this.goal = goal;
      this.fixedPayments = fixedPayments;
      this.variableSpending = variableSpending;
      this.savedAmount = savedAmount;
      this.advancedExpanded = advancedExpanded;
      this.askAi = askAi;
      this.budgetPlan = budgetPlan;
   }

   /**
    * Casts the state value to Boolean and unboxes it, so a null value throws NullPointerException;
    * Content uses it only for the mask on the amount-in line.
    */
   public static final boolean isTotalsVisible(M.b0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Same body as isTotalsVisible; Content uses it for the mask on the formatted balance.
    */
   public static final boolean isBalanceHidden(M.b0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Same body again; Content uses it for the mask on the savings goal value or its "Tap to set"
    * placeholder.
    */
   public static final boolean isHighlighted(M.b0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Emits the whole screen top to bottom. Each V call is matched by a later t, and each Z by a
    * later s, so that every block closes after its children; adding or removing a section means
    * keeping both pairings intact.
    */
   public final void Content(int $changed, M.p_2 $composer) {
      // When the low two bits of $changed equal 2 and C() returns true, Q() is called and nothing
      // below runs for this pass.
      if (($changed & 3) == 2 && $composer.C()) {
         $composer.Q();
         return;
      }
      // Every modifier chain in this method starts again from base instead of extending an earlier
      // chain.
      Y.l_2 base = Y.l_2.a;
      Y.o_2 balanceModifier = androidx.compose.foundation.layout.c_2.c(base);
      // Handler pattern used throughout: the change checks on the captured inputs are joined with
      // | rather than ||, so each check call runs on every pass whatever the earlier ones return.
      // When any check is true or L() returns the marker M.l_2.a, a new action is built and passed
      // to f0; otherwise the object L() returned is cast and used.
      $composer.V(-1224400529);
      Context context = this.context;
      boolean contextChanged = $composer.i(context);
      double balance = this.balance;
      boolean balanceChanged = contextChanged | $composer.c(balance);
      AppSettings settings = this.settings;
      boolean balanceInvalid = balanceChanged | $composer.i(settings);
      Object balanceClick = $composer.L();
      M.V_2 empty = M.l_2.a;
      M.b0_2 prefsVersion = this.prefsVersion;
      if (balanceInvalid || balanceClick == empty) {
         AppSettings currentSettings = this.settings;
         double currentBalance = this.balance;
         // The trailing int passed to GoalAction differs per row: 0 for balance, 2 for spent and 3
         // for budget; the savings goal row uses a separate four-argument constructor.
         GoalAction balanceAction = new GoalAction(context, currentBalance, currentSettings, prefsVersion, 0);
         $composer.f0(balanceAction);
         balanceClick = balanceAction;
      }
      g5.a_2 onBalanceClick = (g5.a_2) balanceClick;
      $composer.t();
      // The same a_2.f call with false, null and 7 attaches every click handler in this method;
      // only the handler argument changes.
      Y.o_2 balanceClickable = androidx.compose.foundation.a_2.f(balanceModifier, false, null, onBalanceClick, 7);
      // Shared spacing value; most paddings below reuse pad, with gap and smallGap for the tighter
      // spots.
      float pad = 8;
      Y.o_2 balancePadded = androidx.compose.foundation.layout.b_2.d(balanceClickable, pad, pad);
      Y.g_2 boxAlign = Y.b_2.i;
      // Block sequence repeated for every box, row and column below: build the policy, take the
      // hash from F and the locals from y, combine the modifier through Y.a_2.c, call Z, then call
      // m with the factory when B() is true or i0 otherwise. After that, U stores the policy,
      // locals and materialized modifier.
      v0.E_2 balancePolicy = x.m_2.e(boxAlign, false);
      int balanceHash = M.d_2.F($composer);
      M.m0_2 balanceLocals = $composer.y();
      Y.o_2 balanceMaterialized = Y.a_2.c($composer, balancePadded);
      x0.i balanceFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(balanceFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), balancePolicy);
      M.d_2.U($composer, x0.j.e(), balanceLocals);
      x0.h_2 balanceSetHash = x0.j.b();
      // The hash is written only when B() is true or h5.i.a reports that L() does not match
      // balanceHash; the same test guards every block.
      if ($composer.B() || !h5.i.a($composer.L(), balanceHash)) {
         androidx.health.platform.client.proto.Y_2.v(balanceHash, $composer, balanceHash, balanceSetHash);
      }
      M.d_2.U($composer, x0.j.d(), balanceMaterialized);
      androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
      // The privacy flag is fetched again in each section instead of once, so every masked value
      // in a block reads the state fetched for that block.
      M.b0_2 balanceHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      String balanceLabel = context.getString(2131820627);
      G0.K_2 balanceLabelStyle = AppTheme.typography($composer).label();
      Y.g_2 startAlign = Y.b_2.l;
      // Label aligned through startAlign and value through endAlign inside the same box, so both
      // texts share one clickable area.
      Texts.StyledText(balanceLabel, boxScope.a(startAlign), balanceLabelStyle, 0L, 0.0F, null, 0, 0, null,
            $composer, 0, 504);
      String balanceText = CurrencyFormat.format(balance);
      G0.K_2 balanceValueStyle = AppTheme.typography($composer).value();
      Y.g_2 endAlign = Y.b_2.n;
      // Only the value is masked, while the label stays readable.
      Texts.StyledText(balanceText, PrivacyMode.mask(boxScope.a(endAlign), isBalanceHidden(balanceHidden)),
            balanceValueStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      // Closes the balance box opened by the Z call above.
      $composer.s();

      // Column that holds the spent box and the amount-in line; it is closed by the s() right
      // after that line is drawn.
      Y.o_2 columnModifier = androidx.compose.foundation.layout.c_2.c(base);
      x.c_2 columnArrangement = x.i.c;
      Y.e_2 columnAlign = Y.b_2.u;
      x.t_2 columnPolicy = x.r_2.a(columnArrangement, columnAlign, $composer, 0);
      int columnHash = M.d_2.F($composer);
      M.m0_2 columnLocals = $composer.y();
      Y.o_2 columnMaterialized = Y.a_2.c($composer, columnModifier);
      x0.i columnFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(columnFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), columnPolicy);
      M.d_2.U($composer, x0.j.e(), columnLocals);
      x0.h_2 columnSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), columnHash)) {
         androidx.health.platform.client.proto.Y_2.v(columnHash, $composer, columnHash, columnSetHash);
      }
      M.d_2.U($composer, x0.j.d(), columnMaterialized);

      Y.o_2 spentModifier = androidx.compose.foundation.layout.c_2.c(base);
      $composer.V(-1224400529);
      boolean spentContextChanged = $composer.i(context);
      double spent = this.spent;
      boolean spentChanged = spentContextChanged | $composer.c(spent);
      AppSettings spentSettings = this.settings;
      boolean spentInvalid = spentChanged | $composer.i(spentSettings);
      Object spentClick = $composer.L();
      if (spentInvalid || spentClick == empty) {
         // Rebuilt when the context, spent or settings checks change; prefsVersion is captured but
         // not compared.
         spentClick = new GoalAction(context, spent, spentSettings, prefsVersion, 2);
         $composer.f0(spentClick);
      }
      g5.a_2 onSpentClick = (g5.a_2) spentClick;
      $composer.t();
      // Unlike the other boxes, which use d(…, pad, pad), this padding goes through b_2.f with
      // three pad values and 2.
      Y.o_2 spentPadded = androidx.compose.foundation.layout.b_2.f(
            androidx.compose.foundation.a_2.f(spentModifier, false, null, onSpentClick, 7), pad, pad, pad, 2);
      v0.E_2 spentPolicy = x.m_2.e(boxAlign, false);
      int spentHash = M.d_2.F($composer);
      M.m0_2 spentLocals = $composer.y();
      Y.o_2 spentMaterialized = Y.a_2.c($composer, spentPadded);
      x0.i spentFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(spentFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), spentPolicy);
      M.d_2.U($composer, x0.j.e(), spentLocals);
      x0.h_2 spentSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), spentHash)) {
         androidx.health.platform.client.proto.Y_2.v(spentHash, $composer, spentHash, spentSetHash);
      }
      M.d_2.U($composer, x0.j.d(), spentMaterialized);
      // Read once here and used for both the share and the value in this box.
      M.V0_2 spentHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      Y.o_2 spentRowModifier = boxScope.a(startAlign);
      Y.f rowAlign = Y.b_2.s;
      app.layout.compose.M_2 rowArrangement = x.i.a;
      // The row sits inside the spent box at startAlign and holds the label, a gap spacer and the
      // share text.
      x.b0_2 spentRowPolicy = x.a0_2.b(rowArrangement, rowAlign, $composer, 48);
      int spentRowHash = M.d_2.F($composer);
      M.m0_2 spentRowLocals = $composer.y();
      Y.o_2 spentRowMaterialized = Y.a_2.c($composer, spentRowModifier);
      x0.i spentRowFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(spentRowFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), spentRowPolicy);
      M.d_2.U($composer, x0.j.e(), spentRowLocals);
      x0.h_2 spentRowSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), spentRowHash)) {
         androidx.health.platform.client.proto.Y_2.v(spentRowHash, $composer, spentRowHash, spentRowSetHash);
      }
      M.d_2.U($composer, x0.j.d(), spentRowMaterialized);
      String spentLabel = context.getString(2131820628);
      Texts.StyledText(spentLabel, null, AppTheme.typography($composer).label(), 0L, 0.0F, null, 0, 0, null,
            $composer, 0, 506);
      float gap = 6;
      x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, gap));
      double currency = this.currency;
      // The share text comes from AmountFormat.formatShare with currency first and spent second
      // and is drawn in the secondary color.
      String spentShare = AmountFormat.formatShare(currency, spent);
      G0.K_2 spentShareStyle = AppTheme.typography($composer).value();
      long spentShareColor = AppTheme.colors($composer).secondary();
      Texts.StyledText(spentShare, PrivacyMode.mask(base, (Boolean) spentHidden.getValue()), spentShareStyle,
            spentShareColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
      // The first s() closes the row and the second closes the spent box.
      $composer.s();
      String spentText = CurrencyFormat.format(spent);
      G0.K_2 spentValueStyle = AppTheme.typography($composer).value();
      Texts.StyledText(spentText, PrivacyMode.mask(boxScope.a(endAlign), (Boolean) spentHidden.getValue()),
            spentValueStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      $composer.s();

      M.b0_2 amountInHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      M.V0_2 goal = this.goal;
      // Positive when spent exceeds the goal value. For example, spent 120 and goal 100 give 20,
      // and spent 80 with goal 100 gives -20.
      double remaining = spent - ((Number) goal.getValue()).doubleValue();
      // Branch order matters because spent <= 0.0 is tested first. With spent 120 and goal 100 the
      // text is the formatted 100, " in · ", the formatted 20 and " left". With spent 80 it ends
      // in the formatted 20 and " over". When spent equals the goal it ends in " in · done", and
      // with spent 0 it is just the formatted goal followed by " in".
      String amountIn = spent <= 0.0
            ? D.i0_2.i(CurrencyFormat.format(((Number) goal.getValue()).doubleValue()), " in")
            : remaining > 0.0
            ? CurrencyFormat.format(((Number) goal.getValue()).doubleValue()) + " in \u00b7 "
                  + CurrencyFormat.format(remaining) + " left"
            : remaining < 0.0
            ? CurrencyFormat.format(((Number) goal.getValue()).doubleValue()) + " in \u00b7 "
                  + CurrencyFormat.format(-remaining) + " over"
            : D.i0_2.i(CurrencyFormat.format(((Number) goal.getValue()).doubleValue()), " in \u00b7 done");
      G0.K_2 amountInStyle = AppTheme.typography($composer).label();
      long amountInColor = AppTheme.colors($composer).secondary();
      // Masked with isTotalsVisible and padded with pad at the sides and gap below, so it sits
      // under the spent box.
      Texts.StyledText(amountIn,
            PrivacyMode.mask(androidx.compose.foundation.layout.b_2.g(base, pad, 0.0F, pad, gap, 2),
                  isTotalsVisible(amountInHidden)),
            amountInStyle, amountInColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
      // Pairs with the Z of the column block and closes it after the amount-in line.
      $composer.s();

      Y.o_2 budgetModifier = androidx.compose.foundation.layout.c_2.c(base);
      $composer.V(-1224400529);
      boolean budgetContextChanged = $composer.i(context);
      double budget = this.budget;
      // The settings check reuses the local read for the balance section, which holds the same
      // field value.
      boolean budgetInvalid = budgetContextChanged | $composer.c(budget) | $composer.i(settings);
      Object budgetClick = $composer.L();
      if (budgetInvalid || budgetClick == empty) {
         AppSettings budgetSettings = this.settings;
         double currentBudget = this.budget;
         // Same GoalAction as balance and spent, with mode 3 and the budget amount.
         budgetClick = new GoalAction(context, currentBudget, budgetSettings, prefsVersion, 3);
         $composer.f0(budgetClick);
      }
      g5.a_2 onBudgetClick = (g5.a_2) budgetClick;
      $composer.t();
      Y.o_2 budgetPadded = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.a_2.f(budgetModifier, false, null, onBudgetClick, 7), pad, pad);
      v0.E_2 budgetPolicy = x.m_2.e(boxAlign, false);
      int budgetHash = M.d_2.F($composer);
      M.m0_2 budgetLocals = $composer.y();
      Y.o_2 budgetMaterialized = Y.a_2.c($composer, budgetPadded);
      x0.i budgetFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(budgetFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), budgetPolicy);
      M.d_2.U($composer, x0.j.e(), budgetLocals);
      x0.h_2 budgetSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), budgetHash)) {
         androidx.health.platform.client.proto.Y_2.v(budgetHash, $composer, budgetHash, budgetSetHash);
      }
      M.d_2.U($composer, x0.j.d(), budgetMaterialized);
      M.V0_2 budgetHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      Y.o_2 budgetRowModifier = boxScope.a(startAlign);
      x.b0_2 budgetRowPolicy = x.a0_2.b(rowArrangement, rowAlign, $composer, 48);
      int budgetRowHash = M.d_2.F($composer);
      M.m0_2 budgetRowLocals = $composer.y();
      Y.o_2 budgetRowMaterialized = Y.a_2.c($composer, budgetRowModifier);
      x0.i budgetRowFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(budgetRowFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), budgetRowPolicy);
      M.d_2.U($composer, x0.j.e(), budgetRowLocals);
      x0.h_2 budgetRowSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), budgetRowHash)) {
         androidx.health.platform.client.proto.Y_2.v(budgetRowHash, $composer, budgetRowHash, budgetRowSetHash);
      }
      M.d_2.U($composer, x0.j.d(), budgetRowMaterialized);
      // Budget box mirrors the spent box: label, gap, a secondary-colored share, then the masked
      // value at endAlign.
      String budgetLabel = context.getString(2131820643);
      Texts.StyledText(budgetLabel, null, AppTheme.typography($composer).label(), 0L, 0.0F, null, 0, 0, null,
            $composer, 0, 506);
      x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, gap));
      String budgetShare = AmountFormat.formatShare(currency, budget);
      G0.K_2 budgetShareStyle = AppTheme.typography($composer).value();
      long budgetShareColor = AppTheme.colors($composer).secondary();
      Texts.StyledText(budgetShare, PrivacyMode.mask(base, (Boolean) budgetHidden.getValue()), budgetShareStyle,
            budgetShareColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
      $composer.s();
      String budgetText = CurrencyFormat.format(budget);
      G0.K_2 budgetValueStyle = AppTheme.typography($composer).value();
      Texts.StyledText(budgetText, PrivacyMode.mask(boxScope.a(endAlign), (Boolean) budgetHidden.getValue()),
            budgetValueStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      $composer.s();

      // Section header with a top padding of 16, placed above either the empty text or the list.
      String sectionTitle = context.getString(2131820626);
      G0.K_2 sectionStyle = AppTheme.typography($composer).label();
      float smallGap = 4;
      Texts.StyledText(sectionTitle, androidx.compose.foundation.layout.b_2.g(base, pad, 16, 0.0F, smallGap, 4),
            sectionStyle, 0L, 0.0F, null, 0, 0, null, $composer, 48, 504);
      List subscriptions = this.subscriptions;
      // The two branches open groups with different V keys, and each closes its own group with t.
      if (subscriptions.isEmpty()) {
         $composer.V(-1592185626);
         String emptyText = context.getString(2131820631);
         G0.K_2 emptyStyle = AppTheme.typography($composer).label();
         long emptyColor = AppTheme.colors($composer).muted();
         Texts.StyledText(emptyText,
               androidx.compose.foundation.layout.b_2.g(base, pad, smallGap, 0.0F, smallGap, 4), emptyStyle,
               emptyColor, 0.0F, null, 0, 0, null, $composer, 48, 496);
         $composer.t();
      } else {
         $composer.V(-1591852531);
         // Unchecked cast: an element that is not a BudgetItem throws ClassCastException when the
         // loop reaches it.
         for (BudgetItem item : (List<BudgetItem>) subscriptions) {
            $composer.V(-1224400529);
            // The click handler depends on context, the list, settings and the item; the item is
            // compared with g rather than i.
            boolean itemChanged = $composer.i(context) | $composer.i(subscriptions);
            AppSettings itemSettings = this.settings;
            boolean itemInvalid = itemChanged | $composer.i(itemSettings) | $composer.g(item);
            Object itemClick = $composer.L();
            if (itemInvalid || itemClick == empty) {
               // ItemClickAction receives the whole list as well as the item, along with
               // prefsVersion.
               itemClick = new ItemClickAction(prefsVersion, context, subscriptions, item, itemSettings);
               $composer.f0(itemClick);
            }
            g5.a_2 onItemClick = (g5.a_2) itemClick;
            $composer.t();
            $composer.V(-1224400529);
            // The second handler is checked on the list, item and settings only, without context.
            boolean actionInvalid = $composer.i(subscriptions) | $composer.g(item) | $composer.i(itemSettings);
            Object itemAction = $composer.L();
            if (actionInvalid || itemAction == empty) {
               // ActionDispatcher mode 9 receives the list, settings, item and prefsVersion.
               itemAction = new ActionDispatcher(subscriptions, itemSettings, item, prefsVersion, 9);
               $composer.f0(itemAction);
            }
            g5.a_2 onItemAction = (g5.a_2) itemAction;
            $composer.t();
            // Each row is drawn by AmountFormat.AmountRow with both handlers; masking for item
            // amounts is left to that call.
            AmountFormat.AmountRow(item, this.currency, onItemClick, onItemAction, $composer, 0);
         }
         $composer.t();
      }

      // V and t bracket the if, so they run whether or not the total row is drawn.
      $composer.V(-1436801039);
      double subscriptionsTotal = this.subscriptionsTotal;
      if (subscriptionsTotal > 0.0) {
         M.V0_2 subscriptionsHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
         Y.o_2 subscriptionsModifier = androidx.compose.foundation.layout.c_2.c(base);
         $composer.V(5004770);
         g5.a_2 onSubscriptionsClick = this.onSubscriptionsClick;
         boolean callbackChanged = $composer.g(onSubscriptionsClick);
         Object subscriptionsClick = $composer.L();
         if (callbackChanged || subscriptionsClick == empty) {
            // Callback wrapped with mode 10; only the callback reference is checked, not the
            // total.
            subscriptionsClick = new CallbackAction(10, onSubscriptionsClick);
            $composer.f0(subscriptionsClick);
         }
         g5.a_2 onSubscriptionsRowClick = (g5.a_2) subscriptionsClick;
         $composer.t();
         Y.o_2 subscriptionsPadded = androidx.compose.foundation.layout.b_2.d(
               androidx.compose.foundation.a_2.f(subscriptionsModifier, false, null, onSubscriptionsRowClick, 7),
               pad, gap);
         x.b0_2 subscriptionsPolicy = x.a0_2.b(x.i.a, rowAlign, $composer, 48);
         int subscriptionsHash = M.d_2.F($composer);
         M.m0_2 subscriptionsLocals = $composer.y();
         Y.o_2 subscriptionsMaterialized = Y.a_2.c($composer, subscriptionsPadded);
         x0.i subscriptionsFactory = x0.j.a();
         $composer.Z();
         if ($composer.B()) {
            $composer.m(subscriptionsFactory);
         } else {
            $composer.i0();
         }
         M.d_2.U($composer, x0.j.c(), subscriptionsPolicy);
         M.d_2.U($composer, x0.j.e(), subscriptionsLocals);
         x0.h_2 subscriptionsSetHash = x0.j.b();
         if ($composer.B() || !h5.i.a($composer.L(), subscriptionsHash)) {
            androidx.health.platform.client.proto.Y_2.v(subscriptionsHash, $composer, subscriptionsHash,
                  subscriptionsSetHash);
         }
         M.d_2.U($composer, x0.j.d(), subscriptionsMaterialized);
         // Literal label, unlike the earlier labels that come from string resources.
         Texts.StyledText("Subscriptions", null, AppTheme.typography($composer).label(), 0L, 0.0F, null, 0, 0,
               null, $composer, 6, 506);
         x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, gap));
         String subscriptionsShare = AmountFormat.formatShare(currency, subscriptionsTotal);
         G0.K_2 subscriptionsShareStyle = AppTheme.typography($composer).value();
         long subscriptionsShareColor = AppTheme.colors($composer).secondary();
         Texts.StyledText(subscriptionsShare, PrivacyMode.mask(base, (Boolean) subscriptionsHidden.getValue()),
               subscriptionsShareStyle, subscriptionsShareColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
         // A weighted spacer from c0_2.b(base, 1.0F) separates the share from the value here and
         // in the fixed and progress rows.
         x.b_2.b($composer, x.c0_2.b(base, 1.0F));
         String subscriptionsText = CurrencyFormat.format(subscriptionsTotal);
         G0.K_2 subscriptionsValueStyle = AppTheme.typography($composer).value();
         Texts.StyledText(subscriptionsText, PrivacyMode.mask(base, (Boolean) subscriptionsHidden.getValue()),
               subscriptionsValueStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
         x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, pad));
         // Trailing arrow in the muted color, placed after a pad-wide spacer.
         Texts.StyledText("\u2192", null, AppTheme.typography($composer).value(),
               AppTheme.colors($composer).muted(), 0.0F, null, 0, 0, null, $composer, 6, 498);
         $composer.s();
      }
      $composer.t();

      // The fixed payments row gets no click handler and opens a single row, with no surrounding
      // box.
      M.V0_2 fixedHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      Y.o_2 fixedModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.c(base),
            pad, pad);
      app.layout.compose.M_2 fixedArrangement = x.i.a;
      x.b0_2 fixedPolicy = x.a0_2.b(fixedArrangement, rowAlign, $composer, 48);
      int fixedHash = M.d_2.F($composer);
      M.m0_2 fixedLocals = $composer.y();
      Y.o_2 fixedMaterialized = Y.a_2.c($composer, fixedModifier);
      x0.i fixedFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(fixedFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), fixedPolicy);
      M.d_2.U($composer, x0.j.e(), fixedLocals);
      x0.h_2 fixedSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), fixedHash)) {
         androidx.health.platform.client.proto.Y_2.v(fixedHash, $composer, fixedHash, fixedSetHash);
      }
      M.d_2.U($composer, x0.j.d(), fixedMaterialized);
      Texts.StyledText("Total fixed payments", null, AppTheme.typography($composer).value(), 0L, 0.0F, null,
            0, 0, null, $composer, 6, 506);
      x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, gap));
      // Formatted twice: once as a share against currency and once as a plain amount, and both are
      // masked with fixedHidden.
      double fixedPayments = this.fixedPayments;
      String fixedShare = AmountFormat.formatShare(currency, fixedPayments);
      G0.K_2 fixedShareStyle = AppTheme.typography($composer).value();
      long fixedShareColor = AppTheme.colors($composer).secondary();
      Texts.StyledText(fixedShare, PrivacyMode.mask(base, (Boolean) fixedHidden.getValue()), fixedShareStyle,
            fixedShareColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
      x.b_2.b($composer, x.c0_2.b(base, 1.0F));
      String fixedText = CurrencyFormat.format(fixedPayments);
      G0.K_2 fixedValueStyle = AppTheme.typography($composer).value();
      Texts.StyledText(fixedText, PrivacyMode.mask(base, (Boolean) fixedHidden.getValue()), fixedValueStyle,
            0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      $composer.s();

      String variableTitle = context.getString(2131820623);
      G0.K_2 variableTitleStyle = AppTheme.typography($composer).value();
      $composer.V(-1224400529);
      // The variable title handler is rebuilt on context, list or settings changes and uses
      // ActionDispatcher mode 7.
      boolean variableInvalid = $composer.i(context) | $composer.i(subscriptions) | $composer.i(settings);
      Object variableClick = $composer.L();
      if (variableInvalid || variableClick == empty) {
         ActionDispatcher variableAction = new ActionDispatcher(context, subscriptions, settings, prefsVersion, 7);
         $composer.f0(variableAction);
         variableClick = variableAction;
      }
      g5.a_2 onVariableClick = (g5.a_2) variableClick;
      $composer.t();
      // Only the title text is clickable; the variable amount box below has no handler of its own.
      Texts.StyledText(variableTitle,
            androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(base, false, null,
                  onVariableClick, 7), pad, smallGap, pad, pad),
            variableTitleStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      // Divider between the clickable title and the amounts box; another one closes the section
      // after the box.
      CloseUtils.InsetDivider(0, $composer);
      // Same box-with-row layout as spent and budget, but without padding asymmetry or a click.
      Y.o_2 variableModifier = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.layout.c_2.c(base), pad, pad);
      v0.E_2 variablePolicy = x.m_2.e(boxAlign, false);
      int variableHash = M.d_2.F($composer);
      M.m0_2 variableLocals = $composer.y();
      Y.o_2 variableMaterialized = Y.a_2.c($composer, variableModifier);
      x0.i variableFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(variableFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), variablePolicy);
      M.d_2.U($composer, x0.j.e(), variableLocals);
      x0.h_2 variableSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), variableHash)) {
         androidx.health.platform.client.proto.Y_2.v(variableHash, $composer, variableHash, variableSetHash);
      }
      M.d_2.U($composer, x0.j.d(), variableMaterialized);
      M.V0_2 variableHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      Y.o_2 variableRowModifier = boxScope.a(startAlign);
      x.b0_2 variableRowPolicy = x.a0_2.b(fixedArrangement, rowAlign, $composer, 48);
      int variableRowHash = M.d_2.F($composer);
      M.m0_2 variableRowLocals = $composer.y();
      Y.o_2 variableRowMaterialized = Y.a_2.c($composer, variableRowModifier);
      x0.i variableRowFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(variableRowFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), variableRowPolicy);
      M.d_2.U($composer, x0.j.e(), variableRowLocals);
      x0.h_2 variableRowSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), variableRowHash)) {
         androidx.health.platform.client.proto.Y_2.v(variableRowHash, $composer, variableRowHash, variableRowSetHash);
      }
      M.d_2.U($composer, x0.j.d(), variableRowMaterialized);
      String variableLabel = context.getString(2131820632);
      Texts.StyledText(variableLabel, null, AppTheme.typography($composer).label(), 0L, 0.0F, null, 0, 0,
            null, $composer, 0, 506);
      x.b_2.b($composer, androidx.compose.foundation.layout.c_2.m(base, gap));
      double variableSpending = this.variableSpending;
      String variableShare = AmountFormat.formatShare(currency, variableSpending);
      G0.K_2 variableShareStyle = AppTheme.typography($composer).value();
      long variableShareColor = AppTheme.colors($composer).secondary();
      Texts.StyledText(variableShare, PrivacyMode.mask(base, (Boolean) variableHidden.getValue()),
            variableShareStyle, variableShareColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
      $composer.s();
      String variableText = CurrencyFormat.format(variableSpending);
      G0.K_2 variableValueStyle = AppTheme.typography($composer).value();
      Texts.StyledText(variableText,
            PrivacyMode.mask(boxScope.a(endAlign), (Boolean) variableHidden.getValue()), variableValueStyle, 0L,
            0.0F, null, 0, 0, null, $composer, 0, 504);
      $composer.s();
      CloseUtils.InsetDivider(0, $composer);

      // Savings goal and saved entries are re-read whenever the preferences version changes
      int goalVersion = ((Number) prefsVersion.getValue()).intValue();
      // The goal is memoised under a V/t pair keyed by the int passed to e; the entries use an
      // identical second pair.
      $composer.V(5004770);
      boolean goalVersionChanged = $composer.e(goalVersion);
      Object storedGoal = $composer.L();
      if (goalVersionChanged || storedGoal == empty) {
         String goalKey = settings.savingsGoalKey;
         // Stored as raw long bits. A missing key gives 0L, which decodes to 0.0, so the row shows
         // "Tap to set" and the progress block is skipped.
         storedGoal = Double.longBitsToDouble(settings.preferences.getLong(goalKey, 0L));
         $composer.f0(storedGoal);
      }
      double savingsGoal = ((Number) storedGoal).doubleValue();
      $composer.t();
      int entriesVersion = ((Number) prefsVersion.getValue()).intValue();
      $composer.V(5004770);
      boolean entriesVersionChanged = $composer.e(entriesVersion);
      Object storedEntries = $composer.L();
      if (entriesVersionChanged || storedEntries == empty) {
         String entriesKey = settings.savingsEntriesKey;
         // A missing key yields "[]", which is what AmountFormat.parseObjects receives; its result
         // is cast to List below.
         storedEntries = AmountFormat.parseObjects(String.valueOf(settings.preferences.getString(entriesKey, "[]")));
         $composer.f0(storedEntries);
      }
      Iterable entries = (List) storedEntries;
      $composer.t();
      double entriesTotal = 0.0;
      // Entries without a numeric "amount" add 0.0 through optDouble. For example, amounts 50, 25
      // and one missing give 75.
      for (JSONObject entry : (Iterable<JSONObject>) entries) {
         entriesTotal = entry.optDouble("amount", 0.0) + entriesTotal;
      }
      // Saved total combines the savedAmount state with the stored entries. For example, 100 from
      // state plus 75 from entries gives 175.
      double savedTotal = AmountFormat.stateAmount(savedAmount) + entriesTotal;
      Y.o_2 goalModifier = androidx.compose.foundation.layout.c_2.c(base);
      $composer.V(-1224400529);
      // Keyed on the memoised savingsGoal, so a re-read that changes the goal also rebuilds this
      // handler.
      boolean goalInvalid = $composer.i(context) | $composer.c(savingsGoal) | $composer.i(settings);
      Object goalClick = $composer.L();
      if (goalInvalid || goalClick == empty) {
         AppSettings goalSettings = this.settings;
         // This GoalAction constructor takes the amount first and context last, and has no mode
         // int.
         GoalAction goalAction = new GoalAction(savingsGoal, goalSettings, prefsVersion, context);
         $composer.f0(goalAction);
         goalClick = goalAction;
      }
      g5.a_2 onGoalClick = (g5.a_2) goalClick;
      $composer.t();
      Y.o_2 goalPadded = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.a_2.f(goalModifier, false, null, onGoalClick, 7), pad, pad);
      v0.E_2 goalPolicy = x.m_2.e(boxAlign, false);
      int goalHash = M.d_2.F($composer);
      M.m0_2 goalLocals = $composer.y();
      Y.o_2 goalMaterialized = Y.a_2.c($composer, goalPadded);
      x0.i goalFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(goalFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), goalPolicy);
      M.d_2.U($composer, x0.j.e(), goalLocals);
      x0.h_2 goalSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), goalHash)) {
         androidx.health.platform.client.proto.Y_2.v(goalHash, $composer, goalHash, goalSetHash);
      }
      M.d_2.U($composer, x0.j.d(), goalMaterialized);
      M.b0_2 goalHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
      G0.K_2 goalLabelStyle = AppTheme.typography($composer).label();
      Texts.StyledText("Savings goal", boxScope.a(startAlign), goalLabelStyle, 0L, 0.0F, null, 0, 0, null,
            $composer, 6, 504);
      // Anything not above 0.0, including the 0.0 default, shows "Tap to set" instead of an
      // amount.
      String goalText = savingsGoal > 0.0 ? CurrencyFormat.format(savingsGoal) : "Tap to set";
      G0.K_2 goalValueStyle = AppTheme.typography($composer).value();
      // The "Tap to set" text is masked as well when the flag is set.
      Texts.StyledText(goalText, PrivacyMode.mask(boxScope.a(endAlign), isHighlighted(goalHidden)),
            goalValueStyle, 0L, 0.0F, null, 0, 0, null, $composer, 0, 504);
      $composer.s();
      // The goal > 0.0 test guards the division below, so an unset goal never divides by zero.
      $composer.V(-1436659927);
      if (savingsGoal > 0.0) {
         // Ratio of saved total to goal, bounded through NumberUtils.clamp with 0.0 and 1.0. For
         // example, 250 saved against 1000 gives 0.25.
         float progress = (float) NumberUtils.clamp(savedTotal / savingsGoal, 0.0, 1.0);
         Y.o_2 progressModifier = androidx.compose.foundation.layout.b_2.e(pad, 0.0F, 2,
               androidx.compose.foundation.layout.c_2.c(base));
         x.t_2 progressPolicy = x.r_2.a(x.i.c, columnAlign, $composer, 0);
         int progressHash = M.d_2.F($composer);
         M.m0_2 progressLocals = $composer.y();
         Y.o_2 progressMaterialized = Y.a_2.c($composer, progressModifier);
         x0.i progressFactory = x0.j.a();
         $composer.Z();
         if ($composer.B()) {
            $composer.m(progressFactory);
         } else {
            $composer.i0();
         }
         M.d_2.U($composer, x0.j.c(), progressPolicy);
         M.d_2.U($composer, x0.j.e(), progressLocals);
         x0.h_2 progressSetHash = x0.j.b();
         if ($composer.B() || !h5.i.a($composer.L(), progressHash)) {
            androidx.health.platform.client.proto.Y_2.v(progressHash, $composer, progressHash, progressSetHash);
         }
         M.d_2.U($composer, x0.j.d(), progressMaterialized);
         M.V0_2 progressHidden = (M.b0_2) $composer.l(PrivacyMode.localState());
         $composer.V(5004770);
         // The provider lambda is memoised on the float progress, compared through d.
         boolean progressChanged = $composer.d(progress);
         Object progressValue = $composer.L();
         if (progressChanged || progressValue == empty) {
            // Captures the progress computed on this pass; a new lambda is stored only when the
            // check above is true or the marker is found.
            progressValue = (g5.a_2) () -> Float.valueOf(progress);
            $composer.f0(progressValue);
         }
         g5.a_2 progressProvider = (g5.a_2) progressValue;
         $composer.t();
         // Receives the provider, a full-width modifier sized with gap, and the primary and muted
         // theme colors.
         J.t_2.a(progressProvider,
               androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(base), gap),
               AppTheme.colors($composer).primary(), AppTheme.colors($composer).muted(), 0, 0.0F, null, $composer, 48);
         x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(base, smallGap));
         Y.o_2 progressRowModifier = androidx.compose.foundation.layout.c_2.c(base);
         x.b0_2 progressRowPolicy = x.a0_2.b(x.i.a, Y.b_2.r, $composer, 0);
         int progressRowHash = M.d_2.F($composer);
         M.m0_2 progressRowLocals = $composer.y();
         Y.o_2 progressRowMaterialized = Y.a_2.c($composer, progressRowModifier);
         x0.i progressRowFactory = x0.j.a();
         $composer.Z();
         if ($composer.B()) {
            $composer.m(progressRowFactory);
         } else {
            $composer.i0();
         }
         M.d_2.U($composer, x0.j.c(), progressRowPolicy);
         M.d_2.U($composer, x0.j.e(), progressRowLocals);
         x0.h_2 progressRowSetHash = x0.j.b();
         if ($composer.B() || !h5.i.a($composer.L(), progressRowHash)) {
            androidx.health.platform.client.proto.Y_2.v(progressRowHash, $composer, progressRowHash,
                  progressRowSetHash);
         }
         M.d_2.U($composer, x0.j.d(), progressRowMaterialized);
         // Both amounts go through CurrencyFormat.format and are joined with " / ", saved total
         // first.
         String progressText = CurrencyFormat.format(savedTotal) + " / " + CurrencyFormat.format(savingsGoal);
         G0.K_2 progressTextStyle = AppTheme.typography($composer).label();
         long progressTextColor = AppTheme.colors($composer).secondary();
         Texts.StyledText(progressText, PrivacyMode.mask(base, (Boolean) progressHidden.getValue()),
               progressTextStyle, progressTextColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
         x.b_2.b($composer, x.c0_2.b(base, 1.0F));
         // The int cast truncates: 0.25f gives 25%, 0.999f gives 99%, and only a progress of
         // exactly 1.0 gives 100%.
         String percentText = (int) (progress * 100) + "%";
         G0.K_2 percentStyle = AppTheme.typography($composer).value();
         long percentColor = AppTheme.colors($composer).secondary();
         Texts.StyledText(percentText, PrivacyMode.mask(base, (Boolean) progressHidden.getValue()),
               percentStyle, percentColor, 0.0F, null, 0, 0, null, $composer, 0, 496);
         // The first s() closes the text row and the second closes the progress column.
         $composer.s();
         $composer.s();
         G0.K_2 addStyle = AppTheme.typography($composer).value();
         $composer.V(-1746271574);
         boolean addInvalid = $composer.i(context) | $composer.i(settings);
         Object addClick = $composer.L();
         if (addInvalid || addClick == empty) {
            // The three-argument SettingsActionHandler takes settings, prefsVersion and context;
            // the count row below uses a four-argument form with mode 3.
            addClick = new SettingsActionHandler(settings, prefsVersion, context);
            $composer.f0(addClick);
         }
         g5.a_2 onAddClick = (g5.a_2) addClick;
         $composer.t();
         // Drawn only when a goal is set, because it sits inside the savingsGoal > 0.0 branch.
         Texts.StyledText("+ Add savings",
               androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(base, false, null,
                     onAddClick, 7), pad, pad, pad, pad),
               addStyle, 0L, 0.0F, null, 0, 0, null, $composer, 6, 504);
      }
      $composer.t();
      CloseUtils.InsetDivider(0, $composer);

      Y.o_2 advancedModifier = androidx.compose.foundation.layout.c_2.c(base);
      $composer.V(5004770);
      Object advancedToggle = $composer.L();
      M.b0_2 advancedExpanded = this.advancedExpanded;
      // Only the marker test gates construction here, because no input is compared before the
      // toggle is built.
      if (advancedToggle == empty) {
         advancedToggle = new BooleanToggleAction(advancedExpanded, 12);
         $composer.f0(advancedToggle);
      }
      g5.a_2 onAdvancedClick = (g5.a_2) advancedToggle;
      $composer.t();
      Y.o_2 advancedPadded = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.a_2.f(advancedModifier, false, null, onAdvancedClick, 7), pad, pad);
      v0.E_2 advancedPolicy = x.m_2.e(boxAlign, false);
      int advancedHash = M.d_2.F($composer);
      M.m0_2 advancedLocals = $composer.y();
      Y.o_2 advancedMaterialized = Y.a_2.c($composer, advancedPadded);
      x0.i advancedFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(advancedFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), advancedPolicy);
      M.d_2.U($composer, x0.j.e(), advancedLocals);
      x0.h_2 advancedSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), advancedHash)) {
         androidx.health.platform.client.proto.Y_2.v(advancedHash, $composer, advancedHash, advancedSetHash);
      }
      M.d_2.U($composer, x0.j.d(), advancedMaterialized);
      G0.K_2 advancedStyle = AppTheme.typography($composer).label();
      Y.o_2 advancedLabelModifier = boxScope.a(startAlign);
      M.V0_2 expanded = advancedExpanded;
      Texts.StyledText("Advanced", advancedLabelModifier, advancedStyle, 0L, 0.0F, null, 0, 0, null,
            $composer, 6, 504);
      // Uses U+2212 when expanded and "+" otherwise, drawn at endAlign beside the "Advanced"
      // label.
      String expandSign = ((Boolean) expanded.getValue()).booleanValue() ? "\u2212" : "+";
      G0.K_2 expandStyle = AppTheme.typography($composer).value();
      Texts.StyledText(expandSign, boxScope.a(endAlign), expandStyle, 0L, 0.0F, null, 0, 0, null, $composer,
            0, 504);
      $composer.s();
      $composer.V(-1436563629);
      // The advanced rows exist only while the toggle is true; their V/t pair still runs when they
      // are hidden.
      if ((Boolean) expanded.getValue()) {
         Y.o_2 flagModifier = androidx.compose.foundation.layout.c_2.c(base);
         $composer.V(-1224400529);
         boolean flagChanged = $composer.i(settings) | $composer.i(context);
         H1.p_2 navigator = this.navigator;
         boolean flagInvalid = flagChanged | $composer.i(navigator);
         Object flagClick = $composer.L();
         if (flagInvalid || flagClick == empty) {
            // This ActionDispatcher form takes settings, context, navigator and prefsVersion, and
            // is rebuilt when any of the first three fails its check.
            flagClick = new ActionDispatcher(settings, context, navigator, prefsVersion);
            $composer.f0(flagClick);
         }
         g5.a_2 onFlagClick = (g5.a_2) flagClick;
         $composer.t();
         Y.o_2 flagPadded = androidx.compose.foundation.layout.b_2.d(
               androidx.compose.foundation.a_2.f(flagModifier, false, null, onFlagClick, 7), pad, pad);
         v0.E_2 flagPolicy = x.m_2.e(boxAlign, false);
         int flagHash = M.d_2.F($composer);
         M.m0_2 flagLocals = $composer.y();
         Y.o_2 flagMaterialized = Y.a_2.c($composer, flagPadded);
         x0.i flagFactory = x0.j.a();
         $composer.Z();
         if ($composer.B()) {
            $composer.m(flagFactory);
         } else {
            $composer.i0();
         }
         M.d_2.U($composer, x0.j.c(), flagPolicy);
         M.d_2.U($composer, x0.j.e(), flagLocals);
         x0.h_2 flagSetHash = x0.j.b();
         if ($composer.B() || !h5.i.a($composer.L(), flagHash)) {
            androidx.health.platform.client.proto.Y_2.v(flagHash, $composer, flagHash, flagSetHash);
         }
         M.d_2.U($composer, x0.j.d(), flagMaterialized);
         String flagLabel = context.getString(2131820629);
         G0.K_2 flagLabelStyle = AppTheme.typography($composer).label();
         Texts.StyledText(flagLabel, boxScope.a(startAlign), flagLabelStyle, 0L, 0.0F, null, 0, 0, null,
               $composer, 0, 504);
         String flagKey = settings.advancedFlagKey;
         SharedPreferences preferences = settings.preferences;
         // A missing flag key counts as false, which selects the second of the two string
         // resources.
         String flagValue = context.getString(preferences.getBoolean(flagKey, false) ? 2131820912 : 2131820908);
         G0.K_2 flagValueStyle = AppTheme.typography($composer).value();
         Texts.StyledText(flagValue, boxScope.a(endAlign), flagValueStyle, 0L, 0.0F, null, 0, 0, null,
               $composer, 0, 504);
         $composer.s();
         Y.o_2 countModifier = androidx.compose.foundation.layout.c_2.c(base);
         $composer.V(-1746271574);
         boolean countInvalid = $composer.i(context) | $composer.i(settings);
         Object countClick = $composer.L();
         if (countInvalid || countClick == empty) {
            // The count row handler is rebuilt only on context or settings changes.
            countClick = new SettingsActionHandler(context, settings, prefsVersion, 3);
            $composer.f0(countClick);
         }
         g5.a_2 onCountClick = (g5.a_2) countClick;
         $composer.t();
         Y.o_2 countPadded = androidx.compose.foundation.layout.b_2.d(
               androidx.compose.foundation.a_2.f(countModifier, false, null, onCountClick, 7), pad, pad);
         v0.E_2 countPolicy = x.m_2.e(boxAlign, false);
         int countHash = M.d_2.F($composer);
         M.m0_2 countLocals = $composer.y();
         Y.o_2 countMaterialized = Y.a_2.c($composer, countPadded);
         x0.i countFactory = x0.j.a();
         $composer.Z();
         if ($composer.B()) {
            $composer.m(countFactory);
         } else {
            $composer.i0();
         }
         M.d_2.U($composer, x0.j.c(), countPolicy);
         M.d_2.U($composer, x0.j.e(), countLocals);
         x0.h_2 countSetHash = x0.j.b();
         if ($composer.B() || !h5.i.a($composer.L(), countHash)) {
            androidx.health.platform.client.proto.Y_2.v(countHash, $composer, countHash, countSetHash);
         }
         M.d_2.U($composer, x0.j.d(), countMaterialized);
         String countLabel = context.getString(2131820637);
         G0.K_2 countLabelStyle = AppTheme.typography($composer).label();
         Texts.StyledText(countLabel, boxScope.a(startAlign), countLabelStyle, 0L, 0.0F, null, 0, 0, null,
               $composer, 0, 504);
         // A missing count key shows 5; the value is read straight from preferences on each pass,
         // not memoised.
         String countValue = String.valueOf(preferences.getInt(settings.advancedCountKey, 5));
         G0.K_2 countValueStyle = AppTheme.typography($composer).value();
         Texts.StyledText(countValue, boxScope.a(endAlign), countValueStyle, 0L, 0.0F, null, 0, 0, null,
               $composer, 0, 504);
         $composer.s();
      }
      $composer.t();
      CloseUtils.InsetDivider(0, $composer);

      Y.o_2 assistantModifier = androidx.compose.foundation.layout.c_2.c(base);
      $composer.V(-1746271574);
      // Only context is checked, so the AssistantAction keeps the askAi and budgetPlan states it
      // was first built with, until context changes.
      boolean assistantInvalid = $composer.i(context);
      Object assistantClick = $composer.L();
      if (assistantInvalid || assistantClick == empty) {
         M.b0_2 askAi = this.askAi;
         M.b0_2 budgetPlan = this.budgetPlan;
         // Mode 5 is passed with context and the two states.
         assistantClick = new AssistantAction(context, askAi, budgetPlan, 5);
         $composer.f0(assistantClick);
      }
      g5.a_2 onAssistantClick = (g5.a_2) assistantClick;
      $composer.t();
      Y.o_2 assistantPadded = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.a_2.f(assistantModifier, false, null, onAssistantClick, 7), pad, pad);
      v0.E_2 assistantPolicy = x.m_2.e(boxAlign, false);
      int assistantHash = M.d_2.F($composer);
      M.m0_2 assistantLocals = $composer.y();
      Y.o_2 assistantMaterialized = Y.a_2.c($composer, assistantPadded);
      x0.i assistantFactory = x0.j.a();
      $composer.Z();
      if ($composer.B()) {
         $composer.m(assistantFactory);
      } else {
         $composer.i0();
      }
      M.d_2.U($composer, x0.j.c(), assistantPolicy);
      M.d_2.U($composer, x0.j.e(), assistantLocals);
      x0.h_2 assistantSetHash = x0.j.b();
      if ($composer.B() || !h5.i.a($composer.L(), assistantHash)) {
         androidx.health.platform.client.proto.Y_2.v(assistantHash, $composer, assistantHash, assistantSetHash);
      }
      M.d_2.U($composer, x0.j.d(), assistantMaterialized);
      G0.K_2 assistantLabelStyle = AppTheme.typography($composer).label();
      // Both texts are literals aligned to the two ends of the box; neither is masked.
      Texts.StyledText("Ask AI", boxScope.a(startAlign), assistantLabelStyle, 0L, 0.0F, null, 0, 0, null,
            $composer, 6, 504);
      G0.K_2 assistantValueStyle = AppTheme.typography($composer).value();
      Texts.StyledText("Budget plan", boxScope.a(endAlign), assistantValueStyle, 0L, 0.0F, null, 0, 0, null,
            $composer, 6, 504);
      // Closes the assistant box, the last block opened in Content.
      $composer.s();
   }

   @Override
   public final Object j(Object composer, Object changed) {
      M.p_2 currentComposer = (M.p_2) composer;
      Content(((Number) changed).intValue(), currentComposer);
      // Returns S4.p_2.a on every call, whatever Content emitted.
      return S4.p_2.a;
   }
}
