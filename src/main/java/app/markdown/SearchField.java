/*
 * Composes a search-style input: a clipped box with the surface color behind it, holding a basic
 * text field whose value lives in textState. Focus events go to onFocusChanged through
 * FocusLambda, and key events go to KeyEventHandler for submit. Edits go to
 * app.habits.TextValueChangeHandler, and the decoration comes from PlaceholderRenderer kind 0.
 * Each callback object is remembered and rebuilt only when a field it captures changes, so the
 * text field gets stable instances between recompositions.
 */
package app.markdown;

import D.s0_2;

import M.V_2;
import M.b0_2;
import M.m0_2;

import androidx.health.platform.client.proto.Y_2;

import app.layout.compose.c0_2;

public final class SearchField implements g5.e_2 {
    public final boolean isBusy;
    public final g5.a_2 onFocusChanged;
    public final g5.c_2 onValueChange;
    public final g5.a_2 onSubmit;
    public final String placeholder;
    public final b0_2 textState;
    public final String value;

    public SearchField(g5.a_2 function0, boolean z, String str, g5.a_2 function02, g5.c_2 function1, b0_2 state, String str2) {
        this.onFocusChanged = function0;
        this.isBusy = z;
        this.value = str;
        this.onSubmit = function02;
        this.onValueChange = function1;
        this.textState = state;
        this.placeholder = str2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // When bit 1 is clear, bit 2 is set and composer.C() is true, nothing has changed, so Q()
        // runs instead of the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Y.l_2 modifier = Y.l_2.a;
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(T1.H_2.l(c0_2.b(modifier,
                    1.0f), C.e_2.a(10)), app.theme.AppTheme.colors(composer).surface, f0.r_2.a), 12, 11);
            // The lines up to 332 set up the box node: measure policy, composition locals,
            // compound key hash and materialized modifier. composer.O picks between building the
            // node from constructor and reusing the current one.
            v0.E_2 measurePolicy = x.m_2.e(Y.b_2.i, false);
            int compoundKeyHash = composer.P;
            m0_2 localMap = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, padded);
            x0.k_2.h.getClass();
            x0.i constructor = x0.j.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, measurePolicy);
            M.d_2.U(composer, x0.j.e, localMap);
            x0.h_2 setCompositeKeyHash = x0.j.g;
            // The key hash is written only when inserting or when the stored value differs from
            // compoundKeyHash, so an unchanged hash causes no write.
            if (composer.O || !h5.i.a(composer.L(), compoundKeyHash)) {
                Y_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            b0_2 state = this.textState;
            M0.y_2 textFieldValue = (M0.y_2) state.getValue();
            Y.o_2 heightIn = androidx.compose.foundation.layout.c_2.f(0.0f, 144, 1,
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0f));
            composer.V(5004770);
            g5.a_2 focusAction = this.onFocusChanged;
            boolean changedInstance = composer.g(focusAction);
            Object remembered = composer.L();
            V_2 empty = M.l_2.a;
            // FocusLambda is rebuilt only for a new onFocusChanged instance or an empty slot.
            if (changedInstance || remembered == empty) {
                remembered = new FocusLambda(1, focusAction);
                composer.f0(remembered);
            }
            g5.c_2 focusCallback = (g5.c_2) remembered;
            composer.q(false);
            Y.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(heightIn, focusCallback);
            composer.V(-1746271574);
            boolean busy = this.isBusy;
            // The key handler captures busy, text and submitAction as values, so all three are
            // keys. Leaving one out would keep a handler holding an outdated busy flag or text.
            boolean changed = composer.h(busy);
            String text = this.value;
            boolean changed2 = changed | composer.g(text);
            g5.a_2 submitAction = this.onSubmit;
            boolean changed3 = changed2 | composer.g(submitAction);
            Object remembered2 = composer.L();
            if (changed3 || remembered2 == empty) {
                remembered2 = new KeyEventHandler(busy, text, submitAction);
                composer.f0(remembered2);
            }
            g5.c_2 keyCallback = (g5.c_2) remembered2;
            composer.q(false);
            Y.o_2 onKeyEvent = androidx.compose.ui.input.key.a_2.b(focusModifier, keyCallback);
            G0.K_2 body = G0.K_2.a(app.theme.AppTheme.typography(composer).body, app.theme.AppTheme.colors(composer).onSurface, 0L, null, null, null, 0, 0L, null, 16777214);
            canvas.V_2 cursorBrush = new canvas.V_2(app.theme.AppTheme.colors(composer).onSurface);
            s0_2 keyboardOptions = new s0_2(3, 0, 1, 118);
            composer.V(-1746271574);
            boolean changed4 = composer.g(text);
            g5.c_2 valueChange = this.onValueChange;
            boolean changed5 = changed4 | composer.g(valueChange);
            Object remembered3 = composer.L();
            if (changed5 || remembered3 == empty) {
                // The handler is rebuilt when value or onValueChange changes. textState is not a
                // key, so a new state object on its own would keep the old handler.
                remembered3 = new app.habits.TextValueChangeHandler(text, valueChange, state, 1);
                composer.f0(remembered3);
            }
            g5.c_2 valueCallback = (g5.c_2) remembered3;
            composer.q(false);
            // The field shows textFieldValue read from textState, not value, so selection and
            // cursor come from the state. PlaceholderRenderer reads the same state to decide
            // whether to show the placeholder.
            D.p_2.a(textFieldValue, valueCallback, onKeyEvent, false, body, keyboardOptions, null, false, 6, 1, null, null, cursorBrush,
                    U.f.b(1080522387, new PlaceholderRenderer(this.placeholder, state, 0), composer), composer, 806879232, 196614, 14744);
            composer.q(true);
        }
        return S4.p_2.a;
    }
}
