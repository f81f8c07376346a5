/*
 * Builds the Spents spending dashboard on a slot-based composition runtime. SpentsScreen remembers
 * a coroutine scope, a repository from SpentsDatabase and a fixed sequence of state holders:
 * period, range, totals, per-day and item lists, flags, query result and picked photo URI. It
 * launches sync, query and refresh effects and hands all that state to a remembered content lambda
 * shown inside a "Spents" toggle row, plus a picker dialog when both dialog conditions hold. The
 * smaller composables draw a label/amount row, a category/merchant toggle, a percentage-change
 * line and a period selector. Each one starts a restart group, skips when its change flags show
 * nothing new, and installs a restart block with its arguments. formatCurrency and formatPercent
 * turn numbers into display strings.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;

import base.Alignments;
import base.BaseModifier;
import base.ModifierMaterializer;
import base.UiModifier;
import base.VerticalAlign;
import canvas.Shapes;
import checks.Checks;
import coroutines.TaskScope;
import app.currency.AppCurrency;
import app.currency.CurrencyFormat;
import errors.NoBranchException;
import app.filter.PermissionType;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import app.habits.ActionDispatcher2;
import app.habits.AppActionHandler;
import app.habits.DispatchLambda2;
import app.habits.SetFlagAction;
import lambdas.ComposableLambdaRef;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopes;
import layout.Spacers;
import app.main.AppDrawerViewModel;
import math.MathUtil;
import app.model.AppSettings;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNodeFactory;
import privacy.AmountMasking;
import runtime.ComposeUpdater;
import runtime.EmptySlot;
import runtime.GroupComposer;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.ProvidedLocal;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.SlotMarker;
import runtime.ValueHolder;
import shapes.CornerShapes;
import app.backup3.Period;
import app.backup3.PeriodRange;
import app.backup3.Repository;
import strings.StringConcat;
import text.TextStyling;
import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.chat.ui.AssistantHelpers;
import ui.Clips;
import app.chat.ui.CloseUtils;
import app.chat.ui.Texts;
import app.chat.ui.SuggestionBase;
import util.ArrayUtils;
import util.EmptyItems;
import core.ValuePair;

import com.quatedor.ftw.finance.spents.SpentsDatabase;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composables of the Spents dashboard.
 */
public abstract class SpentsComposables {

    /**
     * Four permission types in a fixed order: SMS, overlay, notification listener, then battery
     * optimization.
     */
    public static final List requiredPermissions = ArrayUtils.asList(new PermissionType[]{PermissionType.SMS, PermissionType.OVERLAY, PermissionType.NOTIFICATION_LISTENER,
            PermissionType.BATTERY_OPTIMIZATION});

    /**
     * Draws a label on the left and its formatted amount on the right of one row. The amount text
     * is masked according to the AmountMasking.LOCAL_MASKED value provided by an enclosing
     * composition.
     */
    public static final void SummaryItem(String label, double value, GroupComposer composer, int changed) {
        Checks.checkNotNull(label, "label");
        composer.startRestartGroup(1794020720);
        // label adds 4 when changed or 2 when not, value adds 32 or 16, and the caller's flags are
        // OR-ed in. Example: changed 0 with neither input new gives 2 | 16 = 18, so dirty & 0x13
        // is 18 and the group skips if the composer allows it. A changed label gives 4 | 16 = 20,
        // which masks to 16 and forces a redraw.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        // Skip when no input changed
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The masking flag is read before the row node opens, and its value is applied to the
            // amount text further down.
            ValueHolder masked = (MutableValue) composer.consume(AmountMasking.LOCAL_MASKED);
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 8,
                    4);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Node setup shared by every row in this file. A node is created only while inserting;
            // otherwise the existing one is reused. The measure policy, locals and modifier are
            // set on each pass, but the key hash goes through Y_2.v only on insert or when the
            // remembered hash differs from the current compound key hash.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Text styles are read inside their own replace group keyed -314287573, opened and
            // closed around a single consume. Every style lookup in this file uses that key, and
            // every color lookup uses 2143234154.
            composer.startReplaceGroup(-314287573);
            ProvidedLocal textStylesLocal = AppTheme.LocalChatTextStyles;
            ChatTextStyles labelStyles = (ChatTextStyles) composer.consume(textStylesLocal);
            composer.end(false);
            TextStyling regularStyle = labelStyles.regularStyle;
            // The label takes the remaining width through RowScopes.weight. Its flag argument
            // carries the label's own change bits (dirty & 0xe) together with the constant
            // 0xd80000.
            Texts.StyledText(label, RowScopes.weight(modifier, 1.0F), regularStyle, 0L, 0.0F, null, 1, 2, null, composer, dirty & 0xe | 0xd80000, 312);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12));
            // The amount string is rebuilt each time this branch runs, using the currency symbol
            // current at that moment.
            String amount = formatCurrency(value);
            composer.startReplaceGroup(-314287573);
            ChatTextStyles amountStyles = (ChatTextStyles) composer.consume(textStylesLocal);
            composer.end(false);
            TextStyling boldStyle = amountStyles.boldStyle;
            Texts.StyledText(amount, AmountMasking.mask(modifier, (Boolean) masked.getValue()), boldStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        }
        // When a restart scope comes back, its block gets label, value and the caller's flags so
        // the runtime can call this function again.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StringValueContent(label, value, changed);
        }
    }

    /**
     * Draws "Category" and "Merchant" as two tappable labels in a full-width row. When
     * categoryMode is false, Category gets the bold style and highlight color while Merchant gets
     * the regular style and accent color; when it is true the two are swapped.
     */
    public static final void CategoryMerchantRow(boolean categoryMode, Callback1 onSelect, UiModifier modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(-455759116);
        // Only categoryMode is compared here (4 changed, 2 unchanged). Bits 16 and 128 of the 146
        // target must already be set by the caller, since onSelect and modifier are not compared.
        // With changed 0 the group therefore never skips: 2 & 0x93 is 2.
        if (((changed | (composer.changed(categoryMode) ? 4 : 2)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Same node setup as in SummaryItem.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            TextStyling categoryStyle;
            // Each branch opens its own replace group with a distinct key, and the shared end
            // below closes it. This keeps the two branches' slots apart when categoryMode flips.
            if (!categoryMode) {
                composer.startReplaceGroup(1286986365);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                composer.end(false);
                categoryStyle = styles.boldStyle;
            } else {
                composer.startReplaceGroup(1286987609);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                composer.end(false);
                categoryStyle = styles.regularStyle;
            }
            composer.end(false);
            long categoryColor;
            if (!categoryMode) {
                composer.startReplaceGroup(1286989655);
                composer.startReplaceGroup(2143234154);
                ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                composer.end(false);
                categoryColor = colors.highlightColor;
            } else {
                composer.startReplaceGroup(1286990590);
                composer.startReplaceGroup(2143234154);
                ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                composer.end(false);
                categoryColor = colors.accentColor;
            }
            composer.end(false);
            BaseModifier base = BaseModifier.INSTANCE;
            composer.startReplaceGroup(5004770);
            // The click callback is created only when the slot is empty, not when onSelect
            // changes, so it keeps the onSelect it was first built with. The Category click passes
            // 8 and the Merchant click passes 9.
            Object categoryClick = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            if (categoryClick == empty) {
                categoryClick = new SetFlagAction(onSelect, 8);
                composer.updateRememberedValue(categoryClick);
            }
            Callback0 onCategoryClick = (Callback0) categoryClick;
            composer.end(false);
            UiModifier categoryModifier = androidx.compose.foundation.a_2.f(base, false, null, onCategoryClick, 7);
            // These three values are reused by both labels' b_2 calls.
            float vertical = 8;
            float bottom = 4;
            float horizontal = 16;
            Texts.StyledText("Category", androidx.compose.foundation.layout.b_2.f(categoryModifier, vertical, vertical, horizontal, bottom), categoryStyle, categoryColor, 0.0F, null, 0,
                    0, null, composer, 6, 496);
            TextStyling merchantStyle;
            if (categoryMode) {
                composer.startReplaceGroup(1286999837);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                composer.end(false);
                merchantStyle = styles.boldStyle;
            } else {
                composer.startReplaceGroup(1287001081);
                composer.startReplaceGroup(-314287573);
                ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                composer.end(false);
                merchantStyle = styles.regularStyle;
            }
            composer.end(false);
            long merchantColor;
            if (categoryMode) {
                composer.startReplaceGroup(1287003095);
                composer.startReplaceGroup(2143234154);
                ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                composer.end(false);
                merchantColor = colors.highlightColor;
            } else {
                composer.startReplaceGroup(1287004030);
                composer.startReplaceGroup(2143234154);
                ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                composer.end(false);
                merchantColor = colors.accentColor;
            }
            composer.end(false);
            composer.startReplaceGroup(5004770);
            Object merchantClick = composer.rememberedValue();
            if (merchantClick == empty) {
                // Same remember rule as the Category click, with 9 in place of 8.
                merchantClick = new SetFlagAction(onSelect, 9);
                composer.updateRememberedValue(merchantClick);
            }
            Callback0 onMerchantClick = (Callback0) merchantClick;
            composer.end(false);
            Texts.StyledText("Merchant",
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(base, false, null, onMerchantClick, 7),
                    0.0F, vertical, horizontal, bottom, 1), merchantStyle, merchantColor, 0.0F, null, 0, 0, null, composer, 6, 496);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's flags and casts onSelect and modifier to the
            // types ToggleContent takes.
            restartScope.block = new ToggleContent(categoryMode, (g5.c_2) onSelect, (Y.o_2) modifier, changed);
        }
    }

    /**
     * Draws a single line such as "↑ 12% vs last week" comparing current with previous. It draws
     * nothing when previous is 0 or less, or when the rounded percentage is 0.
     */
    public static final void ChangeIndicator(double current, double previous, Period period, GroupComposer composer, int changed) {
        composer.startRestartGroup(644132356);
        // current adds 4/2, previous 32/16 and the period's ordinal 256/128. Skipping needs 2 | 16
        // | 128 = 146 under mask 0x93, meaning all three are unchanged and bit 0 is clear.
        if (((changed | (composer.changed(current) ? 4 : 2) | (composer.changed(previous) ? 32 : 16) | (composer.changed(period.ordinal()) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Guards the division below. With no positive previous total nothing is drawn, and
            // because the shared end further down is not reached, this path ends the restart group
            // and installs its block (last argument 2) itself.
            if (previous <= 0.0) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new DoubleValueContent(current, previous, period, changed, 2);
                    return;
                }
                return;
            }
            // Relative change as a fraction of previous. Example: current 150 and previous 200
            // give -0.25, so percent is 25, the sign is the down arrow, and ordinal 1 yields "↓
            // 25% vs last week".
            double change = (current - previous) / previous;
            long percent = MathUtil.roundToLong(Math.abs(100.0 * change));
            // Changes that round to 0% are not shown. This path also ends the group and sets its
            // restart block itself, with last argument 0.
            if (percent == 0L) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new DoubleValueContent(current, previous, period, changed, 0);
                    return;
                }
                return;
            }
            String sign = change > 0.0 ? "\u2191" : "\u2193";
            Checks.checkNotNull(period, "period");
            int ordinal = period.ordinal();
            String comparedTo;
            // Ordinal 0 maps to "yesterday", 1 to "last week" and 2 to "last month"; any other
            // ordinal throws NoBranchException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoBranchException();
                    }
                    comparedTo = "last month";
                } else {
                    comparedTo = "last week";
                }
            } else {
                comparedTo = "yesterday";
            }
            String text = sign + " " + percent + "% vs " + comparedTo;
            composer.startReplaceGroup(-314287573);
            ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
            composer.end(false);
            TextStyling regularStyle = styles.regularStyle;
            composer.startReplaceGroup(2143234154);
            ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
            composer.end(false);
            long accentColor = colors.accentColor;
            Texts.StyledText(text, androidx.compose.foundation.layout.b_2.g(BaseModifier.INSTANCE, 0.0F, 2, 0.0F, 0.0F, 13), regularStyle, accentColor, 0.0F, null,
                    0, 0, null, composer, 48, 496);
        }
        // Reached on both the drawn and the skipped paths; the block installed here uses last
        // argument 1.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DoubleValueContent(current, previous, period, changed, 1);
        }
    }

    /**
     * Draws Day, Week and Month as tappable labels in a full-width row clipped to
     * CornerShapes.rounded(8). The option equal to selected is bold in the highlight color, and
     * the others are regular in the accent color.
     */
    public static final void PeriodSelector(Period selected, Callback1 onSelect, UiModifier modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1388603040);
        // Inverted form of the usual skip test. The row is drawn unless selected's ordinal
        // compares unchanged (2), the caller has already set 16 and 128 in changed, and the
        // composer is skipping.
        if (((changed | (composer.changed(selected.ordinal()) ? 4 : 2)) & 0x93) != 146 || !composer.getSkipping()) {
            // Options keep the fixed order Day, Week, Month, which is also the drawing order.
            ValuePair[] options = new ValuePair[3];
            options[0] = new ValuePair(Period.DAY, "Day");
            options[1] = new ValuePair(Period.WEEK, "Week");
            options[2] = new ValuePair(Period.MONTH, "Month");
            Iterable optionList = ArrayUtils.asList(options);
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            float spacing = 8;
            UiModifier clipped = Clips.clip(rowModifier, CornerShapes.rounded(spacing));
            composer.startReplaceGroup(2143234154);
            ChatColors surfaceColors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
            composer.end(false);
            UiModifier background = androidx.compose.foundation.layout.b_2.e(4, 0.0F, 2,
                    androidx.compose.foundation.a_2.a(clipped, surfaceColors.surface, Shapes.RECTANGLE));
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                Y_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // One replace group wraps the whole loop, so the per-option groups inside follow the
            // same sequence on every pass. Adding or removing options changes that sequence.
            composer.startReplaceGroup(-691344462);
            Iterator iterator = optionList.iterator();
            while (iterator.hasNext()) {
                ValuePair option = (ValuePair) iterator.next();
                Period period = (Period) option.first;
                String label = (String) option.second;
                // Identity comparison, which holds for enum constants such as Period's.
                boolean isSelected = period == selected;
                TextStyling textStyle;
                if (isSelected) {
                    composer.startReplaceGroup(-102630768);
                    composer.startReplaceGroup(-314287573);
                    ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                    composer.end(false);
                    textStyle = styles.boldStyle;
                } else {
                    composer.startReplaceGroup(-102629524);
                    composer.startReplaceGroup(-314287573);
                    ChatTextStyles styles = (ChatTextStyles) composer.consume(AppTheme.LocalChatTextStyles);
                    composer.end(false);
                    textStyle = styles.regularStyle;
                }
                composer.end(false);
                long textColor;
                if (isSelected) {
                    composer.startReplaceGroup(-102627510);
                    composer.startReplaceGroup(2143234154);
                    ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                    composer.end(false);
                    textColor = colors.highlightColor;
                } else {
                    composer.startReplaceGroup(-102626575);
                    composer.startReplaceGroup(2143234154);
                    ChatColors colors = (ChatColors) composer.consume(AppTheme.LocalChatColors);
                    composer.end(false);
                    textColor = colors.accentColor;
                }
                composer.end(false);
                BaseModifier base = BaseModifier.INSTANCE;
                composer.startReplaceGroup(-1633490746);
                // The click is rebuilt when this slot's period ordinal changed or the slot is
                // empty. onSelect is not compared, and the options are fixed, so each slot keeps
                // the onSelect it was built with.
                boolean periodChanged = composer.changed(period.ordinal());
                Object remembered = composer.rememberedValue();
                if (periodChanged || remembered == EmptySlot.EMPTY) {
                    remembered = new ActionDispatcher2(onSelect, 12, period);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 onClick = (Callback0) remembered;
                composer.end(false);
                Texts.StyledText(label,
                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(base, false, null, onClick,
                        7), 12, spacing), textStyle, textColor, 0.0F, null, 0, 0, null, composer, 0, 496);
            }
            // Closes the loop's replace group, then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps selected, onSelect, modifier and changed, with 8 as its
            // final argument.
            restartScope.block = new DispatchLambda2(selected, onSelect, modifier, changed, 8);
        }
    }

    /**
     * Top-level dashboard panel. open, onToggle, viewModel, prefs and onNavigateToSetup each get a
     * change slot in dirty, in that order, at bits 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
     */
    public static final void SpentsScreen(int changed, GroupComposer composer, AppDrawerViewModel viewModel, Callback0 onToggle, Callback0 onNavigateToSetup, AppSettings prefs, boolean open) {
        Checks.checkNotNull(onToggle, "onToggle");
        Checks.checkNotNull(viewModel, "viewModel");
        Checks.checkNotNull(prefs, "prefs");
        Checks.checkNotNull(onNavigateToSetup, "onNavigateToSetup");
        composer.startRestartGroup(-538400078);
        int dirty;
        // A slot is compared only when the caller left both of its bits at 0; if the caller set
        // either bit, those bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(open) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(prefs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigateToSetup) ? 16384 : 8192;
        }
        // Skips only when every slot reads unchanged: 2 | 16 | 128 | 1024 | 8192 = 9362 under mask
        // 0x2493, which also requires bit 0 to be clear.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This Context keys both the sync effect and the dialog's confirm handler below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is created once and kept in a ScopeHolder, so later
            // recompositions reuse the same scope.
            Object scopeValue = composer.rememberedValue();
            SlotMarker empty = EmptySlot.EMPTY;
            if (scopeValue == empty) {
                TaskScope createdScope = ComposeUpdater.rememberCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            TaskScope scope = ((ScopeHolder) scopeValue).scope;
            // All state holders from here to the matching end are remembered in a fixed order
            // inside one replace group keyed 1849434622. Slots are matched by position, so
            // inserting, removing or reordering one shifts every later slot.
            composer.startReplaceGroup(1849434622);
            Object repositoryValue = composer.rememberedValue();
            if (repositoryValue == empty) {
                // The repository is fetched once from SpentsDatabase for this context and kept; a
                // later change of context does not replace it.
                repositoryValue = SpentsDatabase.getInstance(context).fileStateDao();
                composer.updateRememberedValue(repositoryValue);
            }
            Repository repository = (Repository) repositoryValue;
            Object selectedValue = Y_2.j(composer, false, 1849434622);
            // The period starts at WEEK, and the range is derived from that same WEEK value, so
            // both start out consistent.
            Period initialPeriod = Period.WEEK;
            SlotMarker policy = SlotMarker.STRUCTURAL_POLICY;
            if (selectedValue == empty) {
                selectedValue = ComposeUpdater.mutableStateOf(initialPeriod, policy);
                composer.updateRememberedValue(selectedValue);
            }
            MutableValue selected = (MutableValue) selectedValue;
            Object rangeValue = Y_2.j(composer, false, 1849434622);
            if (rangeValue == empty) {
                rangeValue = ComposeUpdater.mutableStateOf(SuggestionBase.rangeFor(initialPeriod), policy);
                composer.updateRememberedValue(rangeValue);
            }
            MutableValue range = (MutableValue) rangeValue;
            Object currentTotalValue = Y_2.j(composer, false, 1849434622);
            if (currentTotalValue == empty) {
                // Totals start at 0.0, the two lists at EmptyItems, the flags at false, and the
                // query result and photo URI at null.
                currentTotalValue = ComposeUpdater.mutableStateOf(0.0, policy);
                composer.updateRememberedValue(currentTotalValue);
            }
            MutableValue currentTotal = (MutableValue) currentTotalValue;
            Object previousTotalValue = Y_2.j(composer, false, 1849434622);
            if (previousTotalValue == empty) {
                previousTotalValue = ComposeUpdater.mutableStateOf(0.0, policy);
                composer.updateRememberedValue(previousTotalValue);
            }
            MutableValue previousTotal = (MutableValue) previousTotalValue;
            Object byDayValue = Y_2.j(composer, false, 1849434622);
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            if (byDayValue == empty) {
                byDayValue = ComposeUpdater.mutableStateOf(emptyItems, policy);
                composer.updateRememberedValue(byDayValue);
            }
            MutableValue byDay = (MutableValue) byDayValue;
            Object itemsValue = Y_2.j(composer, false, 1849434622);
            if (itemsValue == empty) {
                itemsValue = ComposeUpdater.mutableStateOf(emptyItems, policy);
                composer.updateRememberedValue(itemsValue);
            }
            MutableValue items = (MutableValue) itemsValue;
            Object loadingValue = Y_2.j(composer, false, 1849434622);
            if (loadingValue == empty) {
                loadingValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingValue);
            }
            MutableValue loading = (MutableValue) loadingValue;
            Object categoryModeValue = Y_2.j(composer, false, 1849434622);
            if (categoryModeValue == empty) {
                categoryModeValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(categoryModeValue);
            }
            MutableValue categoryMode = (MutableValue) categoryModeValue;
            Object menuExpandedValue = Y_2.j(composer, false, 1849434622);
            if (menuExpandedValue == empty) {
                menuExpandedValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuExpandedValue);
            }
            MutableValue menuExpanded = (MutableValue) menuExpandedValue;
            Object repositoryResultValue = Y_2.j(composer, false, 1849434622);
            if (repositoryResultValue == empty) {
                repositoryResultValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(repositoryResultValue);
            }
            MutableValue repositoryResult = (MutableValue) repositoryResultValue;
            Object showDialogValue = Y_2.j(composer, false, 1849434622);
            if (showDialogValue == empty) {
                showDialogValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(showDialogValue);
            }
            MutableValue showDialog = (MutableValue) showDialogValue;
            Object pickedPhotoUriValue = Y_2.j(composer, false, 1849434622);
            if (pickedPhotoUriValue == empty) {
                pickedPhotoUriValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(pickedPhotoUriValue);
            }
            MutableValue pickedPhotoUri = (MutableValue) pickedPhotoUriValue;
            // Closes the state group opened with key 1849434622.
            composer.end(false);
            Object unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            // The sync effect is rebuilt when the Context instance changes, while LaunchedEffect
            // is given Unit as its key.
            boolean contextChanged = composer.changedInstance(context);
            Object syncEffectValue = composer.rememberedValue();
            if (contextChanged || syncEffectValue == empty) {
                syncEffectValue = new SpentsSyncLauncher(context, null);
                composer.updateRememberedValue(syncEffectValue);
            }
            Callback2 syncEffect = (Callback2) syncEffectValue;
            composer.end(false);
            ComposeUpdater.LaunchedEffect(composer, syncEffect, unit);
            composer.startReplaceGroup(-1633490746);
            // The query effect receives the repository and the repositoryResult holder, and it is
            // rebuilt when the repository instance changes.
            boolean repositoryChanged = composer.changedInstance(repository);
            Object queryEffectValue = composer.rememberedValue();
            if (repositoryChanged || queryEffectValue == empty) {
                queryEffectValue = new QueryAllTransactionsTask(repository, repositoryResult, null);
                composer.updateRememberedValue(queryEffectValue);
            }
            Callback2 queryEffect = (Callback2) queryEffectValue;
            composer.end(false);
            ComposeUpdater.LaunchedEffect(composer, queryEffect, unit);
            // The range's current value is read during composition and passed as the refresh
            // effect's key, so a new range gives a new key.
            PeriodRange currentRange = (PeriodRange) range.getValue();
            composer.startReplaceGroup(-1224400529);
            boolean repositoryChangedForRange = composer.changedInstance(repository);
            Object refreshEffectValue = composer.rememberedValue();
            if (repositoryChangedForRange || refreshEffectValue == empty) {
                // The refresh coroutine gets the state holders rather than their values, so it
                // sees selected, range, totals, byDay and items as they are when it runs. It is
                // rebuilt only for a new repository instance.
                refreshEffectValue = new RefreshUsageCoroutine(selected, range, repository, currentTotal, previousTotal, byDay, items, null);
                composer.updateRememberedValue(refreshEffectValue);
            }
            Callback2 refreshEffect = (Callback2) refreshEffectValue;
            composer.end(false);
            ComposeUpdater.LaunchedEffect(composer, refreshEffect, currentRange);
            // Remembered content lambda for the panel body. It receives the navigation callback,
            // scope, context, view model, prefs and every state holder, so it shares currentTotal
            // and the other holders with the effects above.
            ComposableLambdaRef content = ComposableLambdas.remember(-2146355136,
                    new SpendingScreen((g5.a_2) onNavigateToSetup, scope, context, viewModel, prefs, selected, range, categoryMode, repositoryResult, currentTotal, previousTotal, loading, byDay, items,
                    pickedPhotoUri, showDialog, menuExpanded), composer);
            // Shifting by 3 moves open's bits (2/4) to 16/32 and onToggle's (16/32) to 128/256,
            // which & 0x70 and & 0x380 select for ToggleRow. Example: dirty 2 | 16 becomes 16 |
            // 128, which is then OR-ed with 0x6006.
            int shiftedDirty = dirty << 3;
            CloseUtils.ToggleRow("Spents", open, (functions.Action) onToggle, null, (composables.ComposableContent) content, (runtime.Composer) composer, shiftedDirty & 0x70 | 0x6006 | shiftedDirty & 0x380);
            // The picker dialog appears only while showDialog is true and a photo URI is set, and
            // both values are read from state here.
            if ((Boolean) showDialog.getValue() && (Uri) pickedPhotoUri.getValue() != null) {
                composer.startReplaceGroup(-1746271574);
                boolean contextChangedForDialog = composer.changedInstance(context);
                Object confirmValue = composer.rememberedValue();
                // The confirm handler holds context, showDialog and pickedPhotoUri and is rebuilt
                // for a new Context. The dismiss action is created once with the same two state
                // holders.
                if (contextChangedForDialog || confirmValue == empty) {
                    confirmValue = new AppActionHandler(context, showDialog, pickedPhotoUri, 3);
                    composer.updateRememberedValue(confirmValue);
                }
                Callback1 onConfirm = (Callback1) confirmValue;
                Object dismissValue = Y_2.j(composer, false, -1633490746);
                if (dismissValue == empty) {
                    dismissValue = new ResetAction((compose.runtime.Flow) showDialog, (compose.runtime.Flow) pickedPhotoUri, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Callback0 onDismiss = (Callback0) dismissValue;
                composer.end(false);
                AssistantHelpers.showPickerDialog(48, (M.p_2) composer, (g5.a_2) onDismiss, (g5.c_2) onConfirm);
            }
        }
        // The restart block keeps all five arguments with the caller's changed flags, not dirty.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PanelContent(open, (g5.a_2) onToggle, viewModel, prefs, (g5.a_2) onNavigateToSetup, changed);
        }
    }

    /**
     * Rounds to a whole amount before formatting, formats the number with the default locale's
     * number format, and puts the symbol of the current AppCurrency from
     * CurrencyFormat.formatterFlow in front. Example: if 1234.6 rounds to 1235, an English default
     * locale gives "1,235" after the symbol.
     */
    public static final String formatCurrency(double value) {
        long rounded = MathUtil.roundToLong(value);
        String number = NumberFormat.getNumberInstance(Locale.getDefault()).format(rounded);
        return StringConcat.concat(((AppCurrency) CurrencyFormat.formatterFlow.getValue()).symbol, number);
    }

    /**
     * Takes a fraction, not a percentage: 0.25 becomes 25.0, rounds to 25, and "25%" is returned.
     */
    public static final String formatPercent(double pct) {
        return MathUtil.roundToLong(pct * 100.0) + "%";
    }

    /** The periods the spending screens offer, in order (ActionLambda's period picker reads it). */
    public static final java.util.List periodOptions = java.util.Arrays.asList(Period.values());

    /** (habitsui) The settings' "Spents" row as DispatchLambda2's restart scope calls it: a tap runs onOpen. */
    public static final void SpentsSection(AppSettings prefs, g5.a_2 onOpen, Y.l_2 modifier, M.p_2 composer, int changed) {
        // Draws the row through SettingsRow with the title "Spents", passing onOpen as the tap
        // action and 0 as its change flags.
        app.chat.ui.SettingsRowsKt.SettingsRow("Spents", "", onOpen, modifier, composer, 0);
    }
}
