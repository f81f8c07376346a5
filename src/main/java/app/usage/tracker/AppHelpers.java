/*
 * Static helpers for four areas: reading length-prefixed fields from an Android Parcel, composing
 * the gesture settings screen, binary searching ordered paragraph lists, and array, work-limit and
 * scrollable-node utilities. Every Parcel reader first decodes a field size with readSize.
 * readObjectHeader returns an end position that checkEnd can later compare with the parcel's
 * position, so the two calls bracket the reading of one object. GesturesSection composes
 * GestureToggleItem, which composes ShowSettingsDialog while a remembered flag is set; each passes
 * packed int flags down to the next. forEachParagraphInRange finds its start with
 * findParagraphByIndex, and the throw helpers raise standard exceptions in one call.
 */
package app.usage.tracker;

import app.actions.CallbackAction;

import app.chat.stream.HashUtil;

import app.drawer.BooleanToggleAction;

import app.habits.ActionHandler;
import app.habits.DispatchLambda;

import app.chat.ui.AppText;
import app.chat.ui.ChatUiKt;
import app.chat.ui.CloseUtils;

import app.gestures.GestureCatalog;

import app.settings.AiSettingsContent;
import app.settings.ContentDispatcher;
import app.settings.SettingsRowWrapper;

import app.actions.DeviceHelper;

import app.main.AppDrawerViewModel;

import app.model.AppSettings;

import G0.J_2;
import G0.K_2;

import M.V_2;
import M.b0_2;
import M.m0_2;
import M.r0_2;

import com.quatedor.ftw.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;
import androidx.work.impl.WorkDatabase;

import androidx.lifecycle.o_2;

import app.usage.tracker.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.usage.M0_2;

import v0.E_2;

import app.layout.compose.a0_2;
import app.layout.compose.c0_2;

/**
 * Only static helpers are here apart from the flag pair at the end: concrete subclasses must
 * implement setFlag and may override onFlagChanged, which does nothing by default.
 */
public abstract class AppHelpers {

    /**
     * Each throw helper always throws and never returns normally; callers that need the branch to
     * end visibly follow the call with their own throw, as collectScrollableNodes does.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIllegalStateException(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Reads the header int and its size, then checks that the low 16 bits equal the expected
     * object marker. The returned value is the absolute position where the object's data ends,
     * which the caller hands to checkEnd once every field has been read.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // The position is taken after readSize, so for a long header it already points past the
        // extra size int and the end is measured from the first data byte.
        int dataPosition = parcel.dataPosition();
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new B3.c_2(message, parcel);
        }
        // Example: position 40 and size 24 give end 64. A negative or huge size makes the int sum
        // wrap below the start, which the first test catches; the second test rejects an end
        // beyond the bytes actually in the parcel.
        int end = size + dataPosition;
        if (end < dataPosition || end > parcel.dataSize()) {
            // The capacity only presizes the builder: the lengths of the two numbers plus room for
            // the fixed text.
            int capacity = String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(dataPosition)
                    .append(" end=").append(end).toString();
            throw new B3.c_2(message, parcel);
        }
        return end;
    }

    // Walks the semantics tree and reports every visible node that can be scrolled by offset.
    public static final void collectScrollableNodes(E0.o_2 parent, int i, D0.l_2 list) {
        // The vector works as a stack: children are appended at its end and popped from the end,
        // so the last child of a list is examined first and the walk is depth-first.
        O.d_2 mutableVector = new O.d_2(new E0.o_2[16]);
        List children = parent.g(false, false);
        outer:
        while (true) {
            // Each pass of the outer loop appends the current children behind whatever is still
            // pending, then drains until the vector is empty; the method returns only when nothing
            // is left.
            mutableVector.d(mutableVector.k, children);
            while (mutableVector.m()) {
                E0.o_2 node = (E0.o_2) mutableVector.o(mutableVector.k - 1);
                // Nodes for which y0.I_2.x returns false are dropped together with their whole
                // subtree, since their children are never pushed.
                if (y0.I_2.x(node)) {
                    E0.u_2 key = E0.r_2.i;
                    E0.j semanticsConfiguration = node.d;
                    LinkedHashMap properties = semanticsConfiguration.i_2;
                    // A node whose configuration holds the E0.r_2.i key is skipped along with all
                    // its descendants.
                    if (properties.containsKey(key)) {
                        continue;
                    }
                    x0.Z_2 coordinator = node.c();
                    // throwIllegalStateException always throws; the throw null after it is never
                    // reached and only gives the branch no normal exit.
                    if (coordinator == null) {
                        throwIllegalStateException("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    S0.i bounds = p0.c_2.x(v0.U_2.e(coordinator));
                    // Only bounds with positive width and height pass; a zero-area node, for
                    // example one with a equal to c, is skipped with its subtree.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        E0.u_2 key2 = E0.i.e;
                        Object value = semanticsConfiguration.i_2.get(key2);
                        if (value == null) {
                            value = null;
                        }
                        g5.e_2 function2 = (g5.e_2) value;
                        Object obj = properties.get(E0.r_2.p);
                        if (obj == null) {
                            obj = null;
                        }
                        E0.h_2 accessibilityAction = (E0.h_2) obj;
                        // A node qualifies only when both the E0.i.e function and the E0.r_2.p
                        // action are present and the float obtained through the action's b field
                        // is above zero; a value of exactly zero does not qualify.
                        if (function2 != null && accessibilityAction != null && ((Number) ((g5.a_2) accessibilityAction.b).b()).floatValue() > 0.0f) {
                            int childDepth = i + 1;
                            // The recorded depth is one more than the caller's, and the recursive
                            // call passes that depth on; starting at 0, a match gets 1 and a match
                            // nested inside it gets 2.
                            list.k(new D0.n_2(node, childDepth, bounds, coordinator));
                            collectScrollableNodes(node, childDepth, list);
                            // A match's subtree is handled by the recursive call, so the loop
                            // moves on to the next pending node instead of pushing the match's
                            // children again.
                            continue;
                        }
                        // A visible node that does not qualify is searched through: its children
                        // are pushed by the next outer pass, on top of the nodes still pending.
                        children = node.g(false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    /**
     * Throws the same exception type as the other readers when the declared size differs from
     * expected; a header declaring 8 for a field expected to be 4 gives the message Expected size
     * 4 got 8 (0x8).
     */
    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        int length = String.valueOf(expected).length();
        int length1 = String.valueOf(size).length();
        // The capacity sum only presizes the builder for the fixed text plus the three numbers; it
        // does not limit the message.
        int capacity = String.valueOf(hex).length() + (length + 19 + length1 + 4) + 1;
        String message = new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ").append(size)
                .append(" (0x").append(hex).append(")").toString();
        throw new B3.c_2(message, parcel);
    }

    /**
     * Draws a full-width column with a title, a message and a row of text buttons. One remembered
     * boolean, starting false, selects every string and decides whether the close text is drawn.
     */
    public static final void ShowSettingsDialog(final g5.a_2 onClose, final g5.a_2 onEnable, M.p_2 composer, final int i) {
        h5.i.e(onClose, "onClose");
        h5.i.e(onEnable, "onEnable");
        composer.X(1124410774);
        // Only onEnable is tracked in the flags: bit 32 when composer.i reports it, bit 16
        // otherwise. Example: GestureToggleItem passes i = 6, so an unreported onEnable gives 6 |
        // 16 = 22, and 22 & 19 = 18 lets the body be skipped when C() also returns true.
        int dirty = i | (composer.i(onEnable) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(1849434622);
            Object rememberedValue = composer.L();
            V_2 empty = M.l_2.a;
            // The state object is built only when the slot read returns the empty marker, so later
            // calls reuse the same boolean instead of resetting it to false.
            if (rememberedValue == empty) {
                rememberedValue = M.d_2.M(Boolean.FALSE, V_2.n);
                composer.f0(rememberedValue);
            }
            b0_2 mutableState = (b0_2) rememberedValue;
            composer.q(false);
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 boxModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F),
                    0.0F, 12, 0.0F, 0.0F, 13);
            E_2 boxMeasurePolicy = x.m_2.e(Y.b_2.i, false);
            int boxHash = composer.P;
            m0_2 boxLocals = composer.n();
            Y.o_2 boxMaterialized = Y.a_2.c(composer, boxModifier);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            x0.h_2 setMeasurePolicy = x0.j.f;
            M.d_2.U(composer, setMeasurePolicy, boxMeasurePolicy);
            x0.h_2 setCompositionLocals = x0.j.e;
            M.d_2.U(composer, setCompositionLocals, boxLocals);
            x0.h_2 setCompositeKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), boxHash)) {
                Y_2.v(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j.d;
            M.d_2.U(composer, setModifier, boxMaterialized);
            Y.o_2 columnModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 8);
            x.t_2 columnMeasurePolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.n();
            Y.o_2 columnMaterialized = Y.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
            M.d_2.U(composer, setCompositionLocals, columnLocals);
            if (composer.O || !h5.i.a(composer.L(), columnHash)) {
                Y_2.v(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            M.d_2.U(composer, setModifier, columnMaterialized);
            // Each string is looked up again from the current boolean on every pass, so flipping
            // the state switches the title, the message and both button texts together.
            String title = context.getString(((Boolean) mutableState.getValue()).booleanValue() ? 2131820699 : 2131820697);
            h5.i.d(title, "getString(...)");
            AppText.Text(title, null, T1.s_2.o(composer).a, 0L, 0.0F, null, 0, 0, null, composer, 0, 506);
            String message = context.getString(((Boolean) mutableState.getValue()).booleanValue() ? 2131820698 : 2131820583);
            h5.i.d(message, "getString(...)");
            K_2 messageStyle = T1.s_2.o(composer).c;
            AppText.Text(message, androidx.compose.foundation.layout.b_2.g(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13), messageStyle, 0L, 0.0F,
                    null, 0, 0, null, composer, 48, 504);
            Y.o_2 rowBase = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            float padding = 20;
            Y.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(rowBase, 0.0F, padding, 0.0F, 0.0F, 13);
            x.b0_2 rowMeasurePolicy = a0_2.b(x.i.a, Y.b_2.r, composer, 0);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.n();
            Y.o_2 rowMaterialized = Y.a_2.c(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
            M.d_2.U(composer, setCompositionLocals, rowLocals);
            if (composer.O || !h5.i.a(composer.L(), rowHash)) {
                Y_2.v(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            M.d_2.U(composer, setModifier, rowMaterialized);
            composer.V(-667625169);
            // The toggle text exists only on API level 28 and above; on older devices nothing in
            // this dialog flips the boolean, so it stays false.
            if (Build.VERSION.SDK_INT >= 28) {
                String toggleText = context.getString(((Boolean) mutableState.getValue()).booleanValue() ? 2131820603 : 2131820998);
                h5.i.d(toggleText, "getString(...)");
                K_2 toggleStyle = T1.s_2.o(composer).c;
                composer.V(5004770);
                Object rememberedValue2 = composer.L();
                if (rememberedValue2 == empty) {
                    // The toggle handler is built once from mutableState and kept, since the state
                    // object itself is never replaced after creation.
                    rememberedValue2 = new BooleanToggleAction(mutableState, 18);
                    composer.f0(rememberedValue2);
                }
                g5.a_2 onToggle = (g5.a_2) rememberedValue2;
                composer.q(false);
                Y.o_2 toggleModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 4, 1,
                        androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onToggle, 7));
                AppText.Text(toggleText, toggleModifier, toggleStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
            }
            composer.q(false);
            x.b_2.b(composer, c0_2.b(modifierCompanion, 1.0F));
            composer.V(-667604057);
            // The close text is drawn only while the boolean is false.
            if (!(Boolean) mutableState.getValue()) {
                String closeText = context.getString(2131820659);
                h5.i.d(closeText, "getString(...)");
                K_2 closeStyle = T1.s_2.o(composer).d;
                composer.V(5004770);
                Object rememberedValue3 = composer.L();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new CallbackAction(12, onClose);
                    composer.f0(rememberedValue3);
                }
                g5.a_2 onCloseClick = (g5.a_2) rememberedValue3;
                composer.q(false);
                AppText.Text(closeText,
                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onCloseClick,
                        7), padding, 4), closeStyle, 0L, 0.0F, null, 0, 0, null, composer, 0, 504);
            }
            composer.q(false);
            String enableText = context.getString(((Boolean) mutableState.getValue()).booleanValue() ? 2131820914 : 2131820704);
            h5.i.d(enableText, "getString(...)");
            K_2 enableStyle = T1.s_2.o(composer).d;
            composer.V(5004770);
            // Masking with 112 keeps bits 16 and 32; a result of 32 means onEnable was reported,
            // so the cached CallbackAction is replaced with one wrapping the new callback.
            boolean enableChanged = (dirty & 112) == 32;
            Object rememberedValue4 = composer.L();
            if (enableChanged || rememberedValue4 == empty) {
                rememberedValue4 = new CallbackAction(13, onEnable);
                composer.f0(rememberedValue4);
            }
            g5.a_2 onEnableClick = (g5.a_2) rememberedValue4;
            composer.q(false);
            AppText.Text(enableText,
                    androidx.compose.foundation.layout.b_2.e(0.0F, 4, 1,
                    androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onEnableClick, 7)), enableStyle, 0L, 0.0F, null, 0, 0,
                    null, composer, 0, 504);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        // When u() returns a scope, its d field receives a DispatchLambda holding i and both
        // callbacks; a null scope leaves nothing stored.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(i, 7, onClose, onEnable);
        }
    }

    /**
     * Lays out a padded column titled Gestures with the main gesture toggle row and, only when
     * GestureCatalog.customGestures is not empty, an AiSettingsContent section; two remembered
     * booleans hold the expanded state passed to each.
     */
    public static final void GesturesSection(final AppSettings prefs, final AppDrawerViewModel viewModel, M.p_2 composer, final int i) {
        h5.i.e(prefs, "prefs");
        h5.i.e(viewModel, "viewModel");
        composer.X(518845525);
        // prefs sets bit 4 or 2 and viewModel bit 32 or 16; with both reported the flags are 4 |
        // 32 = 36 plus whatever i carries.
        int dirty = (composer.i(prefs) ? 4 : 2) | i | (composer.i(viewModel) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object rememberedValue = composer.L();
            V_2 empty = M.l_2.a;
            V_2 policy = V_2.n;
            if (rememberedValue == empty) {
                // The first flag starts true and the second false; each is created once for its
                // slot and kept afterwards.
                rememberedValue = M.d_2.M(Boolean.TRUE, policy);
                composer.f0(rememberedValue);
            }
            b0_2 mutableState = (b0_2) rememberedValue;
            Object rememberedValue2 = Y_2.j(composer, false, 1849434622);
            if (rememberedValue2 == empty) {
                rememberedValue2 = M.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedValue2);
            }
            b0_2 mutableState2 = (b0_2) rememberedValue2;
            composer.q(false);
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 ripple = ChatUiKt.withRippleBounded(androidx.compose.foundation.layout.c_2.c, ChatUiKt.rememberCallbackState(composer));
            float horizontalPadding = 20;
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.f(ripple, horizontalPadding, 35, horizontalPadding, 28);
            x.t_2 columnMeasurePolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
            int offset = composer.P;
            m0_2 compositionLocals = composer.n();
            Y.o_2 modifier = Y.a_2.c(composer, padded);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, columnMeasurePolicy);
            M.d_2.U(composer, x0.j.e, compositionLocals);
            x0.h_2 setCompositeKeyHash = x0.j.g;
            if (composer.O || !h5.i.a(composer.L(), offset)) {
                Y_2.v(offset, composer, offset, setCompositeKeyHash);
            }
            M.d_2.U(composer, x0.j.d, modifier);
            CloseUtils.Caption("Gestures", composer, 6);
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer.V(5004770);
            Object rememberedValue3 = composer.L();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new BooleanToggleAction(mutableState, 15);
                composer.f0(rememberedValue3);
            }
            g5.a_2 onToggle = (g5.a_2) rememberedValue3;
            composer.q(false);
            // Shifting by 6 moves the prefs bits 2 and 4 to 128 and 256 (inside mask 896) and the
            // viewModel bits 16 and 32 to 1024 and 2048 (inside mask 7168). The added 48 sets both
            // onToggle bits, so GestureToggleItem does not call composer.i on onToggle. Example:
            // dirty 36 shifts to 2304, giving 256 | 48 | 2048 = 2352.
            int shifted = dirty << 6;
            int i2 = shifted & 896 | 48;
            GestureToggleItem(booleanValue, onToggle, prefs, viewModel, composer, i2 | shifted & 7168);
            composer.V(1322078709);
            List gestures = GestureCatalog.gestures;
            // The spacer and section appear only when customGestures has at least one entry;
            // Section receives i2, which carries the prefs bits and 48 but not the viewModel bits.
            if (!((Collection) GestureCatalog.customGestures).isEmpty()) {
                x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
                boolean booleanValue2 = (Boolean) mutableState2.getValue();
                composer.V(5004770);
                Object rememberedValue4 = composer.L();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new BooleanToggleAction(mutableState2, 16);
                    composer.f0(rememberedValue4);
                }
                g5.a_2 onToggle2 = (g5.a_2) rememberedValue4;
                composer.q(false);
                AiSettingsContent.Section(booleanValue2, onToggle2, prefs, composer, i2);
            }
            composer.q(false);
            x.b_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 64));
            composer.q(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // ContentDispatcher is stored with prefs, viewModel and i only when u() returns a
            // scope.
            scope.d = new ContentDispatcher(prefs, viewModel, i, 0);
        }
    }

    /**
     * Shows a toggle row titled from R.string.gestures with expandable content and, while a fourth
     * remembered flag is true, the settings dialog; the row's status text depends on the API level
     * and either the live accessibility flag or a stored preference.
     */
    public static final void GestureToggleItem(boolean checked, g5.a_2 onToggle, AppSettings prefs, AppDrawerViewModel viewModel, M.p_2 composer, int i) {
        int i2;
        h5.i.e(onToggle, "onToggle");
        h5.i.e(prefs, "prefs");
        h5.i.e(viewModel, "viewModel");
        composer.X(1565728902);
        // Each parameter is checked only when both its bits in i are clear: checked through h,
        // onToggle and prefs through i. Bits already set by the caller are copied unchanged, and
        // viewModel is never checked, so it does not affect skipping.
        if ((i & 6) == 0) {
            i2 = (composer.h(checked) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(onToggle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(prefs) ? 256 : 128;
        }
        // 147 keeps bits 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with 1 clear. With 2352
        // from GesturesSection the prefs bit is 256, bit 128 stays clear, the test fails and the
        // body runs.
        if ((i2 & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(1849434622);
            Object rememberedValue = composer.L();
            V_2 empty = M.l_2.a;
            V_2 policy = V_2.n;
            if (rememberedValue == empty) {
                rememberedValue = M.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedValue);
            }
            b0_2 mutableState = (b0_2) rememberedValue;
            Object rememberedValue2 = Y_2.j(composer, false, 1849434622);
            SharedPreferences uiPrefs = prefs.preferences;
            if (rememberedValue2 == empty) {
                // The mode label is read once, when the slot is empty: a stored gestureModeKey of
                // 2, or a missing key which defaults to 2, picks R.string.screenAware; any other
                // value picks R.string.accService.
                rememberedValue2 = M.d_2.M(context.getString(uiPrefs.getInt(prefs.gestureModeKey, 2) == 2 ? R.string.screenAware : R.string.accService), policy);
                composer.f0(rememberedValue2);
            }
            b0_2 mutableState2 = (b0_2) rememberedValue2;
            Object rememberedValue3 = Y_2.j(composer, false, 1849434622);
            if (rememberedValue3 == empty) {
                // The accessibility flag starts from DeviceHelper's answer at first composition,
                // and the ActionHandler registered below for ON_RESUME is built with this same
                // state object.
                rememberedValue3 = M.d_2.M(DeviceHelper.isAccessibilityServiceEnabled(context), policy);
                composer.f0(rememberedValue3);
            }
            b0_2 mutableState3 = (b0_2) rememberedValue3;
            Object rememberedValue4 = Y_2.j(composer, false, 1849434622);
            if (rememberedValue4 == empty) {
                rememberedValue4 = M.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedValue4);
            }
            b0_2 mutableState4 = (b0_2) rememberedValue4;
            composer.q(false);

            o_2 oVar = o_2.ON_RESUME;
            composer.V(-1633490746);
            // The resume handler is rebuilt whenever composer.i reports the context, otherwise the
            // cached one is reused.
            boolean contextChanged = composer.i(context);
            Object rememberedValue5 = composer.L();
            if (contextChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ActionHandler(context, mutableState3, 2);
                composer.f0(rememberedValue5);
            }
            g5.a_2 onResume = (g5.a_2) rememberedValue5;
            composer.q(false);
            ChatUiKt.OnLifecycleEvent(oVar, null, onResume, composer, 6);

            // From API level 28 the accessibility state flag picks the status text; below that the
            // stored gestureEnabledKey, default false, picks it. True selects 2131820912, false
            // selects R.string.grant.
            String str = context.getString((Build.VERSION.SDK_INT >= 28 ? ((Boolean) mutableState3.getValue()).booleanValue()
                    : uiPrefs.getBoolean(prefs.gestureEnabledKey, false)) ? 2131820912 : R.string.grant);
            h5.i.d(str, "getString(...)");
            String title = context.getString(R.string.gestures);
            h5.i.d(title, "getString(...)");
            // The content lambda receives all four state objects, so the row's content shares the
            // flags this method reads, including mutableState4, which opens the dialog below.
            U.a_2 content = U.f.b(874541204, new AiSettingsContent(context, prefs, (compose.runtime.Flow) mutableState, (compose.runtime.Flow) mutableState2, (compose.runtime.Flow) mutableState3, (compose.runtime.Flow) mutableState4, str), composer);
            // Shifting by 3 moves the checked bits 2 and 4 to 16 and 32 (mask 112) and the
            // onToggle bits 16 and 32 to 128 and 256 (mask 896); 24576 is added unchanged.
            int shifted = i2 << 3;
            CloseUtils.ToggleRow(title, checked, onToggle, null, content, composer, (shifted & 112) | 24576 | (shifted & 896));
            // The dialog is composed only while mutableState4 is true, and both of its handlers
            // are built with that same state.
            if ((Boolean) mutableState4.getValue()) {
                composer.V(5004770);
                Object rememberedValue6 = composer.L();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new BooleanToggleAction(mutableState4, 17);
                    composer.f0(rememberedValue6);
                }
                g5.a_2 onCloseDialog = (g5.a_2) rememberedValue6;
                composer.q(false);
                composer.V(-1633490746);
                boolean contextChanged2 = composer.i(context);
                Object rememberedValue7 = composer.L();
                if (contextChanged2 || rememberedValue7 == empty) {
                    rememberedValue7 = new ActionHandler(context, mutableState4, 3);
                    composer.f0(rememberedValue7);
                }
                g5.a_2 onEnable = (g5.a_2) rememberedValue7;
                composer.q(false);
                // The value 6 is the flag set traced in ShowSettingsDialog, which lets that call
                // skip when onEnable is not reported and C() returns true.
                ShowSettingsDialog(onCloseDialog, onEnable, composer, 6);
            }
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsRowWrapper(checked, onToggle, prefs, viewModel, i, 1);
        }
    }

    /**
     * Compares length elements starting at offset with the list, in order. A size mismatch returns
     * false before any element is read, and length 0 with an empty list returns true; offset +
     * length must stay within the array.
     */
    public static final boolean subArrayEquals(Object[] array, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int i2 = 0; i2 < length; i2++) {
            if (!h5.i.a(array[offset + i2], list.get(i2))) {
                return false;
            }
        }
        return true;
    }

    public static final String subArrayToString(Object[] array, int offset, int length, T4.h_2 collection) {
        // length * 3 + 2 is only the starting capacity, room for the brackets and about three
        // characters per element; the builder grows as needed.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i2 = 0; i2 < length; i2++) {
            if (i2 > 0) {
                builder.append(", ");
            }
            Object obj = array[offset + i2];
            // Identity, not equality, is tested, so only the very collection object passed in is
            // printed as the marker; elements a and the collection give [a, (this Collection)].
            if (obj == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(obj);
            }
        }
        builder.append("]");
        String string = builder.toString();
        h5.i.d(string, "toString(...)");
        return string;
    }

    /**
     * Counts the work specs in a continuation and its ancestors whose b.j_2.a() is true, adds the
     * count of matching rows already stored, and throws if the sum exceeds configuration.j.
     */
    public static final void checkContentUriTriggerWorkersLimit(WorkDatabase workDatabase, S2.a_2 configuration, T2.r_2 continuation) {
        int count;
        h5.i.e(workDatabase, "workDatabase");
        h5.i.e(configuration, "configuration");
        h5.i.e(continuation, "continuation");
        // pending is a work list: each pass takes one continuation off with T4.u_2.V and appends
        // its parents, so every ancestor reachable through parents is visited.
        ArrayList pending = T4.p_2.M(new T2.r_2[]{continuation});
        int alreadyEnqueued = 0;
        int i = 0;
        while (!pending.isEmpty()) {
            T2.r_2 current = (T2.r_2) T4.u_2.V(pending);
            List workSpecs = current.l;
            h5.i.d(workSpecs, "current.work");
            if (workSpecs.isEmpty()) {
                count = 0;
            } else {
                Iterator it = workSpecs.iterator();
                count = 0;
                while (it.hasNext()) {
                    // count < 0 can only be true after the increment wraps past Integer.MAX_VALUE,
                    // and that branch ends in a throw instead of continuing the loop.
                    if (((S2.K_2) it.next()).b.j_2.a() && ++count < 0) {
                        T4.p_2.O();
                        throw null;
                    }
                }
            }
            i += count;
            pending.addAll(current.parents);
        }
        // The database is queried only when the new work has at least one such spec; a total of 0
        // returns without touching it.
        if (i != 0) {
            s_2 dao = new s_2(workDatabase);
            dao.getClass();
            z2.I_2 query = z2.I_2.b("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                    0);
            androidx.room.RoomDatabase database = dao.a;
            // Room's assertNotMainThread rejects a call from the main thread, so this method must
            // run on a background thread.
            database.assertNotMainThread();
            Cursor cursor = T1.s_2.u(database, query, false);
            try {
                // An empty cursor leaves alreadyEnqueued at 0; the finally block closes the cursor
                // and calls query.c() even when reading fails.
                if (cursor.moveToFirst()) {
                    alreadyEnqueued = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                query.c();
            }
            int i3 = configuration.j;
            // Example: limit 8, six already stored and three in this operation give 9 > 8 and the
            // exception; a sum exactly equal to the limit is allowed.
            if (alreadyEnqueued + i > i3) {
                StringBuilder message = new StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ").append(i3).append(";\nalready enqueued count: ").append(alreadyEnqueued).append(";\ncurrent enqueue operation count: ").append(i);
                message.append(".");
                message.append("\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * All four edges are inclusive, with a and c bounding x and b and d bounding y; a rect of (0,
     * 0, 10, 10) contains (10, 5) and (0, 0) but not (10.5, 5).
     */
    public static final boolean containsPoint(e0.d_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * The optional readers share one pattern: a size of 0 means the field is null and nothing more
     * is read; otherwise the value is read and the position is set to start + size, so the next
     * field begins at the declared boundary however many bytes the read consumed.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return typedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList typedList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return typedList;
    }

    /**
     * Compares the current position with the end returned by readObjectHeader; any difference,
     * whether fewer or more bytes were consumed, throws.
     */
    public static void checkEnd(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            StringBuilder message = new StringBuilder("Overread allowed size end=");
            message.append(i);
            throw new B3.c_2(message.toString(), parcel);
        }
    }

    /**
     * Binary search over a list ordered by range, where a paragraph matches when b <= i < c.
     * Example with ranges [0, 5) and [5, 12) and i = 7: the middle element 0 has c = 5 <= 7 so the
     * search moves right, then element 1 has 5 <= 7 < 12 and index 1 is returned.
     */
    public static final int findParagraphByIndex(int i, List list) {
        int lastEnd = ((G0.r_2) T4.o_2.j0(list)).c;
        // An i past the last element's c is rejected; i equal to that c passes this check but
        // matches no half-open range, so in the example i = 12 returns -(2 + 1) = -3.
        if (i > ((G0.r_2) T4.o_2.j0(list)).c) {
            throw new IllegalArgumentException(HashUtil.concat(i, lastEnd, "Index ", " should be less or equal than last line's end ").toString());
        }
        int size = list.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            // The unsigned shift halves the sum correctly even if it exceeds Integer.MAX_VALUE.
            int i4 = (i3 + size) >>> 1;
            G0.r_2 paragraph = (G0.r_2) list.get(i4);
            int compare = paragraph.b > i ? 1 : paragraph.c <= i ? -1 : 0;
            if (compare < 0) {
                i3 = i4 + 1;
            } else {
                if (compare <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        // A miss returns minus the insertion point minus one, so every miss is negative and a hit
        // never is.
        return -(i3 + 1);
    }

    /**
     * Same search as findParagraphByIndex, but on the d and e fields with d <= i < e and no
     * upper-bound check; an i past every range returns -(size + 1).
     */
    public static final int findParagraphByLineIndex(int i, ArrayList list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) >>> 1;
            G0.r_2 paragraph = (G0.r_2) list.get(i3);
            int compare = paragraph.d > i ? 1 : paragraph.e <= i ? -1 : 0;
            if (compare < 0) {
                i2 = i3 + 1;
            } else {
                if (compare <= 0) {
                    return i3;
                }
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Arguments at or below 0 map to index 0, and arguments at or past the last element's g return
     * T4.p_2.K(list) without searching; in between a paragraph matches when its f is at most the
     * argument and its g is above it.
     */
    public static final int findParagraphByY(ArrayList list, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((G0.r_2) T4.o_2.j0(list)).g) {
            return T4.p_2.K(list);
        }
        int size = list.size() - 1;
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) >>> 1;
            G0.r_2 paragraph = (G0.r_2) list.get(i2);
            int compare = paragraph.f > f ? 1 : paragraph.g <= f ? -1 : 0;
            if (compare < 0) {
                i = i2 + 1;
            } else {
                if (compare <= 0) {
                    return i2;
                }
                size = i2 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Starts at the paragraph holding J_2.e(j) and walks forward, stopping at the first paragraph
     * whose b is at or past J_2.d(j); paragraphs whose b equals c are passed over without calling
     * action.k.
     */
    public static final void forEachParagraphInRange(ArrayList list, long j, g5.c_2 action) {
        int index = findParagraphByIndex(J_2.e(j), list);
        int size = list.size();
        for (; index < size; index++) {
            G0.r_2 paragraph = (G0.r_2) list.get(index);
            // Example: ranges [0, 5), [5, 5) and [5, 12) with J_2.e(j) = 3 and J_2.d(j) = 8: the
            // search returns 0, the action gets the first and third paragraphs, and any paragraph
            // starting at 8 or later would end the loop.
            if (paragraph.b >= J_2.d(j)) {
                return;
            }
            if (paragraph.b != paragraph.c) {
                action.k(paragraph);
            }
        }
    }

    /**
     * Delegates to the instance from M0_2.b(), passing the context and resource id unchanged.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return M0_2.b().c(context, resId);
    }

    /**
     * Both primitive readers require a declared size of exactly 4; readBoolean treats any nonzero
     * int as true, so 2 or -1 also read as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        checkSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int i) {
        checkSize(parcel, i, 4);
        return parcel.readInt();
    }

    // A short header carries the size in its upper 16 bits; otherwise the size follows as an int.
    public static int readSize(Parcel parcel, int i) {
        // Example: header 0x00080002 yields size 8 with no further read; header 0xFFFF0002 has all
        // upper bits set, so the size is the next int in the parcel.
        return (i & ~0xffff) != -65536 ? (char) (i >> 16) : parcel.readInt();
    }

    /**
     * Nulls the slots from i up to but not including end; when i >= end nothing changes, and an
     * index outside the array throws from the array access.
     */
    public static final void fillWithNull(Object[] array, int i, int end) {
        h5.i.e(array, "<this>");
        while (i < end) {
            array[i] = null;
            i++;
        }
    }

    /**
     * Empty default hook that subclasses may override, while setFlag must be supplied by each
     * concrete subclass.
     */
    public void onFlagChanged(boolean value) {
    }

    public abstract void setFlag(boolean value);

    /**
     * Moves past a field without reading it: after readSize the position is already past any
     * separate size int, and adding size jumps over the payload; header 0x000C0003 skips 12 bytes.
     */
    public static void skipField(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Like the other throw helpers, this one always throws.
     */
    public static final void throwIllegalArgumentException(String str) {
        throw new IllegalArgumentException(str);
    }
}
