/*
 * Composes the subscription section. An empty list shows a muted "No subscriptions yet" line;
 * otherwise there is one clickable row per subscription, then a divider and a Monthly total box.
 * Each row holds a column with the name and the formatted debit day, a spacer and the amount, and
 * amounts are masked by the value read from AmountMasking.LocalHideAmounts. Both branches end with
 * a divider and a clickable "+ Add subscription" text. The shared refreshState flow goes to each
 * row's click handler and to the add handler.
 */
package app.settings;

import android.content.Context;

import app.budget.BudgetSnapshotKt;
import app.theme.AppTheme;
import app.chat.ui.CloseUtils;
import app.chat.ui.CurrencyFormatHelper;
import app.chat.ui.Texts;
import app.currency.Subscription;
import app.drawer.ConstantProvider;
import app.drawer.SetupActionBlock;
import app.habits.ActionHandler;
import app.privacy.AmountMasking;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.Arrangement;
import app.layout.compose.BoxLayouts;
import app.layout.compose.ButtonDefaults;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import app.layout.compose.FillModifiers;
import layout.RowMeasurePolicy;
import layout.Spacers;
import measure.MeasurePolicy;
import node.ComposeSetter;
import node.LayoutNodeSetters;
import node.NodeConstructor;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Composers;
import runtime.Flow;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.StateFlow;
import app.tools.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import java.util.ArrayList;

public final class SubscriptionListContent implements Function2 {
    /**
     * Supplied by the caller and only formatted here; it is not summed from the list.
     */
    public final double monthlyTotal;
    /**
     * Elements are cast to Subscription in the loop, so any other element type throws there.
     */
    public final ArrayList subscriptions;
    public final Context context;
    /**
     * The same flow reaches every row's SetupActionBlock and the add handler's ActionHandler but
     * is never compared when deciding whether to rebuild them.
     */
    public final Flow refreshState;

    public SubscriptionListContent(ArrayList arrayList, Context context, Flow refreshState, double monthlyTotal) {
        this.subscriptions = arrayList;
        this.context = context;
        this.refreshState = refreshState;
        this.monthlyTotal = monthlyTotal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: reuse the previous output
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList subscriptions = this.subscriptions;
            boolean empty = subscriptions.isEmpty();
            ComposerEmpty emptyMarker = Composers.EMPTY;
            Flow refreshState = this.refreshState;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Context context = this.context;
            // The two branches open replaceable groups with different keys, -1310474778 here and
            // -1310111799 below, so their contents occupy separate groups.
            if (empty) {
                composer.startReplaceableGroup(-1310474778);
                composer.startReplaceableGroup(-314287573);
                // Typography is consumed inside a small group with key -314287573, the same key
                // used for every typography read in this method.
                ChatTextStyles textStyles = (ChatTextStyles) composer.consume(ThemeLocals.LocalTypography);
                composer.endGroup(false);
                TextStyle textStyle = textStyles.labelStyle;
                composer.startReplaceableGroup(2143234154);
                ChatColors colors = (ChatColors) composer.consume(ThemeLocals.LocalColors);
                composer.endGroup(false);
                // The empty message is drawn with the muted color and the label style.
                long color = colors.mutedColor;
                float padding = 8;
                Texts.StyledText("No subscriptions yet", androidx.compose.foundation.layout.b_2.d(modifier, padding, padding), textStyle, color, 0.0F,
                        null, 0, 0, null, composer, 54, 496);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1310111799);
                // This inner group wraps the whole loop and is closed with endGroup(false) right
                // after it.
                composer.startReplaceableGroup(-42261468);
                // Rows are emitted in list order; each pass opens one row node and closes it
                // before the next subscription.
                for (Subscription subscription : (ArrayList<Subscription>) subscriptions) {
                    // The hide-amounts flow is consumed anew for each row, and its Boolean value
                    // decides whether that row's amount is masked.
                    StateFlow hideAmounts = (Flow) composer.consume(AmountMasking.LocalHideAmounts);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                    composer.startReplaceableGroup(-1746271574);
                    // The click handler is rebuilt when the context or this subscription changed,
                    // or on the first pass when the slot holds Composers.EMPTY; otherwise the
                    // stored SetupActionBlock is reused.
                    boolean changed = composer.changed(context) | composer.changed(subscription);
                    Object rememberedClick = composer.rememberedValue();
                    if (changed || rememberedClick == emptyMarker) {
                        rememberedClick = new SetupActionBlock(context, subscription, refreshState, 8);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    // Closes the click group and opens the long-click group
                    Object rememberedLongClick = androidx.health.platform.client.proto.Y_2.j(composer, false, 1849434622);
                    // No inputs are compared here, so the ConstantProvider long-click handler is
                    // created once for the slot and kept after that.
                    if (rememberedLongClick == emptyMarker) {
                        rememberedLongClick = new ConstantProvider(0);
                        composer.updateRememberedValue(rememberedLongClick);
                    }
                    Function0 onLongClick = (Function0) rememberedLongClick;
                    // Closes the long-click group before the row node is opened.
                    composer.endGroup(false);
                    Modifier clickable = androidx.compose.foundation.a_2.i(fullWidth, onClick, onLongClick, 47);
                    float padding = 8;
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(clickable, padding, 6);
                    VerticalAlignment bottom = Alignment.Bottom;
                    RowMeasurePolicy rowPolicy = ButtonDefaults.Row(Arrangement.Start, bottom, composer, 48);
                    int rowKeyHash = composer.compositeKeyHash;
                    LocalMap rowLocals = composer.currentCompositionContext();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                    NodeConstructor nodeConstructor = LayoutNodeSetters.nodeConstructor;
                    // A new node is built only while inserting; on later passes the node at this
                    // position is reused, and the same applies to the column node below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
                    // Measure policy, locals, key hash and modifier are set on the row node before
                    // any of its children are emitted.
                    ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeSetter setCompositionContext = LayoutNodeSetters.setCompositionContext;
                    ComposeUpdater.set(composer, setCompositionContext, rowLocals);
                    ComposeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
                    // Store the key hash on the node when it is new or has changed
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        androidx.health.platform.client.proto.Y_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    ComposeSetter setModifier = LayoutNodeSetters.setModifier;
                    ComposeUpdater.set(composer, setModifier, rowMaterialized);
                    Modifier columnModifier = FillModifiers.fillFraction(modifier, 1.0F);
                    // The column stacks the name above the cycle text, centred horizontally, and
                    // sits inside the row node just opened.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.Column(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
                    int columnKeyHash = composer.compositeKeyHash;
                    LocalMap columnLocals = composer.currentCompositionContext();
                    Modifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer, setCompositionContext, columnLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        androidx.health.platform.client.proto.Y_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, columnMaterialized);
                    Texts.StyledText(subscription.name, null, AppTheme.currentTheme(composer).labelStyle, 0L, 0.0F, null, 1, 2, null, composer, 14155776, 314);
                    // The second line formats the subscription's debitDay through
                    // CurrencyFormatHelper.formatCycle and is drawn in the muted color.
                    Texts.StyledText(CurrencyFormatHelper.formatCycle(subscription.debitDay), null, AppTheme.currentTheme(composer).labelStyle,
                            AppTheme.currentColors(composer).mutedColor, 0.0F, null, 0, 0, null, composer, 0, 498);
                    // endGroup(true) closes the column node; the spacer and amount that follow are
                    // siblings of the column inside the row.
                    composer.endGroup(true);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, padding));
                    String amount = app.currency.CurrencyFormat.format(subscription.amount);
                    TextStyle amountStyle = AppTheme.currentTheme(composer).valueStyle;
                    // The amount is formatted with CurrencyFormat.format, and its modifier comes
                    // from AmountMasking.mask given the current hide-amounts value.
                    Texts.StyledText(amount, AmountMasking.mask(modifier, (Boolean) hideAmounts.getValue()), amountStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
                    // Closes this subscription's row node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // Separates the last row from the total.
                CloseUtils.InsetDivider(0, composer);
                Modifier totalWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                float padding = 8;
                Modifier totalModifier = androidx.compose.foundation.layout.b_2.d(totalWidth, padding, padding);
                // Box holding two texts: the label aligned to the start and the total aligned to
                // the end.
                MeasurePolicy boxPolicy = BoxLayouts.measureBox(Alignment.Center, false);
                int boxKeyHash = composer.compositeKeyHash;
                LocalMap boxLocals = composer.currentCompositionContext();
                Modifier boxMaterialized = ModifierFactory.materialize(composer, totalModifier);
                NodeConstructor nodeConstructor = LayoutNodeSetters.nodeConstructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, boxPolicy);
                ComposeUpdater.set(composer, LayoutNodeSetters.setCompositionContext, boxLocals);
                ComposeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    androidx.health.platform.client.proto.Y_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.set(composer, LayoutNodeSetters.setModifier, boxMaterialized);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                // Hide-amounts is consumed again here, so the total follows the same masking rule
                // as the rows.
                StateFlow hideAmounts = (Flow) composer.consume(AmountMasking.LocalHideAmounts);
                composer.startReplaceableGroup(-314287573);
                LocalKey typographyKey = ThemeLocals.LocalTypography;
                ChatTextStyles labelStyles = (ChatTextStyles) composer.consume(typographyKey);
                composer.endGroup(false);
                TextStyle labelStyle = labelStyles.labelStyle;
                Texts.StyledText("Monthly total", boxScope.a(Alignment.Start), labelStyle, 0L, 0.0F, null, 0, 0, null, composer, 6, 504);
                // Formatted by the same CurrencyFormat.format call used for each row amount.
                String total = app.currency.CurrencyFormat.format(monthlyTotal);
                composer.startReplaceableGroup(-314287573);
                ChatTextStyles valueStyles = (ChatTextStyles) composer.consume(typographyKey);
                composer.endGroup(false);
                TextStyle valueStyle = valueStyles.valueStyle;
                Texts.StyledText(total, AmountMasking.mask(boxScope.a(Alignment.End), (Boolean) hideAmounts.getValue()), valueStyle, 0L, 0.0F, null, 0, 0, null, composer, 0,
                        504);
                // The first endGroup(true) closes the total box node, and endGroup(false) closes
                // the non-empty branch group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // From here on the code runs for both branches, so an empty list still shows the
            // divider and the add action.
            CloseUtils.InsetDivider(0, composer);
            composer.startReplaceableGroup(-314287573);
            ChatTextStyles textStyles = (ChatTextStyles) composer.consume(ThemeLocals.LocalTypography);
            composer.endGroup(false);
            TextStyle addStyle = textStyles.valueStyle;
            composer.startReplaceableGroup(-1633490746);
            // The add handler is keyed on context alone; an existing ActionHandler is kept when
            // only refreshState changes.
            boolean contextChanged = composer.changed(context);
            Object rememberedAdd = composer.rememberedValue();
            if (contextChanged || rememberedAdd == emptyMarker) {
                rememberedAdd = new ActionHandler(context, (M.b0_2) refreshState, 4);
                composer.updateRememberedValue(rememberedAdd);
            }
            Function0 onAdd = (Function0) rememberedAdd;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.a_2.f(modifier, false, null, onAdd, 7);
            float padding = 8;
            // The add text carries the click modifier built just above and uses the value style.
            Texts.StyledText("+ Add subscription", androidx.compose.foundation.layout.b_2.f(clickable, padding, 4, padding, padding), addStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 6, 504);
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit.INSTANCE;
    }
}
