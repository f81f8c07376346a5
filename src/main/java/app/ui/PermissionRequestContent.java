/*
 * Composable body that draws a themed box holding a single basic text field, D.p_2.a, fed with the
 * current value in textState. It emits the box layout node, then derives the text style, cursor
 * brush, keyboard options and keyboard actions from the captured settings. Each callback wrapper
 * is kept in a composer slot and rebuilt only when the values it was built from change. Edits go
 * through a TextValueChangeHandler built from text, onValueChange and textState, and
 * PlaceholderRenderer supplies the decoration.
 */
package app.ui;

import D.r0_2;
import D.s0_2;

import G0.K_2;

import M.b0_2;
import M.l_2;
import M.m0_2;
import M.p_2;

import M0.y_2;

import T1.H_2;

import U.f;

import Y.o_2;

import androidx.health.platform.client.proto.Y_2;

import app.theme.AppTheme;

import canvas.V_2;
import canvas.r_2;

import app.habits.TextValueChangeHandler;

import app.markdown.FocusLambda;
import app.markdown.PlaceholderRenderer;

import v0.E_2;

import app.layout.compose.m_2;

import x0.h_2;
import x0.i;
import x0.j;
import x0.k_2;

public final class PermissionRequestContent implements g5.e_2 {

    public final o_2 modifier;
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;
    public final g5.a_2 onAction;
    public final d0.o_2 focusRequester;
    public final g5.c_2 onFocusChange;
    public final String text;
    public final g5.c_2 onValueChange;
    public final boolean singleLine;
    public final b0_2 textState;
    public final String placeholder;

    public PermissionRequestContent(o_2 modifier, int capitalization, int keyboardType, int imeAction, g5.a_2 onAction, d0.o_2 focusRequester, g5.c_2 onFocusChange, 
            String text, g5.c_2 onValueChange, boolean singleLine, b0_2 textState, String placeholder)
    {
        this.modifier = modifier;
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onAction = onAction;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.text = text;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.textState = textState;
        this.placeholder = placeholder;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj)
    {
        p_2 composer = (p_2)composerObj;
        // When the two low bits of the changed mask are exactly 2 and composer.C() is true, the
        // whole body is skipped with composer.Q(); otherwise everything below is emitted again.
        if ((((Number)changedObj).intValue() & 3) == 2 && composer.C())
        {
            composer.Q();
        } else
        {
            // Each call wraps the previous result: the caller's modifier goes through layout c_2.b
            // with 1.0, H_2.l with C.e_2.a(2), foundation a_2.a with theme color i and r_2.a, and
            // finally layout b_2.d with 8 and 12.
            o_2 boxModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(H_2.l(androidx.compose.foundation.layout.c_2.b(modifier,
                    1.0F), C.e_2.a(2)), AppTheme.colors(composer).i, r_2.a), 8, 12);
            E_2 measurePolicy = m_2.e(Y.b_2.i, false);
            // compoundKey is read before Z() and is later compared with composer.L() to decide
            // whether j.g has to be applied again.
            int compoundKey = composer.P;
            m0_2 localMap = composer.n();
            o_2 materialized = Y.a_2.c(composer, boxModifier);
            k_2.h.getClass();
            i factory = j.b;
            // Insert a new layout node or reuse the existing one
            composer.Z();
            if (composer.O)
            {
                composer.m(factory);
            } else
            {
                composer.i0();
            }
            // Node properties are set in this order: measure policy through j.f, local map through
            // j.e, compound key through j.g (only when inserting or when the stored value
            // differs), then the materialized modifier through j.d.
            M.d_2.U(composer, j.f, measurePolicy);
            M.d_2.U(composer, j.e, localMap);
            h_2 setCompoundKey = j.g;
            if (composer.O || !h5.i.a(composer.L(), compoundKey))
            {
                Y_2.v(compoundKey, composer, compoundKey, setCompoundKey);
            }
            M.d_2.U(composer, j.d, materialized);
            b0_2 textState = this.textState;
            y_2 fieldValue = (y_2)textState.getValue();
            // The text style applies K_2.a to typography c with the theme's color a, and the
            // cursor brush uses that same color.
            K_2 textStyle = K_2.a(AppTheme.typography(composer).c, AppTheme.colors(composer).a, 0L, null, null, null, 0, 0L, null, 16777214);
            long contentColor = AppTheme.colors(composer).a;
            V_2 cursorBrush = new V_2(contentColor);
            Object keyboardDefaults = s0_2.d;
            int imeAction = this.imeAction;
            int capitalization = this.capitalization;
            int keyboardType = this.keyboardType;
            s0_2 keyboardOptions = new s0_2(capitalization, keyboardType, imeAction, 114);
            // Each V(5004770) … q(false) group is one cached slot. The object from L() is reused
            // unless composer.g(onAction) returns true or the slot holds l_2.a; otherwise a new
            // FocusLambda is stored with f0. The three slots wrap the same onAction with modes 2,
            // 3 and 4.
            composer.V(5004770);
            g5.a_2 onAction = this.onAction;
            boolean doneChanged = composer.g(onAction);
            Object doneCached = composer.L();
            M.V_2 emptyMarker = l_2.a;
            if (doneChanged || doneCached == emptyMarker)
            {
                doneCached = new FocusLambda(2, onAction);
                composer.f0(doneCached);
            }
            g5.c_2 doneAction = (g5.c_2)doneCached;
            composer.q(false);
            composer.V(5004770);
            boolean goChanged = composer.g(onAction);
            Object goCached = composer.L();
            if (goChanged || goCached == emptyMarker)
            {
                goCached = new FocusLambda(3, onAction);
                composer.f0(goCached);
            }
            g5.c_2 goAction = (g5.c_2)goCached;
            composer.q(false);
            composer.V(5004770);
            boolean sendChanged = composer.g(onAction);
            Object sendCached = composer.L();
            if (sendChanged || sendCached == emptyMarker)
            {
                sendCached = new FocusLambda(4, onAction);
                composer.f0(sendCached);
            }
            g5.c_2 sendAction = (g5.c_2)sendCached;
            composer.q(false);
            // The three action wrappers fill the first, second and fourth positions, with null in
            // the third.
            r0_2 keyboardActions = new r0_2(doneAction, goAction, null, sendAction, 28);
            o_2 companion = Y.l_2.a;
            o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
            d0.o_2 focusRequester = this.focusRequester;
            o_2 focusModifier;
            // If there is no focus requester, or focus a_2.a returns null, the plain companion is
            // used, so the chain stays as the full-width modifier alone.
            if (focusRequester == null || (focusModifier = androidx.compose.ui.focus.a_2.a(companion, focusRequester)) == null)
            {
                focusModifier = companion;
            }
            o_2 combined = fillWidth.k(focusModifier);
            // This group is closed after either branch, so a null onFocusChange still opens and
            // closes it.
            composer.V(-546511446);
            g5.c_2 onFocusChange = this.onFocusChange;
            o_2 focusChangedModifier;
            if (onFocusChange == null)
            {
                focusChangedModifier = null;
            } else
            {
                composer.V(5004770);
                boolean focusChanged = composer.g(onFocusChange);
                Object focusCached = composer.L();
                if (focusChanged || focusCached == emptyMarker)
                {
                    // onFocusChange is wrapped in a mode-0 BooleanCallbackAdapter, which forwards
                    // r_2.a() of each value it receives.
                    focusCached = new BooleanCallbackAdapter(onFocusChange, 0);
                    composer.f0(focusCached);
                }
                g5.c_2 focusCallback = (g5.c_2)focusCached;
                composer.q(false);
                focusChangedModifier = androidx.compose.ui.focus.a_2.b(companion, focusCallback);
            }
            composer.q(false);
            // With no focus-change modifier, the companion is appended and leaves the chain
            // unchanged.
            o_2 fieldModifier = combined.k(focusChangedModifier != null ? focusChangedModifier : companion);
            composer.V(-1746271574);
            String text = this.text;
            // The handler is rebuilt when either text or onValueChange changes. The
            // non-short-circuit | means both g calls run every time.
            boolean textChanged = composer.g(text);
            g5.c_2 onValueChange = this.onValueChange;
            boolean changed = textChanged | composer.g(onValueChange);
            Object handlerCached = composer.L();
            if (changed || handlerCached == emptyMarker)
            {
                handlerCached = new TextValueChangeHandler(text, onValueChange, textState, 2);
                composer.f0(handlerCached);
            }
            g5.c_2 valueChangeHandler = (g5.c_2)handlerCached;
            composer.q(false);
            String placeholder = this.placeholder;
            // The decoration is a composable lambda keyed 518256819 that runs PlaceholderRenderer
            // in mode 1 with placeholder and textState.
            U.a_2 decoration = f.b(518256819, new PlaceholderRenderer(placeholder, textState, 1), composer);
            D.p_2.a(fieldValue, valueChangeHandler, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, singleLine, 0, 0, null, null, cursorBrush, decoration, composer, 0, 196608, 15896);
            composer.q(true);
        }
        return S4.p_2.a;
    }
}
