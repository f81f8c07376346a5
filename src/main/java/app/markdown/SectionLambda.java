/*
 * Renders one of three composable bodies through i, chosen by kind. Kind 0 shows a TypingIndicator
 * for the ResponsePhase in primary, using the bot name from the ChatGptUiState in secondary. Kind
 * 1 and the default both wrap the g5.e_2 receiver in a box and put hint text ahead of it when
 * primary is blank. Kind 1 draws secondary as the hint in body style and muted color, while the
 * default shows a fixed command hint styled by secondary. Each body first checks the flags and
 * calls only Q() when they and C() allow.
 */
package app.markdown;

import M.m0_2;

import androidx.health.platform.client.proto.Y_2;

import app.chat.ChatGptPersona;
import app.chat.ChatGptUiState;
import app.chat.ResponsePhase;
import app.chat.ui.ChatScreensKt;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ThemeLocals;

public final class SectionLambda implements g5.f {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * Kind 0 holds the ResponsePhase. Every other kind holds the String whose blankness decides
     * whether the hint shows.
     */
    public final Object primary;
    /**
     * Kind 0 holds the ChatGptUiState, kind 1 the placeholder String, and any other kind the
     * G0.K_2 style for the hint.
     */
    public final Object secondary;

    /**
     * The argument order is primary, kind, secondary. The casts in i throw ClassCastException when
     * a non-null value does not fit the kind.
     */
    public SectionLambda(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object i(Object receiver, Object composerObj, Object flagsObj) {
        // Any kind other than 0 and 1 uses the default branch.
        switch (this.kind) {
            case 0:
                {
                    y.b_2 itemScope = (y.b_2) receiver;
                    M.p_2 composer = (M.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    h5.i.e(itemScope, "$this$item");
                    // Skips through Q() only when bit 0x10 is set, bit 0x01 is clear and C() is
                    // true. For example, flags 16 can skip, while flags 17 always draw.
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        ChatGptPersona persona = ((ChatGptUiState) secondary).persona;
                        ChatScreensKt.TypingIndicator((ResponsePhase) primary, persona.botName);
                    }
                    return S4.p_2.a;
                }
            case 1:
                {
                    g5.e_2 inner = (g5.e_2) receiver;
                    M.p_2 composer = (M.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    h5.i.e(inner, "inner");
                    // When neither bit of 6 is set, adds 4 if i(inner) is true and 2 otherwise.
                    // For example, flags 16 with i false give 18, which skips if C() is true,
                    // while flags 0 give 2 and draw.
                    int updatedFlags = (flags & 6) == 0 ? flags | (composer.i(inner) ? 4 : 2) : flags;
                    if ((updatedFlags & 0x13) == 18 && composer.C()) {
                        composer.Q();
                    } else {
                        Y.l_2 base = Y.l_2.a;
                        v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
                        int hash = composer.P;
                        m0_2 locals = composer.n();
                        Y.o_2 materialized = Y.a_2.c(composer, base);
                        x0.k_2.h.getClass();
                        x0.i constructor = x0.j.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        M.d_2.U(composer, x0.j.f, boxPolicy);
                        M.d_2.U(composer, x0.j.e, locals);
                        x0.h_2 setHash = x0.j.g;
                        if (composer.O || !h5.i.a(composer.L(), hash)) {
                            Y_2.v(hash, composer, hash, setHash);
                        }
                        M.d_2.U(composer, x0.j.d, materialized);
                        // This V group wraps only the conditional placeholder and is closed by the
                        // q(false) before inner.j runs.
                        composer.V(-765190874);
                        // Show the placeholder only while the text is blank.
                        if (p5.j.i0((String) primary)) {
                            composer.V(-314287573);
                            ChatTextStyles typography = (ChatTextStyles) composer.l(ThemeLocals.LocalTypography);
                            composer.q(false);
                            G0.K_2 placeholderStyle = typography.body;
                            composer.V(2143234154);
                            ChatColors colors = (ChatColors) composer.l(ThemeLocals.LocalColors);
                            composer.q(false);
                            long placeholderColor = colors.muted;
                            // Emitted before inner.j, so the placeholder comes ahead of the inner
                            // content in the same box.
                            app.chat.ui.Texts.StyledText((String) secondary, null, placeholderStyle, placeholderColor, 0.0F, null, 0, 0, null, composer, 0, 498);
                        }
                        composer.q(false);
                        // inner gets only the 0xe bits of updatedFlags. For example, 18 becomes 2.
                        inner.j(composer, updatedFlags & 0xe);
                        // Ends the box node begun by Z().
                        composer.q(true);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    g5.e_2 field = (g5.e_2) receiver;
                    M.p_2 composer = (M.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    h5.i.e(field, "field");
                    // Same flag update as kind 1, so this body is skipped under the same
                    // conditions.
                    int updatedFlags = (flags & 6) == 0 ? flags | (composer.i(field) ? 4 : 2) : flags;
                    if ((updatedFlags & 0x13) == 18 && composer.C()) {
                        composer.Q();
                    } else {
                        Y.l_2 base = Y.l_2.a;
                        v0.E_2 boxPolicy = x.m_2.e(Y.b_2.i, false);
                        int hash = composer.P;
                        m0_2 locals = composer.n();
                        Y.o_2 materialized = Y.a_2.c(composer, base);
                        x0.k_2.h.getClass();
                        x0.i constructor = x0.j.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        M.d_2.U(composer, x0.j.f, boxPolicy);
                        M.d_2.U(composer, x0.j.e, locals);
                        x0.h_2 setHash = x0.j.g;
                        if (composer.O || !h5.i.a(composer.L(), hash)) {
                            Y_2.v(hash, composer, hash, setHash);
                        }
                        M.d_2.U(composer, x0.j.d, materialized);
                        composer.V(2140020526);
                        // Show the hint only while the command is blank.
                        if (p5.j.i0((String) primary)) {
                            // The hint text is fixed. Only its style comes from secondary, and the
                            // color f0.w_2.c is passed in.
                            J.G_2.a("Type a command", null, f0.w_2.c, 0L, 0L, 0L, 0, false, 0, 0, null, (G0.K_2) secondary, composer,
                                    390, 0, 65530);
                        }
                        composer.q(false);
                        // field runs after the hint, inside the same box, with updatedFlags masked
                        // by 0xe.
                        field.j(composer, updatedFlags & 0xe);
                        composer.q(true);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
