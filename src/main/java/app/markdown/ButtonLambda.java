/*
 * Two composable bodies are chosen by kind and share one Function2 class. Kind 0 wraps a rounded,
 * padded background around a D.p_2.b call that gets the String in p3, the Function1 in p4 and
 * SearchFieldContent content built from the same text. Any other kind lays out a full-width
 * app.layout.compose.G_2.a container whose content is a LayoutContentLambda of kind 1. What p2, p3
 * and p4 hold depends on kind, and invoke casts them to match.
 */
package app.markdown;

import app.filter.SearchFieldContent;
import app.theme.AppTheme;

import D.s0_2;

import M.b0_2;
import M.m0_2;

import android.content.Context;

import androidx.health.platform.client.proto.Y_2;

import canvas.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callers must pass p2 to p4 of the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
public final class ButtonLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, p2 is a Y.o_2 modifier, p3 the String text and p4 a Function1. For other kinds,
     * p2 is a Context, and p3 and p4 are b0_2 values handed on to LayoutContentLambda.
     */
    public final Object p2;
    public final Object p3;
    public final Object p4;

    public ButtonLambda(Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                M.p_2 $composer = (M.p_2) p0;
                // p1 must be a Number. When its low two bits equal 2 (p1 = 2 or 6, for example)
                // and $composer.C() returns true, only Q() runs. Values such as 0 or 3 build the
                // content.
                if ((((Number) p1).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    C.d_2 corner = C.e_2.a(10);

                    Y.o_2 modifier = (Y.o_2) this.p2;
                    // The chain is built inside out: T1.H_2.l applies the radius-10 corner to the
                    // caller's modifier, the result gets the theme background color, and the outer
                    // b_2.d adds 12 and 11.
                    Y.o_2 padded = androidx.compose.foundation.layout.b_2.d(
                            androidx.compose.foundation.a_2.a(
                                    T1.H_2.l(
                                            modifier,
                                            corner),
                                    AppTheme.colors($composer).background,
                                    f0.r_2.a),
                            12, 11);

                    // From here to the final q(true), the steps follow the node sequence used in
                    // LayoutContentLambda kind 0. The hash from P and the map from n() are read
                    // before Z(). Then m(constructor) runs when O is true and i0() runs otherwise,
                    // and three values are stored through M.d_2.U.
                    v0.E_2 m = x.m_2.e(Y.b_2.i, false);

                    int i1 = $composer.P;
                    m0_2 localMap = $composer.n();
                    Y.o_2 materialized = Y.a_2.c($composer, padded);
                    x0.k_2.h.getClass();
                    x0.i constructor = x0.j.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.i0();
                    }
                    M.d_2.U($composer, x0.j.f, m);
                    M.d_2.U($composer, x0.j.e, localMap);
                    x0.h_2 setCompositeKeyHash = x0.j.g;
                    // The hash saved in i1 is written through Y_2.v only when O is true or L()
                    // differs from it.
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), i1)) {
                        Y_2.v(i1, $composer, i1, setCompositeKeyHash);
                    }
                    M.d_2.U($composer, x0.j.d, materialized);

                    Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f);

                    G0.K_2 textStyle = G0.K_2.a(
                            AppTheme.typography($composer).body,
                            AppTheme.colors($composer).primary,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            16777214);

                    V_2 fieldColors = new V_2(AppTheme.colors($composer).primary);
                    s0_2 keyboardOptions = new s0_2(0, 0, 0, 126);

                    // The same String goes both to D.p_2.b and to SearchFieldContent of kind 1, so
                    // both see one text.
                    String text = (String) this.p3;
                    U.a_2 content = U.f.b(
                            -819129257,
                            new SearchFieldContent(text, 1),
                            $composer);

                    D.p_2.b(
                            text,
                            (Function1) this.p4,
                            fillWidth,
                            false,
                            textStyle,
                            keyboardOptions,
                            null,
                            true,
                            0, 0, null, null,
                            fieldColors,
                            content,
                            $composer,
                            102236544, 196608, 16024);
                    // This call comes after D.p_2.b, so everything that call emits lies between
                    // Z() and here.
                    $composer.q(true);
                }
                return Unit.INSTANCE;

            default:
                M.p_2 $composer2 = (M.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer2.C()) {
                    $composer2.Q();
                } else {
                    Y.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f);
                    // b_2.g receives 0, 8, 0, 0 and 13. Only the second of the four spacing values
                    // is non-zero.
                    Y.o_2 modifier2 = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, 0.0f, 8, 0.0f, 0.0f, 13);

                    float spacing = 10;

                    // Here p2 is cast to Context and p3 and p4 to b0_2 before they are passed to
                    // LayoutContentLambda kind 1.
                    U.a_2 content2 = U.f.b(
                            -1862569286,
                            new LayoutContentLambda((Context) this.p2, (b0_2) this.p3, (b0_2) this.p4, 1),
                            $composer2);

                    app.layout.compose.G_2.a(
                            modifier2,
                            x.i.g(spacing),
                            x.i.g(spacing),
                            0,
                            0,
                            null,
                            content2,
                            $composer2,
                            1573302,
                            56);

                }
                return Unit.INSTANCE;
        }
    }
}
