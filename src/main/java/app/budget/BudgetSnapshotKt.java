/*
 * Draws a monthly budget card through composer calls, and also holds several unrelated static
 * helpers. BudgetSnapshot reads planned income, targets, fixed items and live subscriptions. It
 * then starts three loader effects, each handed one of three remembered amount states (earned,
 * invested, spent), and lays out AmountRow lines, a ProgressBar with its Legend, and a remaining
 * total from those states. Each composable opens a restart group, skips its body when its change
 * bits show nothing new, and stores a lambda that re-runs it with the same arguments. The other
 * helpers cancel work along dependency links, create a Handler, take a fast cube root, parse TLS
 * names, detect link annotations, index bit flags, and normalize and fuzzy-score search text.
 */
package app.budget;

import okhttp3.TlsVersion;

import support.StringJoin;

import text.LinkMark;
import text.RangeMath;
import text.StyledRange;
import text.StyledText;
import text.TextStyle;

import runtime.ComposeKey;
import runtime.ComposeUpdater;
import runtime.ComposerScope;
import runtime.ComposerSlots;
import runtime.CompositionContext;
import runtime.Flow;
import runtime.LocalKey;
import runtime.StateFlow;
import runtime.UiComposer;

import spending.LoadEarnedTask;
import app.settings.LoadSpendByCategoryTask;
import app.settings.LoadSpendByMonthTask;
import app.settings.SubscriptionDetailContent;
import app.settings.SizedContent;
import app.settings.SpentsComposables;
import app.settings.AmountRowLambda;

import worklog.WorkLogger;

import app.theme.AppTheme;
import theme.Clipping;
import app.chat.ui.CloseUtils;
import theme.Labels;
import theme.PeriodDates;
import theme.Ranges;

import work.DrawShape;
import work.WorkManagerHolder;
import androidx.work.impl.Scheduler;
import work.WorkerHandle;
import work.WorkerRunner;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.Vertical;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;
import androidx.work.impl.WorkDatabase;

import com.quatedor.ftw.finance.spents.SpentsDatabase;

import canvas.Shapes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import checks.NullChecks;

import java.lang.reflect.InvocationTargetException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import strings.LongParser;
import strings.TextOps;

import app.model.FixedPaymentParser;
import app.model.BudgetItem;
import app.model.AppSettings;

import measure.MeasurePolicy;

import app.currency.Subscription;
import app.currency.SubscriptionStore;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import app.layout.compose.FillModifiers;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacers;

import node.ComposeConstructor;
import node.ComposeSetter;
import node.LayoutNodeSetters;

import app.backup3.Period;
import app.backup3.PeriodRange;
import app.backup3.Repository;

import db.AppDatabase;
import db.SharedSqlStatement;

import sqlite.SqlStatement;

import app.usage.tracker.DependencyDao;
import app.usage.tracker.WorkSpecDao;

import collections.IterableText;
import collections.ListBuilders;
import collections.ListOps;

import handlers.HandlerApi;

import state.IdleState;
import state.StateHolder;

import shapes.CornerShapes;
import shapes.CornerSize;
import shapes.RoundedCorners;

import privacy.AmountPrivacy;

import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ChatTheme;

import app.habit.LambdaSwitch;

import app.filter.ForwardingAction;

import screens.ScreenRestartLambda;

/**
 * Every member is static, so no instance state is shared between the methods.
 */
public abstract class BudgetSnapshotKt {
    // Packs two floats into one long, the first one in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        // The second float's bits are masked to 32 bits so that sign extension cannot overwrite
        // the high half. For example, 1.0f and 2.0f pack to 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * prefs supplies income, the invest target, the reserve and the fixed items, and onOpenBudget
     * runs when the set-up hint is tapped. This must run inside composition, because every branch
     * opens and closes composer groups in matched pairs.
     */
    public static final void BudgetSnapshot(AppSettings prefs, g5.a_2 onOpenBudget, ModifierCompanion modifier, UiComposer composer, int changed) {
        NullChecks.checkParameter(prefs, "prefs");
        NullChecks.checkParameter(onOpenBudget, "onOpenBudget");
        composer.startRestartGroup(1174850541);
        ModifierCompanion rootModifier;
        // The body is skipped only when the prefs change bit, combined with the fixed bits assumed
        // for the other arguments, shows no change and the composer allows skipping.
        if (((changed | (composer.changedInstance(prefs) ? 4 : 2) | 0x180) & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            rootModifier = modifier;
        } else {
            rootModifier = ModifierCompanion.INSTANCE;
            // The Context comes from the composition locals and is used both to open the database
            // and to load subscriptions.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1849434622);
            // The repository is remembered, so the database lookup runs on first composition and
            // later recompositions reuse the same object.
            Object rememberedRepository = composer.rememberedValue();
            ComposeKey empty = ComposerSlots.EMPTY;
            if (rememberedRepository == empty) {
                rememberedRepository = SpentsDatabase.getInstance(context).fileStateDao();
                composer.updateRememberedValue(rememberedRepository);
            }
            Repository repository = (Repository) rememberedRepository;
            composer.end(false);
            // The period bounds are recomputed on every recomposition. The loader tasks below are
            // rebuilt only when these strings, or the repository, differ from the remembered ones.
            String periodStart = PeriodDates.currentStart();
            String periodEnd = PeriodDates.currentEnd();
            PeriodRange monthRange = PeriodDates.rangeOf(Period.MONTH);
            composer.startReplaceGroup(1849434622);
            Object rememberedEarned = composer.rememberedValue();
            ComposeKey structural = ComposeKey.structural;
            if (rememberedEarned == empty) {
                // Each of the three amounts starts at 0.0 and stays there until something writes
                // the state, so the rows read zero before any load.
                rememberedEarned = ComposeUpdater.mutableStateOf(Double.valueOf(0.0d), structural);
                composer.updateRememberedValue(rememberedEarned);
            }
            Flow earned = (Flow) rememberedEarned;
            Object rememberedInvested = Y_2.j(composer, false, 1849434622);
            if (rememberedInvested == empty) {
                rememberedInvested = ComposeUpdater.mutableStateOf(Double.valueOf(0.0d), structural);
                composer.updateRememberedValue(rememberedInvested);
            }
            Flow invested = (Flow) rememberedInvested;
            Object rememberedSpent = Y_2.j(composer, false, 1849434622);
            if (rememberedSpent == empty) {
                rememberedSpent = ComposeUpdater.mutableStateOf(Double.valueOf(0.0d), structural);
                composer.updateRememberedValue(rememberedSpent);
            }
            Flow spent = (Flow) rememberedSpent;
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            // A new task is built when the repository instance or either period bound changed, or
            // when nothing is remembered yet; otherwise the stored task object is reused.
            boolean earnedKeysChanged = composer.changedInstance(repository) | composer.changed(periodStart) | composer.changed(periodEnd);
            Object earnedTask = composer.rememberedValue();
            if (earnedKeysChanged || earnedTask == empty) {
                earnedTask = new LoadEarnedTask(repository, periodStart, periodEnd, earned, null);
                composer.updateRememberedValue(earnedTask);
            }
            Function2 earnedEffect = (Function2) earnedTask;
            composer.end(false);
            // Each loader is launched as an effect with periodStart as its key.
            ComposeUpdater.launchEffect(composer, earnedEffect, periodStart);
            composer.startReplaceGroup(-1224400529);
            // This uses the same keying as the earned task, but the task is handed the invested
            // state.
            boolean investedKeysChanged = composer.changedInstance(repository) | composer.changed(periodStart) | composer.changed(periodEnd);
            Object investedTask = composer.rememberedValue();
            if (investedKeysChanged || investedTask == empty) {
                LoadSpendByMonthTask loadSpendByMonthTask = new LoadSpendByMonthTask(repository, periodStart, periodEnd, invested, null);
                composer.updateRememberedValue(loadSpendByMonthTask);
                investedTask = loadSpendByMonthTask;
            }
            Function2 investedEffect = (Function2) investedTask;
            composer.end(false);
            ComposeUpdater.launchEffect(composer, investedEffect, periodStart);
            composer.startReplaceGroup(-1224400529);
            // This uses the same keying again, with the task handed the spent state.
            boolean spentKeysChanged = composer.changedInstance(repository) | composer.changed(periodStart) | composer.changed(periodEnd);
            Object spentTask = composer.rememberedValue();
            if (spentKeysChanged || spentTask == empty) {
                LoadSpendByCategoryTask loadSpendByCategoryTask = new LoadSpendByCategoryTask(repository, periodStart, periodEnd, spent, null);
                composer.updateRememberedValue(loadSpendByCategoryTask);
                spentTask = loadSpendByCategoryTask;
            }
            Function2 spentEffect = (Function2) spentTask;
            composer.end(false);
            ComposeUpdater.launchEffect(composer, spentEffect, periodStart);
            // Income, target and reserve are read from preferences on every recomposition rather
            // than remembered.
            double monthlyIncome = prefs.getMonthlyIncome();
            String investTargetKey = prefs.investTargetKey;
            SharedPreferences preferences = prefs.preferences;
            // The target and reserve are stored as the raw bits of a double inside a long
            // preference, so a missing key decodes 0L to 0.0.
            double investTarget = Double.longBitsToDouble(preferences.getLong(investTargetKey, 0L));
            double reserve = Double.longBitsToDouble(preferences.getLong(prefs.reserveKey, 0L));
            double fixedTotal = 0.0d;
            // Fixed items are a serialized list under fixedItemsKey. A missing key is replaced by
            // "[]" before parsing, and each parsed item's amount is added to fixedTotal.
            for (BudgetItem budgetItem : (ArrayList<BudgetItem>) FixedPaymentParser.parsePayments(String.valueOf(preferences.getString(prefs.fixedItemsKey, "[]")))) {
                fixedTotal += budgetItem.amount;
            }
            Iterable subscriptions = SubscriptionStore.loadSubscriptions(context);
            ArrayList activeSubscriptions = new ArrayList<>();
            // Subscriptions flagged deleted are dropped here, so only the rest are summed into
            // subscriptionTotal.
            for (Object candidate : subscriptions) {
                if (!((Subscription) candidate).deleted) {
                    activeSubscriptions.add(candidate);
                }
            }
            double subscriptionTotal = 0.0d;
            for (Subscription subscription : (ArrayList<Subscription>) activeSubscriptions) {
                subscriptionTotal += subscription.amount;
            }
            // What is left to spend freely once targets, fixed items and subscriptions are set aside.
            double guiltFree = monthlyIncome - investTarget - reserve - fixedTotal - subscriptionTotal;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(rootModifier, 1.0f);
            float padding = 8;
            Modifier cardModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.a(Clipping.clip(fullWidth, CornerShapes.rounded(padding)), AppTheme.colors(composer).cardBackground, Shapes.RECTANGLE), 12);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier columnModifier = ModifierFactory.materialize(composer, cardModifier);
            ComposeConstructor create = LayoutNodeSetters.CREATE;
            // A new layout node is created only while the composer is inserting; otherwise the
            // node already in this slot is reused. The measure policy, locals, key hash and
            // modifier are then pushed to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = LayoutNodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.update(composer, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocals = LayoutNodeSetters.SET_LOCALS;
            ComposeUpdater.update(composer, setLocals, locals);
            ComposeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current compound hash.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = LayoutNodeSetters.SET_MODIFIER;
            ComposeUpdater.update(composer, setModifier, columnModifier);
            composer.startReplaceGroup(-93798970);
            Modifier titleWidth = androidx.compose.foundation.layout.c_2.b(rootModifier, 1.0f);
            float gap = 4;
            Modifier titlePadding = androidx.compose.foundation.layout.b_2.g(titleWidth, padding, 0.0f, 0.0f, gap, 6);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int titleKeyHash = composer.compoundKeyHash;
            CompositionContext titleLocals = composer.currentLocals();
            Modifier titleModifier = ModifierFactory.materialize(composer, titlePadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.update(composer, setLocals, titleLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                Y_2.v(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, setModifier, titleModifier);
            TextStyle titleStyle = AppTheme.typography(composer).title;
            // The title is the label of the current month's range.
            Labels.text(monthRange.label, null, titleStyle, 0L, 0.0f, null, 0, 0, null, composer, 0, 506);
            composer.end(true);
            composer.startReplaceGroup(-1804138244);
            // An income of zero or less counts as no budget set, so only a tappable hint is shown
            // in place of the rows and the bar.
            if (monthlyIncome <= 0.0d) {
                TextStyle hintStyle = AppTheme.typography(composer).body;
                long hintColor = AppTheme.colors(composer).mutedText;
                composer.startReplaceGroup(5004770);
                Object openAction = composer.rememberedValue();
                // The click action wraps onOpenBudget and is remembered on first composition.
                if (openAction == empty) {
                    openAction = new ForwardingAction(11, onOpenBudget);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onClick = (Function0) openAction;
                composer.end(false);
                Labels.text("Set up your budget to see this month's snapshot.", androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(rootModifier, false, null, onClick, 7), padding, gap, padding, padding), hintStyle, hintColor, 0.0f, null, 0, 0, null, composer, 6, 496);
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
                // max is the larger of planned income and actual earnings, and every share below
                // is a fraction of it. For example, income 3000, earned 3200, invested 500 and
                // spent 1000 give a max of 3200 and a remaining of 1700, about 53%.
                double max = Math.max(monthlyIncome, ((Number) earned.getValue()).doubleValue());
                double remaining = max - ((Number) invested.getValue()).doubleValue() - ((Number) spent.getValue()).doubleValue();
                // Actual earnings are shown once they are positive, otherwise the planned income.
                // With income 3000, earned 0 gives "planned", 3200 gives "+" then formatted 200 "
                // vs plan", 2800 gives formatted 200 " below plan", and exactly 3000 gives no
                // note.
                double madeAmount = ((Number) earned.getValue()).doubleValue() > 0.0d ? ((Number) earned.getValue()).doubleValue() : monthlyIncome;
                AmountRow("Made", madeAmount, null, ((Number) earned.getValue()).doubleValue() <= 0.0d ? "planned" : ((Number) earned.getValue()).doubleValue() > monthlyIncome ? Y_2.m("+", SpentsComposables.formatCurrency(((Number) earned.getValue()).doubleValue() - monthlyIncome), " vs plan") : ((Number) earned.getValue()).doubleValue() < monthlyIncome ? StringJoin.concat(SpentsComposables.formatCurrency(monthlyIncome - ((Number) earned.getValue()).doubleValue()), " below plan") : null, false, composer, 390, 16);
                // There is no invested note when the target is zero or less. Above the target the
                // note shows the surplus with "vs target"; at or below it, the gap with "to
                // target", so exactly on target shows a zero gap.
                AmountRow("Invested", ((Number) invested.getValue()).doubleValue(), max > 0.0d ? Double.valueOf(((Number) invested.getValue()).doubleValue() / max) : null, investTarget <= 0.0d ? null : ((Number) invested.getValue()).doubleValue() > investTarget ? Y_2.m("+", SpentsComposables.formatCurrency(((Number) invested.getValue()).doubleValue() - investTarget), " vs target") : StringJoin.concat(SpentsComposables.formatCurrency(investTarget - ((Number) invested.getValue()).doubleValue()), " to target"), false, composer, 6, 16);
                double spentAmount = ((Number) spent.getValue()).doubleValue();
                Double spentShare = max > 0.0d ? Double.valueOf(((Number) spent.getValue()).doubleValue() / max) : null;
                String spentNote;
                // The spent note compares spending against guiltFree. For example, income 3000,
                // target 500, reserve 200, fixed 800 and subscriptions 100 give 1400. Spending
                // 1000 then shows 400 "guilt-free left", and spending 1600 shows 200 "past
                // guilt-free". A guiltFree of zero or less gives no note.
                if (guiltFree <= 0.0d) {
                    spentNote = null;
                } else {
                    String amountText;
                    String suffix;
                    if (((Number) spent.getValue()).doubleValue() <= guiltFree) {
                        amountText = SpentsComposables.formatCurrency(guiltFree - ((Number) spent.getValue()).doubleValue());
                        suffix = " guilt-free left";
                    } else {
                        amountText = SpentsComposables.formatCurrency(((Number) spent.getValue()).doubleValue() - guiltFree);
                        suffix = " past guilt-free";
                    }
                    spentNote = StringJoin.concat(amountText, suffix);
                }
                AmountRow("Spent", spentAmount, spentShare, spentNote, false, composer, 6, 16);
                composer.startReplaceGroup(-1804062323);
                if (max > 0.0d) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(rootModifier, 6));
                    // The bar receives the invested and spent fractions of max; ProgressBar clamps
                    // them itself.
                    ProgressBar((float) (((Number) invested.getValue()).doubleValue() / max), (float) (((Number) spent.getValue()).doubleValue() / max), androidx.compose.foundation.layout.b_2.e(padding, 0.0f, 2, androidx.compose.foundation.layout.c_2.b(rootModifier, 1.0f)), composer, 384);
                }
                composer.end(false);
                CloseUtils.InsetDivider(0, (runtime.Composer) composer);
                // Remaining is the emphasized row. A negative remaining also gets a negative share
                // and the note "past income".
                AmountRow("Remaining", remaining, max > 0.0d ? Double.valueOf(remaining / max) : null, remaining < 0.0d ? "past income" : null, true, composer, 24582, 0);
                composer.end(false);
            }
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        // When the group can restart, the stored lambda re-invokes the card with the same prefs,
        // action, modifier and change bits.
        if (scope != null) {
            scope.updateScope = new ScreenRestartLambda(prefs, onOpenBudget, rootModifier, changed, 5);
        }
    }

    /**
     * f is the invested fraction and f2 the spent fraction, both in units of the full bar. This
     * draws a stacked track of invested, then spent, then empty space, followed by a two-entry
     * legend.
     */
    public static final void ProgressBar(float f, float f2, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(863008193);
        // The float arguments set their own change bits. The modifier is never compared, so only
        // unchanged fractions plus a skipping composer skip the body.
        if (((changed | (composer.changedFloat(f) ? 4 : 2) | (composer.changedFloat(f2) ? 32 : 16)) & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The invested share is clamped first, and spent may use only what is left. For
            // example, f 0.7 and f2 0.5 give invested 0.7, available 0.3, spent 0.3 and rest 0.
            // Likewise, f -0.2 and f2 1.4 give invested 0, spent 1 and rest 0.
            float investedShare = Ranges.clamp(f, 0.0f, 1.0f);
            float available = 1.0f - investedShare;
            float spentShare = Ranges.clamp(f2, 0.0f, available);
            float rest = available - spentShare;
            // This floors rest at zero so the empty segment never gets a negative weight.
            if (rest < 0.0f) {
                rest = 0.0f;
            }
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier columnModifier = ModifierFactory.materialize(composer, modifier);
            ComposeConstructor create = LayoutNodeSetters.CREATE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = LayoutNodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.update(composer, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocals = LayoutNodeSetters.SET_LOCALS;
            ComposeUpdater.update(composer, setLocals, locals);
            ComposeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = LayoutNodeSetters.SET_MODIFIER;
            ComposeUpdater.update(composer, setModifier, columnModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The track is a full-width strip of height 8, clipped to corners of radius 4 and
            // filled with the track background colour. The segments sit inside it.
            Modifier trackSize = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 8);
            float radius = 4;
            Modifier clippedTrack = Clipping.clip(trackSize, CornerShapes.rounded(radius));
            long trackColor = AppTheme.colors(composer).trackBackground;
            DrawShape shape = Shapes.RECTANGLE;
            Modifier trackModifier = androidx.compose.foundation.a_2.a(clippedTrack, trackColor, shape);
            HorizontalArrangement horizontalArrangement = Arrangements.START;
            RowPolicy barPolicy = RowLayout.measurePolicy(horizontalArrangement, Alignments.top, composer, 0);
            int barKeyHash = composer.compoundKeyHash;
            CompositionContext barLocals = composer.currentLocals();
            Modifier barModifier = ModifierFactory.materialize(composer, trackModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, setMeasurePolicy, barPolicy);
            ComposeUpdater.update(composer, setLocals, barLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(barKeyHash))) {
                Y_2.v(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, setModifier, barModifier);
            composer.startReplaceGroup(-2104999509);
            // Each coloured segment is emitted only when its share is positive, so no zero weight
            // is passed to the row. Its width follows from its weight relative to the other
            // segments.
            if (investedShare > 0.0f) {
                BoxLayout.box(androidx.compose.foundation.a_2.a(Clipping.clip(FillModifiers.weight(androidx.compose.foundation.layout.c_2.b, investedShare), CornerShapes.rounded(radius)), AppTheme.colors(composer).primaryAccent, shape), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-2104990972);
            // The 2-wide gap appears only when both coloured segments are present, so a lone
            // segment never has a stray gap beside it.
            if (investedShare > 0.0f && spentShare > 0.0f) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, 2));
            }
            composer.end(false);
            composer.startReplaceGroup(-2104988418);
            if (spentShare > 0.0f) {
                BoxLayout.box(androidx.compose.foundation.a_2.a(Clipping.clip(FillModifiers.weight(androidx.compose.foundation.layout.c_2.b, spentShare), CornerShapes.rounded(radius)), AppTheme.colors(composer).secondaryAccent, shape), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-2104980301);
            // The weighted spacer fills the unused part of the track. With invested 0.3 and spent
            // 0.2 it takes weight 0.5, which is half the bar.
            if (rest > 0.0f) {
                Spacers.spacer(composer, FillModifiers.weight(companion, rest));
            }
            composer.end(false);
            composer.end(true);
            Modifier legendPadding = androidx.compose.foundation.layout.b_2.g(companion, 0.0f, 6, 0.0f, 0.0f, 13);
            RowPolicy legendPolicy = RowLayout.measurePolicy(horizontalArrangement, Alignments.centerVertically, composer, 48);
            int legendKeyHash = composer.compoundKeyHash;
            CompositionContext legendLocals = composer.currentLocals();
            Modifier legendModifier = ModifierFactory.materialize(composer, legendPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, setMeasurePolicy, legendPolicy);
            ComposeUpdater.update(composer, setLocals, legendLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(legendKeyHash))) {
                Y_2.v(legendKeyHash, composer, legendKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, setModifier, legendModifier);
            // The legend row repeats the two accent colours used by the segments, so its colours
            // stay matched to the bar.
            Legend(AppTheme.colors(composer).primaryAccent, "Invested", composer, 48);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, 16));
            Legend(AppTheme.colors(composer).secondaryAccent, "Spent", composer, 48);
            composer.end(true);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures both fractions, the change bits and the modifier, so a
            // restart redraws with the same inputs.
            scope.updateScope = new SizedContent(f, f2, changed, modifier);
        }
    }

    /**
     * Draws a round dot in colour j, then str in the small text style with the secondary text
     * colour. The bar above uses it for its legend.
     */
    public static final void Legend(long j, String str, UiComposer composer, int changed) {
        composer.startRestartGroup(2087836611);
        // Only j's change bit is compared against the caller's bits. Equal bits plus a skipping
        // composer skip the body.
        if ((((composer.changedLong(j) ? 4 : 2) | changed) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Vertical vertical = Alignments.centerVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, vertical, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier rowModifier = ModifierFactory.materialize(composer, companion);
            ComposeConstructor create = LayoutNodeSetters.CREATE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, LayoutNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdater.update(composer, LayoutNodeSetters.SET_LOCALS, locals);
            ComposeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, LayoutNodeSetters.SET_MODIFIER, rowModifier);
            float dotSize = 8;
            Modifier dotModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.d(companion, dotSize), dotSize);
            RoundedCorners defaultShape = CornerShapes.DEFAULT;
            // The same corner size on all four corners of the 8 by 8 square gives the dot its
            // rounded shape.
            CornerSize half = new CornerSize(50);
            BoxLayout.box(androidx.compose.foundation.a_2.a(Clipping.clip(dotModifier, new RoundedCorners(half, half, half, half)), j, Shapes.RECTANGLE), composer, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, 6));
            composer.startReplaceGroup(-314287573);
            // Text style and colour both come from the chat theme's composition locals, not from
            // AppTheme.
            ChatTextStyles textStyles = (ChatTextStyles) composer.consume(ChatTheme.LOCAL_TEXT_STYLES);
            composer.end(false);
            TextStyle textStyle = textStyles.small;
            composer.startReplaceGroup(2143234154);
            ChatColors colors = (ChatColors) composer.consume(ChatTheme.LOCAL_COLORS);
            composer.end(false);
            Labels.text(str, null, textStyle, colors.secondaryText, 0.0f, null, 0, 0, null, composer, 6, 498);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SubscriptionDetailContent(changed, j, str);
        }
    }

    /**
     * str is the label and d the amount. d2 is an optional share shown as a percent, str2 an
     * optional note line, and z selects the emphasized label style. Bit 16 of defaults means the
     * caller omitted z.
     */
    public static final void AmountRow(String str, double d, Double d2, String str2, boolean z, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1016938492);
        int flags = (composer.changedDouble(d) ? 32 : 16) | changed;
        // The change bits for the amount, share and note are merged into dirty. The share is
        // compared only when the caller has not already settled its bits.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.changed(d2) ? 256 : 128) : flags) | (composer.changed(str2) ? 2048 : 1024);
        // When z was omitted, its bits are marked as settled and z is forced to false before it is
        // used.
        int emphasizedDefault = defaults & 16;
        if (emphasizedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        // The row is skipped only when every compared argument is unchanged and the composer is
        // skipping.
        if ((dirty & 9363) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (emphasizedDefault != 0) {
                z = false;
            }
            // The privacy flag is read once. It masks the share, the amount and the note, but
            // never the label.
            StateFlow hidden = (Flow) composer.consume(AmountPrivacy.LOCAL_HIDDEN);
            TextStyle labelStyle;
            // The emphasized row uses the medium label style; other rows use the small style.
            if (z) {
                composer.startReplaceGroup(1974660689);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles emphasizedStyles = (ChatTextStyles) composer.consume(ChatTheme.LOCAL_TEXT_STYLES);
                composer.end(false);
                labelStyle = emphasizedStyles.medium;
            } else {
                composer.startReplaceGroup(1974661933);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles plainStyles = (ChatTextStyles) composer.consume(ChatTheme.LOCAL_TEXT_STYLES);
                composer.end(false);
                labelStyle = plainStyles.small;
            }
            composer.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
            float spacing = 6;
            Modifier rowPadding = androidx.compose.foundation.layout.b_2.d(fullWidth, 8, spacing);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier columnModifier = ModifierFactory.materialize(composer, rowPadding);
            ComposeConstructor create = LayoutNodeSetters.CREATE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = LayoutNodeSetters.SET_MEASURE_POLICY;
            ComposeUpdater.update(composer, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocals = LayoutNodeSetters.SET_LOCALS;
            ComposeUpdater.update(composer, setLocals, locals);
            ComposeSetter setKeyHash = LayoutNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = LayoutNodeSetters.SET_MODIFIER;
            ComposeUpdater.update(composer, setModifier, columnModifier);
            Vertical vertical = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, vertical, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentLocals();
            Modifier rowModifier = ModifierFactory.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, setMeasurePolicy, rowPolicy);
            ComposeUpdater.update(composer, setLocals, rowLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                Y_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.update(composer, setModifier, rowModifier);
            Labels.text(str, null, labelStyle, 0L, 0.0f, null, 0, 0, null, composer, 6, 506);
            composer.startReplaceGroup(-358734512);
            // A null share leaves out both the spacer and the percent text, so the label is
            // followed directly by the flexible gap.
            if (d2 != null) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, spacing));
                String shareText = SpentsComposables.formatPercent(d2);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles shareStyles = (ChatTextStyles) composer.consume(ChatTheme.LOCAL_TEXT_STYLES);
                composer.end(false);
                TextStyle shareStyle = shareStyles.medium;
                composer.startReplaceGroup(2143234154);
                ChatColors shareColors = (ChatColors) composer.consume(ChatTheme.LOCAL_COLORS);
                composer.end(false);
                long shareColor = shareColors.secondaryText;
                Labels.text(shareText, AmountPrivacy.mask(companion, (Boolean) hidden.getValue()), shareStyle, shareColor, 0.0f, null, 0, 0, null, composer, 0, 496);
            }
            composer.end(false);
            // This spacer takes all spare width, which pushes the amount to the far end of the
            // row.
            Spacers.spacer(composer, FillModifiers.weight(companion, 1.0f));
            String amountText = SpentsComposables.formatCurrency(d);
            composer.startReplaceGroup(-314287573);
            LocalKey textStylesKey = ChatTheme.LOCAL_TEXT_STYLES;
            ChatTextStyles amountStyles = (ChatTextStyles) composer.consume(textStylesKey);
            composer.end(false);
            TextStyle amountStyle = amountStyles.medium;
            Labels.text(amountText, AmountPrivacy.mask(companion, (Boolean) hidden.getValue()), amountStyle, 0L, 0.0f, null, 1, 0, null, composer, 1572864, 440);
            composer.end(true);
            composer.startReplaceGroup(-397040248);
            // The note goes on its own line under the row, with a small top offset, and appears
            // only when str2 is non-null.
            if (str2 != null) {
                composer.startReplaceGroup(-314287573);
                ChatTextStyles noteStyles = (ChatTextStyles) composer.consume(textStylesKey);
                composer.end(false);
                TextStyle noteStyle = noteStyles.small;
                composer.startReplaceGroup(2143234154);
                ChatColors noteColors = (ChatColors) composer.consume(ChatTheme.LOCAL_COLORS);
                composer.end(false);
                long noteColor = noteColors.tertiaryText;
                // (dirty >> 9) & 14 moves the note's change bits into the position the text call
                // expects for its first argument.
                Labels.text(str2, AmountPrivacy.mask(androidx.compose.foundation.layout.b_2.g(companion, 0.0f, 2, 0.0f, 0.0f, 13), (Boolean) hidden.getValue()), noteStyle, noteColor, 0.0f, null, 1, 0, null, composer, (dirty >> 9) & 14 | 0x180000, 432);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored lambda repeats the call with the same arguments and the original defaults
            // mask.
            scope.updateScope = new AmountRowLambda(str, d, d2, str2, z, changed, defaults);
        }
    }

    // Cancels the given work and, transitively, every work that depends on it.
    public static final void cancelWorkByName(WorkManagerHolder workManagerHolder, String str) {
        // The database, its DAOs, the processor and the schedulers all come from
        // workManagerHolder. The two non-null checks fail fast if any of them is missing.
        WorkDatabase workDatabase = workManagerHolder.workDatabase;
        NullChecks.checkValue(workDatabase, "workManagerImpl.workDatabase");
        WorkSpecDao workSpecDao = WorkSpecDao.of(workDatabase);
        DependencyDao dependencyDao = DependencyDao.of(workDatabase);
        ArrayList pending = ListBuilders.mutableListOf(new String[]{str});
        // pending works as a stack, so the walk is depth-first. Each popped id is cancelled only
        // if its state is neither 3 nor 4, and its dependents are pushed either way, so the walk
        // still passes through works it left alone.
        while (!pending.isEmpty()) {
            String workSpecId = (String) ListOps.removeLast(pending);
            int state = workSpecDao.getState(workSpecId);
            if (state != 3 && state != 4) {
                androidx.room.RoomDatabase appDatabase = workSpecDao.database;
                // Room's assertNotMainThread throws on the main thread, so this must run off the
                // UI thread.
                appDatabase.assertNotMainThread();
                SharedSqlStatement sharedSqlStatement = workSpecDao.cancelStatement;
                // The shared statement is bound to the id at index 1 and run in its own
                // transaction. The outer finally always returns it to the pool, even when the
                // update throws.
                SqlStatement statement = sharedSqlStatement.acquire();
                statement.bindString(workSpecId, 1);
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the update returns, so
                        // an exception leaves endTransaction to roll it back.
                        appDatabase.setTransactionSuccessful();
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    sharedSqlStatement.release(statement);
                }
            }
            pending.addAll(dependencyDao.getDependentIds(workSpecId));
        }
        WorkerHandle workerHandle = workManagerHolder.processor;
        NullChecks.checkValue(workerHandle, "workManagerImpl.processor");
        WorkerRunner runner;
        // Under the processor lock, str is recorded as cancelled and its worker is detached, so
        // other holders of the lock see both changes together. The interrupt runs after the lock
        // is released.
        synchronized (workerHandle.lock) {
            WorkLogger.get().debug(WorkerHandle.TAG, "Processor cancelling " + str);
            workerHandle.cancelledIds.add(str);
            runner = workerHandle.removeWorker(str);
        }
        WorkerHandle.interrupt(str, runner, 1);
        // Every registered scheduler is told to cancel str itself; the dependent ids found above
        // are not passed on here.
        for (Scheduler scheduler : (List<Scheduler>) workManagerHolder.schedulers) {
            scheduler.cancel(str);
        }
    }

    public static final void markIdle(StateHolder stateHolder) {
        // This replaces whatever state the holder had with the shared idle instance.
        stateHolder.state.setValue(IdleState.INSTANCE);
    }

    public static Handler createHandler(Looper looper) {
        // API 28 and later create the async Handler through HandlerApi.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi.createAsync(looper);
        }
        try {
            // Older releases reach the three-argument Handler constructor by reflection, passing
            // no callback and true for the boolean flag.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // When the constructor cannot be found or called, this falls back to an ordinary
            // Handler on the same looper.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped. Runtime exceptions and
            // errors are rethrown as they are, and a checked cause is wrapped in a
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    // Fast cube root: a bit-level first guess refined by two Newton steps.
    public static final float cbrt(float f) {
        float guess = Float.intBitsToFloat((int) (((Float.floatToRawIntBits(f) & 8589934591L) / 3) + 709952852));
        // Each Newton step for g³ = f is g - (g - f/g²)/3. For f = 8 and a guess of 2.1, one step
        // gives 2.1 - (2.1 - 1.814)/3 ≈ 2.005, and the second step brings it closer to 2.
        float f2 = guess - (0.33333334f * (guess - (f / (guess * guess))));
        return f2 - (0.33333334f * (f2 - (f / (f2 * f2))));
    }

    /**
     * Accepts only the exact standard names SSLv3, TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3. Anything
     * else, including a name in different case, throws IllegalArgumentException.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        NullChecks.checkParameter(javaName, "javaName");
        // The switch is on hashCode, and each case then checks the exact string with equals. A
        // different string that shares a hash falls through to the exception.
        switch (javaName.hashCode()) {
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    public static final boolean hasLinkAnnotation(StyledText styledText) {
        // The span tested is the whole text, from 0 to its length.
        int length = styledText.text.length();
        List annotations = styledText.annotations;
        // A null annotation list means there are no links, so the result is false.
        if (annotations != null) {
            int size = annotations.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                StyledRange range = (StyledRange) annotations.get(i);
                // The first annotation whose item is a LinkMark and whose range meets the whole
                // text returns true; non-link annotations are ignored.
                if ((range.item instanceof LinkMark) && RangeMath.intersects(0, length, range.start, range.end)) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    // Maps a single-bit type flag to its bit index.
    public static int typeToIndex(int i) {
        // Only the nine powers of two from 1 to 256 are accepted, each returning its exponent: 8
        // gives 3 and 256 gives 8. Any other value, such as 0, 3 or 512, throws
        // IllegalArgumentException.
        if (i == 1) {
            return 0;
        }
        if (i != 2) {
            if (i == 4) {
                return 2;
            }
            if (i != 8) {
                if (i == 16) {
                    return 4;
                }
                if (i == 32) {
                    return 5;
                }
                if (i == 64) {
                    return 6;
                }
                if (i == 128) {
                    return 7;
                }
                if (i == 256) {
                    return 8;
                }
                throw new IllegalArgumentException(Y_2.k("type needs to be >= FIRST and <= LAST, type=", i));
            }
            return 3;
        }
        return 1;
    }

    /**
     * Produces the form used for search comparison. For example, "Café-Bar!" decomposes to a plain
     * e plus a combining accent, lowercases, loses the accent, has each run of other characters
     * turned into one space, and is trimmed to "cafe bar".
     */
    public static String normalizeForSearch(String value) {
        NullChecks.checkParameter(value, "value");
        // NFKD splits accented letters into a base letter plus combining marks, so removing the
        // marks afterwards leaves the base letters.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFKD);
        NullChecks.checkValue(normalized, "normalize(...)");
        // Locale.ROOT keeps lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        NullChecks.checkValue(locale, "ROOT");
        String lowerCase = normalized.toLowerCase(locale);
        NullChecks.checkValue(lowerCase, "toLowerCase(...)");
        // Both patterns are compiled on every call.
        Pattern marksPattern = Pattern.compile("\\p{M}+");
        NullChecks.checkValue(marksPattern, "compile(...)");
        String withoutMarks = marksPattern.matcher(lowerCase).replaceAll("");
        NullChecks.checkValue(withoutMarks, "replaceAll(...)");
        Pattern separatorPattern = Pattern.compile("[^\\p{L}\\p{N}]+");
        NullChecks.checkValue(separatorPattern, "compile(...)");
        String spaced = separatorPattern.matcher(withoutMarks).replaceAll(" ");
        NullChecks.checkValue(spaced, "replaceAll(...)");
        return TextOps.trim(spaced).toString();
    }

    /**
     * Returns a score from 0 to 100 in tiers. It is 0 when either input is blank after
     * normalization, 100 for an exact or space-free match, 95 when the query equals one word of
     * the name, and 90 for the joined-words match. Anything else is scored by edit distance.
     */
    public static int matchScore(String query, String name) {
        NullChecks.checkParameter(query, "query");
        NullChecks.checkParameter(name, "name");
        // Both inputs are normalized first and then passed through TextOps.take with a limit of
        // 160 before comparison.
        String normalizedQuery = TextOps.take(normalizeForSearch(query), 160);
        String normalizedName = TextOps.take(normalizeForSearch(name), 160);
        if (TextOps.isBlank(normalizedQuery) || TextOps.isBlank(normalizedName)) {
            return 0;
        }
        // Spaces are ignored for the top tier, so "new york" against "newyork" also scores 100.
        if (normalizedQuery.equals(normalizedName) || LongParser.replace(normalizedQuery, " ", "").equals(LongParser.replace(normalizedName, " ", ""))) {
            return 100;
        }
        // The name is split on single spaces with a limit of 6.
        List words = TextOps.split(normalizedName, new char[]{' '}, 6);
        // This matches only when the whole query equals one word, so "bar" against "Cafe Bar"
        // scores 95, but "cafe bar" against "Cafe Bar Grill" does not match here.
        if (words.contains(normalizedQuery)) {
            return 95;
        }
        // Queries shorter than two characters cannot reach this tier. The words are joined with no
        // separator after being mapped through LambdaSwitch(28).
        if (normalizedQuery.length() >= 2 && normalizedQuery.equals(IterableText.joinToString(words, "", null, null, new LambdaSwitch(28), 30))) {
            return 90;
        }
        // Levenshtein distance between the space-free forms, scaled by the longer one.
        String compactQuery = LongParser.replace(normalizedQuery, " ", "");
        String compactName = LongParser.replace(normalizedName, " ", "");
        // Only two rows are kept. Row 0 holds 0..n, the cost of building each name prefix from
        // nothing, and each new row starts at i2 + 1.
        int[] previous = new int[compactName.length() + 1];
        for (int i = 0; i < compactName.length() + 1; i++) {
            previous[i] = i;
        }
        for (int i2 = 0; i2 < compactQuery.length(); i2++) {
            int[] current = new int[compactName.length() + 1];
            current[0] = i2 + 1;
            for (int i3 = 0; i3 < compactName.length(); i3++) {
                // Each cell takes the cheapest of an insertion, a deletion, or a substitution that
                // costs nothing when the characters match. For example, "cafe" against "coffee"
                // needs one substitution and two insertions, a distance of 3.
                current[i3 + 1] = Math.min(current[i3] + 1, Math.min(previous[i3 + 1] + 1, previous[i3] + (compactQuery.charAt(i2) == compactName.charAt(i3) ? 0 : 1)));
            }
            previous = current;
        }
        // The distance never exceeds the longer length, and both strings are non-blank here, so
        // the result stays from 0 to 100 with no division by zero. Continuing the example, 1 - 3/6
        // gives 50, and the cast truncates, so 2 edits in 3 characters give 33.
        return (int) ((1.0d - (((double) previous[compactName.length()]) / Math.max(compactQuery.length(), compactName.length()))) * 100);
    }
}
