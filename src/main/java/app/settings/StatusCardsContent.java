/*
 * Composes one row for each StatusCard in items. Each row shows a label, an optional icon, a state
 * text and a trailing ≡ glyph. Whether a row counts as enabled comes from one of four Boolean
 * state holders, picked by the card's ordinal. The row whose index equals selection is drawn above
 * the others. Clicks go to StepsPermissionAction, and a StatusRefreshFlow gesture block receives
 * the row index, selection, settings, the list itself and both callbacks.
 */
package app.settings;

import android.content.Context;

import androidx.compose.ui.ZIndexElement;

import app.assistant.TransitionLambda;
import app.theme.AppTheme;
import app.chat.ui.Texts;
import app.habits.MultiCaseLambda;
import app.model.AppSettings;
import app.theme.ChatColors;
import app.theme.ChatTheme;

import java.util.ListIterator;

public final class StatusCardsContent implements g5.Function2 {
    public final M.f0_2 selection;
    public final W.s_2 items;
    public final AppSettings settings;
    public final Context context;
    public final x5.e_2 scope;
    public final M.b0_2 batteryOn;
    public final M.b0_2 spendOn;
    public final M.b0_2 alarmOn;
    public final M.b0_2 stepsOn;
    public final M.e0_2 onRowClick;
    public final M.e0_2 onRowChange;

    public StatusCardsContent(W.s_2 items, AppSettings settings, Context context, x5.e_2 scope, M.f0_2 selection, M.b0_2 batteryOn, M.b0_2 spendOn, M.b0_2 alarmOn, M.b0_2 stepsOn, M.e0_2 onRowClick, M.e0_2 onRowChange) {
        this.items = items;
        this.settings = settings;
        this.context = context;
        this.scope = scope;
        this.selection = selection;
        this.batteryOn = batteryOn;
        this.spendOn = spendOn;
        this.alarmOn = alarmOn;
        this.stepsOn = stepsOn;
        this.onRowClick = onRowClick;
        this.onRowChange = onRowChange;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and composer.C()
        // reports true. In that case composer.Q() runs instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            W.s_2 list = this.items;
            ListIterator listIterator = list.listIterator();
            int i = 0;
            while (true) {
                // The list iterator is cast to U4.a_2, so items must yield that iterator type or
                // this cast throws.
                U4.a_2 iterator = (U4.a_2) listIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // i counts rows from 0 and serves as the row index for selection, keys and the
                // gesture block. The negative check throws only if the count has wrapped past
                // Integer.MAX_VALUE.
                int nextIndex = i + 1;
                if (i < 0) {
                    T4.p_2.P();
                    throw null;
                }
                StatusCard statusCard = (StatusCard) next;
                // A row counts as selected when the index held in selection equals i. For example,
                // a selection of 2 selects the third row.
                boolean selected = this.selection.h() == i;
                int ordinal = statusCard.ordinal();
                boolean enabled;
                // Ordinals 0 to 3 map to the battery, spend, alarm and steps state holders in that
                // order, and the label and icon branches below follow the same order. Any card
                // with a higher ordinal throws B3.c_2.
                if (ordinal == 0) {
                    enabled = (Boolean) this.batteryOn.getValue();
                } else if (ordinal == 1) {
                    enabled = (Boolean) this.spendOn.getValue();
                } else if (ordinal == 2) {
                    enabled = (Boolean) this.alarmOn.getValue();
                } else if (ordinal == 3) {
                    enabled = (Boolean) this.stepsOn.getValue();
                } else {
                    throw new B3.c_2();
                }
                int labelOrdinal = statusCard.ordinal();
                String label;
                if (labelOrdinal == 0) {
                    label = "Battery";
                } else if (labelOrdinal == 1) {
                    label = "Today's spend";
                } else if (labelOrdinal == 2) {
                    label = "Next alarm";
                } else if (labelOrdinal == 3) {
                    label = "Steps (Health Connect)";
                } else {
                    throw new B3.c_2();
                }
                int iconOrdinal = statusCard.ordinal();
                Integer icon;
                if (iconOrdinal == 0) {
                    icon = 2131165344;
                } else if (iconOrdinal == 1) {
                    // The spend card has no icon, so its row skips both the image and the 6-wide
                    // spacer that follows it.
                    icon = null;
                } else if (iconOrdinal == 2) {
                    icon = 2131165340;
                } else if (iconOrdinal == 3) {
                    icon = 2131165375;
                } else {
                    throw new B3.c_2();
                }
                Y.l_2 modifierCompanion = Y.l_2.a;
                Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                // The selected row gets z-index 1 and every other row gets 0, so the selected row
                // draws over its neighbours.
                float zIndex = selected ? 1.0f : 0.0f;
                Y.o_2 zIndexed = fillWidth.k(new ZIndexElement(zIndex));
                composer.V(-1633490746);
                boolean selectedChanged = composer.h(selected);
                Object layerBlock = composer.L();
                M.V_2 empty = M.l_2.a;
                // A new TransitionLambda is built only when selectedChanged is true or the slot
                // holds the empty marker. Otherwise the stored one is reused, so it follows the
                // current selected value.
                if (selectedChanged || layerBlock == empty) {
                    layerBlock = new TransitionLambda(selected, this.onRowClick);
                    composer.f0(layerBlock);
                }
                g5.Function1 layerFunction = (g5.Function1) layerBlock;
                composer.q(false);
                Y.o_2 layered = androidx.compose.ui.graphics.a_2.a(zIndexed, layerFunction);
                composer.V(5004770);
                Object positionedBlock = composer.L();
                // Only the empty check guards this block, so one MultiCaseLambda with case 3 and
                // onRowChange is built and then reused.
                if (positionedBlock == empty) {
                    positionedBlock = new MultiCaseLambda(3, this.onRowChange);
                    composer.f0(positionedBlock);
                }
                kotlin.jvm.functions.Function1 positionedFunction = (kotlin.jvm.functions.Function1) positionedBlock;
                composer.q(false);
                Y.o_2 positioned = androidx.compose.ui.layout.a_2.b(layered, positionedFunction);
                composer.V(-1224400529);
                // The click action is rebuilt when any of the checks on card ordinal, settings,
                // context or scope reports true. The four state holders are passed in but are not
                // among these checks.
                boolean clickChanged = composer.e(statusCard.ordinal()) | composer.i(this.settings) | composer.i(this.context) | composer.i(this.scope);
                Object clickBlock = composer.L();
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new StepsPermissionAction(statusCard, this.settings, this.context, this.scope, this.batteryOn, this.spendOn, this.alarmOn, this.stepsOn);
                    composer.f0(clickBlock);
                }
                g5.Function0 onClick = (g5.Function0) clickBlock;
                composer.q(false);
                // The click action is added after the z-index, layer and position modifiers and
                // before the gesture and padding, keeping that order in the chain.
                Y.o_2 clickable = androidx.compose.foundation.a_2.f(positioned, false, null, onClick, 7);
                composer.V(-1224400529);
                boolean indexChanged = composer.e(i) | composer.i(this.settings);
                Object gestureBlock = composer.L();
                // StatusRefreshFlow is rebuilt when the index check or the settings check reports
                // true. It also takes selection, onRowClick, the whole list and onRowChange. The
                // index is passed again as its key when the block is attached.
                if (indexChanged || gestureBlock == empty) {
                    StatusRefreshFlow refreshFlow = new StatusRefreshFlow(i, this.selection, this.onRowClick, this.settings, list, this.onRowChange, null);
                    composer.f0(refreshFlow);
                    gestureBlock = refreshFlow;
                }
                kotlin.jvm.functions.Function2 gesture = (kotlin.jvm.functions.Function2) gestureBlock;
                composer.q(false);
                Y.o_2 withPointer = r0.v_2.a(clickable, Integer.valueOf(i), gesture);
                // padding is 8. It is reused for the outer box padding call, the start and end
                // insets of the two rows, and the spacer before the glyph.
                float padding = 8;
                Y.o_2 padded = androidx.compose.foundation.layout.b_2.e(0.0f, padding, 1, withPointer);
                v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
                int boxKey = composer.P;
                M.m0_2 boxLocals = composer.n();
                Y.o_2 boxModifier = Y.a_2.c(composer, padded);
                x0.k_2.h.getClass();
                x0.i nodeFactory = x0.j.b;
                composer.Z();
                // The same steps run for each of the three nodes. While composer.O is true the
                // node is created with nodeFactory; otherwise i0() is called. Measure policy,
                // locals and modifier are then set through U. The key is set only when O is true
                // or the stored value differs from it.
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                x0.h_2 setMeasurePolicy = x0.j.f;
                M.d_2.U(composer, setMeasurePolicy, boxPolicy);
                x0.h_2 setLocals = x0.j.e;
                M.d_2.U(composer, setLocals, boxLocals);
                x0.h_2 setKey = x0.j.g;
                if (composer.O || !h5.Intrinsics.areEqual(composer.L(), Integer.valueOf(boxKey))) {
                    androidx.health.platform.client.proto.Y_2.v(boxKey, composer, boxKey, setKey);
                }
                x0.h_2 setModifier = x0.j.d;
                M.d_2.U(composer, setModifier, boxModifier);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                // The start row is aligned by Y.b_2.l inside the box with only a start inset. The
                // end row uses Y.b_2.n with only an end inset. Both use the same arrangement and
                // centerVertically.
                Y.o_2 startModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(Y.b_2.l), padding, 0.0f, 0.0f, 0.0f, 14);
                Y.f centerVertically = Y.b_2.s;
                app.layout.compose.M_2 arrangement = x.i.a;
                x.b0_2 startRowPolicy = x.a0_2.b(arrangement, centerVertically, composer, 48);
                int startKey = composer.P;
                M.m0_2 startLocals = composer.n();
                Y.o_2 startRowModifier = Y.a_2.c(composer, startModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, setMeasurePolicy, startRowPolicy);
                M.d_2.U(composer, setLocals, startLocals);
                if (composer.O || !h5.Intrinsics.areEqual(composer.L(), Integer.valueOf(startKey))) {
                    androidx.health.platform.client.proto.Y_2.v(startKey, composer, startKey, setKey);
                }
                M.d_2.U(composer, setModifier, startRowModifier);
                // This group is opened and closed whether or not an icon exists, so the group
                // calls stay paired for the spend row too.
                composer.V(-914804392);
                if (icon != null) {
                    k0.b_2 painter = f3.b_2.l(icon, composer, 0);
                    composer.V(2143234154);
                    ChatColors chatColors = (ChatColors) composer.l(ChatTheme.LocalChatColors);
                    composer.q(false);
                    long tint = chatColors.accent;
                    // The icon takes the accent colour from LocalChatColors and has no content
                    // description. 14 is passed through c_2.i for its modifier.
                    J.j.a(painter, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 14), tint, composer, 432);
                    x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 6));
                }
                composer.q(false);
                Texts.StyledText(label, null, AppTheme.typography(composer).c, 0L, 0.0f, null, 0, 0, null, composer, 0, 506);
                // This closes the start row opened above. The two closing calls after the glyph
                // end the end row and then the outer box.
                composer.q(true);
                Y.o_2 endModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(Y.b_2.n), 0.0f, 0.0f, padding, 0.0f, 11);
                x.b0_2 endRowPolicy = x.a0_2.b(arrangement, centerVertically, composer, 48);
                int endKey = composer.P;
                M.m0_2 endLocals = composer.n();
                Y.o_2 endRowModifier = Y.a_2.c(composer, endModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                M.d_2.U(composer, setMeasurePolicy, endRowPolicy);
                M.d_2.U(composer, setLocals, endLocals);
                if (composer.O || !h5.Intrinsics.areEqual(composer.L(), Integer.valueOf(endKey))) {
                    androidx.health.platform.client.proto.Y_2.v(endKey, composer, endKey, setKey);
                }
                M.d_2.U(composer, setModifier, endRowModifier);
                // The state text is one of two string resources, chosen by enabled.
                // SettingsActionHandler uses the same pair for its toggle summaries.
                String stateText = this.context.getString(enabled ? 2131820912 : 2131820908);
                h5.Intrinsics.checkNotNullExpressionValue(stateText, "getString(...)");
                Texts.StyledText(stateText, null, AppTheme.typography(composer).d, 0L, 0.0f, null, 0, 0, null, composer, 0, 506);
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, padding));
                // The glyph's colour is derived from the theme text colour with 0.35 through
                // f0.w_2.b, while the label uses the plain style.
                Texts.StyledText("≡", null, AppTheme.typography(composer).c, f0.w_2.b(AppTheme.colors(composer).text, 0.35f), 0.0f, null, 0, 0, null, composer, 6, 498);
                composer.q(true);
                composer.q(true);
                // i advances only after the whole row has been emitted, so every key and block
                // built for that row uses its own index.
                i = nextIndex;
            }
        } else {
            composer.Q();
        }
        return S4.Unit.INSTANCE;
    }
}
