/*
 * Collects static helpers used by list-row UI: a sequence tail lookup, continuation interception
 * and start-up, bit tests on two floats packed into one long, code-point classification,
 * text-layout hit testing, and row composables. The rows all render their text through
 * Texts.StyledText and map an int gravity to a text-alignment code with alignmentCode. Most
 * search-result rows go through clickableLine, so they share one tap modifier and the same
 * one-to-two line text settings. AppRow and rememberToggleState talk to the composer directly, and
 * their V/q calls must stay paired in the order shown.
 */
package app.chat.ui;

import D.c1_2;
import D.t0_2;

import M.V0_2;
import M.V_2;
import M.b0_2;
import M.m0_2;
import M.r0_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.health.platform.client.proto.Y_2;

import app.backup2.DispatchFunction;
import app.db.DeleteQuery;
import app.drawer.ConstantProvider;
import app.filter.ThemedContentLambda;
import app.habits.ActionDispatcher2;
// import app.habits.CopyOnClickAction; (unused; no such class)
import app.model.AppItem;
import app.model.Calculator;
import app.model.Contact;
import app.model.Currency2;
import app.model.Settings2;
import app.search.ActionButtonAction;
// import app.search.ClickableCardAction; (unused; no such class)
import app.search.ComposableSingletons;
import app.search.FlowCollectorLambda;
import app.search.LabelAction;
import app.search.ShapeAction;
import app.search.TargetAction;
import app.search.TextPositionAction;
import app.theme.ChatColors;
import app.theme.AppSpacing;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

// import r.Q_2; (unused; no such class)

import app.layout.compose.X_2;
import app.layout.compose.a0_2;

import y0.K0_2;
import y0.e0_2;

public abstract class ItemComposables {
    /**
     * Walks the whole sequence built by o5.j.x over the receiver, keeping only the latest element,
     * so the cost grows with its length. An empty sequence throws NoSuchElementException instead
     * of returning null.
     */
    public static s2.t_2 lastOf(s2.u_2 receiver) {
        h5.i.e(receiver, "<this>");
        Iterator iterator = o5.j.x(receiver, new DispatchFunction(16)).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return (s2.t_2) last;
    }

    public static final int hitTestLine(G0.o_2 layout, long position, K0_2 viewConfiguration) {
        // A null viewConfiguration gives zero slop, so the bounds below are tested exactly.
        float slop = viewConfiguration != null ? viewConfiguration.c() : 0.0f;
        int line = layout.c(e0.c_2.e(position));
        // Rejects a point whose first coordinate lies outside the line's d..b bounds, widened by
        // slop on both sides. With slop 8 and bounds 100..120, a value of 95 still hits the line,
        // but 90 returns -1.
        if (e0.c_2.e(position) < layout.d(line) - slop || e0.c_2.e(position) > layout.b(line) + slop) {
            return -1;
        }
        // The second coordinate must fall between -slop and the layout's d plus slop; otherwise -1
        // means no line was hit.
        if (e0.c_2.d(position) < (-slop) || e0.c_2.d(position) > layout.d + slop) {
            return -1;
        }
        return line;
    }

    public static final long resolveLayoutOffset(t0_2 textLayoutState, e0.d_2 rect, int granularity) {
        G0.o_2 textLayout;
        c1_2 layoutResult = textLayoutState.d();
        if (layoutResult != null) {
            textLayout = layoutResult.a.b;
        } else {
            textLayout = null;
        }
        v0.p_2 layoutCoordinates = textLayoutState.c();
        D5.a_2 inclusionStrategy = G0.E_2.b;
        // When either the layout result or the coordinates are not yet there, the fixed fallback
        // G0.J_2.b is returned and no lookup is made.
        if (textLayout == null || layoutCoordinates == null) {
            return G0.J_2.b;
        }
        // The rect is moved by the coordinates' o(0L) value before the lookup, and then queried
        // with the requested granularity and the G0.E_2.b strategy.
        return textLayout.f(rect.i(layoutCoordinates.o(0L)), granularity, inclusionStrategy);
    }

    public static final Y.e_2 alignmentFromGravity(int gravity) {
        // Uses the same gravity cases as alignmentCode: 1 or 17 give v, 5 or 8388613 give w, and
        // every other value gives u.
        if (gravity != 1) {
            return (gravity == 5 || gravity == 8388613) ? Y.b_2.w : gravity != 17 ? Y.b_2.u : Y.b_2.v;
        }
        return Y.b_2.v;
    }

    public static final int alignmentCode(int gravity) {
        // Worked cases: gravity 1 or 17 gives 3, gravity 5 or 8388613 gives 6, and any other
        // value, 0 included, gives 5.
        if (gravity != 1) {
            return (gravity == 5 || gravity == 8388613) ? 6 : gravity == 17 ? 3 : 5;
        }
        return 3;
    }

    public static W4.c_2 intercepted(W4.c_2 continuation) {
        h5.i.e(continuation, "<this>");
        // Only Y4.c_2 instances take part in caching; any other continuation is returned as it is.
        Y4.c_2 continuationImpl = continuation instanceof Y4.c_2 ? (Y4.c_2) continuation : null;
        if (continuationImpl != null) {
            W4.c_2 cached = continuationImpl.k;
            continuation = cached;
            // The first call looks up an interceptor in the continuation's context and wraps the
            // continuation when one is found. The result is stored in k, so later calls return
            // that same object without a new lookup.
            if (cached == null) {
                W4.e_2 interceptor = (W4.e_2) continuationImpl.f().H(W4.d_2.i);
                W4.c_2 result = continuationImpl;
                if (interceptor != null) {
                    result = new x5.h_2((r5.t_2) interceptor, continuationImpl);
                }
                continuationImpl.k = result;
                continuation = result;
            }
        }
        return continuation;
    }

    // True when neither packed float has an all-ones exponent (no infinity or NaN).
    public static final boolean isFinite(long packed) {
        // After masking, each 32-bit half holds only its exponent bits, and the XOR turns an
        // all-ones exponent into zero. A non-finite half therefore becomes exactly zero.
        long exponents = (packed & 0x7f8000007f800000L) ^ 0x7f8000007f800000L;
        // Detects a zero half by subtracting 1 from each half and testing its top bit. For
        // example, if the first float is Infinity its half becomes 0, the subtraction sets bit 63,
        // and the method returns false.
        return ((exponents - 4294967297L) & (~exponents) & 0x8000000080000000L) == 0L;
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // These are Java's punctuation general categories: connector, dash, end, final-quote,
        // initial-quote, other and start.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpecified(long packed) {
        // Masking clears the sign bit of each half, so both signs are ignored in the comparison;
        // isUnspecified is the exact complement of this test.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // 160 is the no-break space, which Character.isWhitespace does not count as whitespace.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isSpaceNotNewline(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            // Excludes the line-separator and paragraph-separator categories and '\n', so only
            // blanks that do not break a line pass.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final b0_2 rememberToggleState(M.p_2 composer) {
        composer.V(-1523340575);
        composer.V(1849434622);
        Object remembered = composer.L();
        V_2 empty = M.l_2.a;
        // The state starts as FALSE and is created only when the slot read by L() still holds the
        // empty marker. Later recompositions then reuse the same object.
        if (remembered == empty) {
            remembered = M.d_2.M(Boolean.FALSE, V_2.n);
            composer.f0(remembered);
        }
        b0_2 state = (b0_2) remembered;
        composer.q(false);
        Object value = state.getValue();
        composer.V(5004770);
        Object rememberedEffect = composer.L();
        // The FlowCollectorLambda is also created once and captures the state, so it can update
        // the state later.
        if (rememberedEffect == empty) {
            rememberedEffect = new FlowCollectorLambda(state, null);
            composer.f0(rememberedEffect);
        }
        g5.e_2 effect = (g5.e_2) rememberedEffect;
        composer.q(false);
        // The effect is passed together with the state's current value. The q(false) after it
        // closes the group opened on entry.
        M.d_2.f(composer, effect, value);
        composer.q(false);
        return state;
    }

    public static Object runInContext(g5.e_2 receiver, Object receiver2, W4.c_2 completion) {
        h5.i.e(receiver, "<this>");
        W4.h_2 context = completion.f();
        // A completion whose context is W4.i.i_2 is wrapped in X4.d_2; any other context is
        // wrapped in X4.e_2, which also carries the context.
        Y4.a_2 continuation = context == W4.i.i_2 ? new X4.d_2(completion) : new X4.e_2(completion, context);
        h5.w_2.d(2, receiver);
        return receiver.j(receiver2, continuation);
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        // A 1 or 0 marker is written before the body, so a reader must read that int first and
        // read a parcelable only after a 1.
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final void AppRow(AppItem app, int gravity, boolean highlighted, g5.a_2 onClick, g5.a_2 onLongClick, Y.o_2 modifier, M.p_2 composer, int changed) {
        h5.i.e(app, "app");
        h5.i.e(onClick, "onClick");
        composer.X(1406446091);
        // For each parameter the caller has not already settled, a bit is set to mark it as
        // changed or as unchanged. Each parameter has its own slot, for example 4 or 2 for app and
        // 32 or 16 for gravity.
        int dirty = (changed & 6) == 0 ? (composer.i(app) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.e(gravity) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(highlighted) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.i(onLongClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // When all six parameters are marked unchanged, dirty equals 2+16+128+1024+8192+65536 =
        // 74898 under the mask 74899, so the body is skipped if the composer allows it. Any
        // changed bit breaks the match.
        if ((dirty & 74899) == 74898 && composer.C()) {
            composer.Q();
        } else {
            Y.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            v0.E_2 measurePolicy = x.m_2.e(Y.b_2.i, false);
            int compositeKey = composer.P;
            m0_2 localMap = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, fillModifier);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            // While O is set a new node is built from the constructor; otherwise the existing one
            // is reused through i0.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, measurePolicy);
            M.d_2.U(composer, x0.j.e, localMap);
            x0.h_2 setCompositeKey = x0.j.g;
            // The composite key is written only when inserting or when the stored value differs,
            // which avoids redundant writes.
            if (composer.O || !h5.i.a(composer.L(), Integer.valueOf(compositeKey))) {
                Y_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            androidx.compose.foundation.layout.a_2 scope = androidx.compose.foundation.layout.a_2.a;
            composer.V(2143234154);
            long color = ((ChatColors) composer.l(ThemeLocals.LocalColors)).foreground;
            composer.q(false);
            composer.V(-314287573);
            ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
            composer.q(false);
            G0.K_2 textStyle = typography.body;
            int textAlign = alignmentCode(gravity);
            Y.l_2 companion = Y.l_2.a;
            // Without onLongClick the row uses the tap-only modifier from a_2.f; otherwise a_2.i
            // gets both handlers.
            Y.o_2 clickModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
                    .k(onLongClick == null ? androidx.compose.foundation.a_2.f(companion, false, null, onClick, 7)
                    : androidx.compose.foundation.a_2.i(companion, onLongClick, onClick, 47));
            composer.V(1645689720);
            float padding = ((AppSpacing) composer.l(ThemeLocals.LocalSpacing)).itemPadding;
            composer.q(false);
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(clickModifier, 20, padding);
            Texts.StyledText(app.label, paddedModifier, textStyle, 0L, 0.0f, new R0.g_2(textAlign), 1, 2, null, composer, 14155776, 280);
            composer.V(-1630817980);
            // The accent dot is drawn only for highlighted rows. Its draw lambda is rebuilt only
            // when the foreground colour changes, and otherwise it is reused from the slot.
            if (highlighted) {
                Y.o_2 dotModifier = T1.H_2.l(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.g(scope.a(Y.b_2.l), 8, 0.0f, 0.0f, 0.0f, 14), 4), C.e_2.a);
                composer.V(5004770);
                boolean colorChanged = composer.f(color);
                Object remembered = composer.L();
                if (colorChanged || remembered == M.l_2.a) {
                    remembered = new DeleteQuery(color, 1);
                    composer.f0(remembered);
                }
                g5.c_2 drawDot = (g5.c_2) remembered;
                composer.q(false);
                x.m_2.a(androidx.compose.ui.draw.a_2.a(dotModifier, drawDot), composer, 0);
            }
            composer.q(false);
            // q(false) closes the group opened before the highlight check, and q(true) closes the
            // layout node.
            composer.q(true);
        }
        r0_2 restartScope = composer.u();
        // The restart lambda keeps every argument and the original changed flags, so the row can
        // be run again on its own.
        if (restartScope != null) {
            restartScope.d = new app.search.ShapeAction(app, gravity, highlighted, onClick, onLongClick, (Y.Modifier) modifier, changed);
        }
    }

    public static final void CalculatorRow(Calculator calculator, int gravity, g5.a_2 onClick, Y.l_2 modifier, M.p_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** Packs two floats into one long (an Offset): first in the high half, second in the low half. */
    public static final long packFloats(float first, float second) {
        // The low half is masked because a negative int from floatToRawIntBits would otherwise
        // sign-extend and fill the high half with ones. For example, -0f gives 0x80000000 in the
        // low half only.
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /** A title line (the icon resource is drawn by the real renderer only). */
    public static final void TitleWithIcon(String title, int iconRes, int textAlign, M.p_2 composer, int changed) {
        Texts.StyledText(title, null, null, 0L, 0.0f, new R0.g_2(textAlign), 1, 2, null, composer, 0, 282);
    }

    /** A secondary line of text under a row's title. */
    public static final void SubtitleText(String text, int textAlign, M.p_2 composer, int changed) {
        Texts.StyledText(text, null, null, 0L, 0.0f, new R0.g_2(textAlign), 1, 2, null, composer, 0, 282);
    }

    /** A contact search result: the name; a tap runs onClick (call/open the contact). */
    public static final void ContactRow(Contact contact, int gravity, kotlin.jvm.functions.Function0 onClick, int selectedContent, Y.l_2 modifier, M.p_2 composer, int changed) {
        // Contact, settings, currency and value rows all pass a null onLongClick, so each takes
        // the tap-only branch of clickableLine.
        clickableLine(contact.name, gravity, onClick, null, composer);
    }

    /** A settings shortcut search result: its label; a tap runs onClick (opens the settings intent). */
    public static final void SettingsRow(Settings2 settings, int gravity, kotlin.jvm.functions.Function0 onClick, int selectedContent, Y.l_2 modifier, M.p_2 composer, int changed) {
        clickableLine(settings.settingsLabel, gravity, onClick, null, composer);
    }

    /** A currency conversion result ("10 USD = 9.2 EUR"); a tap runs onClick. */
    public static final void CurrencyRow(Currency2 currency, int gravity, kotlin.jvm.functions.Function0 onClick, Y.l_2 modifier, M.p_2 composer, int changed) {
        clickableLine(currency.display, gravity, onClick, null, composer);
    }

    /** A single value line; a tap runs onClick. */
    public static final void ValueRow(String value, int gravity, kotlin.jvm.functions.Function0 onClick, M.p_2 composer, int changed) {
        clickableLine(value, gravity, onClick, null, composer);
    }

    /** A card with a title and a subtitle; when enabled, a tap runs onClick and a long press onLongClick. */
    public static final void ClickableCard(String title, String subtitle, int subtitleColor, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int textAlign, boolean enabled, Y.l_2 modifier, M.p_2 composer, int changed, int changed1) {
        // When disabled the title gets the plain modifier with no click handling. When enabled, a
        // null onLongClick selects the tap-only modifier.
        androidx.compose.ui.Modifier card = !enabled ? Y.l_2.a : onLongClick == null
                ? androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onClick, 7)
                : androidx.compose.foundation.a_2.i(Y.l_2.a, onLongClick, onClick, 47);
        Texts.StyledText(title, card, null, 0L, 0.0f, new R0.g_2(textAlign), 1, 2, null, composer, 0, 280);
        // A null subtitle draws no second line at all.
        if (subtitle != null) {
            SubtitleText(subtitle, textAlign, composer, 0);
        }
    }

    /** The inbox heading over the status list, with a dot in the accent colour while it has something new. */
    public static final void StatusInboxHeader(boolean hasNew, Y.o_2 modifier, M.p_2 composer, int changed) {
        Texts.StyledText("INBOX", modifier, app.theme.AppTheme.typography(composer).sectionEyebrow, 0L, 0.0f, null, 0, 0, null, composer, 6, 504);
        // The bullet is drawn only while hasNew is true and takes the accent colour from the
        // theme.
        if (hasNew) {
            Texts.StyledText("\u2022", null, null, app.theme.AppTheme.colors(composer).accent, 0.0f, null, 0, 0, null, composer, 6, 502);
        }
    }

    private static void clickableLine(String text, int gravity, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, M.p_2 composer) {
        androidx.compose.ui.Modifier row = onLongClick == null
                ? androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onClick, 7)
                : androidx.compose.foundation.a_2.i(Y.l_2.a, onLongClick, onClick, 47);
        // The gravity goes through alignmentCode, so for example gravity 5 aligns the text with
        // code 6. Each row shows at most two lines.
        Texts.StyledText(text, row, null, 0L, 0.0f, new R0.g_2(alignmentCode(gravity)), 1, 2, null, composer, 0, 280);
    }
}
