/*
 * Draws the decoration around a text field: a full-width box holding a hint text, then the inner
 * text field passed in as the first argument. The hint appears only while the string inside the
 * text state's value has length zero. The three constructor values are fixed at creation and read
 * on every call. The call takes the inner field, the composer and an int of flags, and returns the
 * unit value S4.p_2.a.
 */
package app.habits;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;

public final class AppSelectorTextField implements g5.f {
    /**
     * First argument to x.m_2.e each time the box's measure policy is built.
     */
    public final Y.g_2 textStyle;
    /**
     * Picks the hint: 1 through 14 give "Please select an app", while any other value, such as 0,
     * 15 or a negative, gives "___".
     */
    public final int labelRes;
    public final M.b0_2 textState;

    public AppSelectorTextField(Y.g_2 alignment, int i, M.b0_2 flow) {
        this.textStyle = alignment;
        this.labelRes = i;
        this.textState = flow;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        g5.e_2 function2 = (g5.e_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        h5.i.e(function2, "innerTextField");
        // Bits under mask 6 are filled only when the caller left them clear: 4 if
        // composer.i(function2) returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.i(function2) ? 4 : 2;
        }
        // Under mask 19 only the value 18, together with composer.C() returning true, takes the
        // path that just calls composer.Q(). For example flags 18 qualify, while 20 give 16 and do
        // not.
        if ((intValue & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            // full-width box holding the placeholder and the inner text field
            Y.o_2 modifier = androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f);
            v0.E_2 measurePolicy = x.m_2.e(this.textStyle, false);
            int compositeKey = composer.P;
            M.m0_2 localMap = composer.n();
            Y.o_2 materialized = Y.a_2.c(composer, modifier);
            x0.i factory = x0.j.b;
            // Z is called before the O check, which picks between m(factory) and i0. The U calls
            // after it set the measure policy, local map, composite key and modifier in that
            // order.
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            M.d_2.U(composer, x0.j.f, measurePolicy);
            M.d_2.U(composer, x0.j.e, localMap);
            x0.h_2 setCompositeKey = x0.j.g;
            // The composite key is written only when composer.O is set or when composer.L()
            // differs from the key read at the start of this call.
            if (composer.O || !h5.i.a(composer.L(), Integer.valueOf(compositeKey))) {
                androidx.health.platform.client.proto.Y_2.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            M.d_2.U(composer, x0.j.d, materialized);
            composer.V(-1951225054);
            if (((M0.y_2) this.textState.getValue()).a.i_2.length() == 0) {
                int i = this.labelRes;
                // With labelRes 3 the hint is "Please select an app"; with 0 it is "___".
                String hint = 1 <= i && i < 15 ? "Please select an app" : "___";
                composer.V(-314287573);
                ChatTextStyles chatTextStyles = (ChatTextStyles) composer.l(AppTheme.localTextStyles);
                composer.q(false);
                G0.K_2 textStyle = chatTextStyles.bodyStyle;
                composer.V(2143234154);
                long j = ((ChatColors) composer.l(AppTheme.localColors)).hintColor;
                composer.q(false);
                app.chat.ui.Texts.StyledText(hint, null, textStyle, j, 0.0f, null, 0, 0, null, composer, 0, 498);
            }
            composer.q(false);
            // The inner field is emitted after the optional hint and gets only the bits of the
            // flags under mask 14.
            function2.j(composer, Integer.valueOf(intValue & 14));
            composer.q(true);
        }
        return S4.p_2.a;
    }
}
