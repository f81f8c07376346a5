/*
 * Holds two content bodies that each receive a scope, a composer and an int. Kind 0 runs in an
 * r.u_2 receiver and emits a full-width box. Inside it, the label shows through
 * ChatScreensKt.RotatingLabel while the message's tool status is RUNNING, and through
 * Texts.StyledText otherwise. Any other kind runs in an app.layout.compose.N_2 receiver and emits
 * one rounded text per entry of AiSettings.aiFiles. Each entry gets an ActionDispatcher of kind 4,
 * held in the composer and rebuilt when the Context or the file changes.
 */
package app.markdown;

import app.habits.ActionDispatcher;
import app.chat.ChatGptMessageUi;
import app.chat.ToolCallStatus;
import app.settings.AiFile;
import app.settings.AiSettings;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ChatThemeLocals;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.Texts;

import M.b0_2;
import M.m0_2;

import android.content.Context;

import androidx.health.platform.client.proto.Y_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutContentLambda implements Function3 {
    /**
     * p2 to p4 are cast differently for each kind, so each constructor call must match the kind it
     * passes.
     */
    public final int kind;
    /**
     * For kind 0, the ChatGptMessageUi. For other kinds, the Context given to each
     * ActionDispatcher.
     */
    public final Object p2;
    /**
     * For kind 0, the label String. For other kinds, a b0_2 given to each ActionDispatcher.
     */
    public final Object p3;
    /**
     * For kind 0, the G0.K_2 style. For other kinds, an object that must also be a MutableState,
     * because it is cast to one before ActionDispatcher is built.
     */
    public final Object p4;

    public LayoutContentLambda(Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                r.u_2 AnimatedVisibility = (r.u_2) p0;
                M.p_2 $composer2 = (M.p_2) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");

                Y.o_2 m = androidx.compose.foundation.layout.b_2.e(
                        0.0f, 2, 1,
                        androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f));
                v0.E_2 m20 = x.m_2.e(Y.b_2.i, false);

                // The hash and local map are read before Z(). Then m(constructor) runs when O is
                // true, and i0() otherwise. m20, the map and the materialized modifier are stored
                // through M.d_2.U. The key hash is written only when O is true or L() differs from
                // the saved hash.
                int hash = $composer2.P;
                m0_2 localMap = $composer2.n();

                Y.o_2 materialized = Y.a_2.c($composer2, m);
                x0.k_2.h.getClass();
                x0.i constructor = x0.j.b;

                $composer2.Z();
                if ($composer2.O) {
                    $composer2.m(constructor);
                } else {
                    $composer2.i0();
                }

                M.d_2.U($composer2, x0.j.f, m20);
                M.d_2.U($composer2, x0.j.e, localMap);

                x0.h_2 setCompositeKeyHash = x0.j.g;
                if ($composer2.O || !Intrinsics.areEqual($composer2.L(), hash)) {
                    Y_2.v(hash, $composer2, hash, setCompositeKeyHash);
                }

                M.d_2.U($composer2, x0.j.d, materialized);

                ChatGptMessageUi chatGptMessageUi = (ChatGptMessageUi) this.p2;
                G0.K_2 style = (G0.K_2) this.p4;
                String label = (String) this.p3;
                // This is an identity comparison. Any other status, including null, takes the
                // StyledText branch.
                if (chatGptMessageUi.toolStatus == ToolCallStatus.RUNNING) {
                    // The two branches open groups with different keys, 804923592 and 805003541.
                    // Each branch closes its own group with q(false) before the shared q(true).
                    $composer2.V(804923592);
                    ChatScreensKt.RotatingLabel(
                            label,
                            style);
                    $composer2.q(false);
                } else {
                    $composer2.V(805003541);
                    $composer2.V(2143234154);
                    // LocalColors is read inside its own V(2143234154)/q(false) pair, and only
                    // textSize from it is used.
                    ChatColors colors = (ChatColors) $composer2.l(ChatThemeLocals.LocalColors);
                    $composer2.q(false);
                    Texts.StyledText(
                            label,
                            null,
                            style,
                            colors.textSize,
                            0.0f,
                            null,
                            0,
                            0,
                            null, $composer2, 0, 498);
                    $composer2.q(false);
                }

                // This call comes after the label, so the label is emitted between Z() and here.
                $composer2.q(true);
                return Unit.INSTANCE;
            }
            default: {
                app.layout.compose.N_2 FlowRow = (app.layout.compose.N_2) p0;
                M.p_2 $composer = (M.p_2) p1;
                // This skip test masks with 17. With C() true, an int of 16 or 48 runs only Q(),
                // while 0, 1 or 17 builds the row.
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue & 17) == 16 && $composer.C()) {
                    $composer.Q();
                } else {
                    // The static list is read on every run, and an empty list emits nothing.
                    for (AiFile aiFile : (List<AiFile>) AiSettings.aiFiles) {
                        String displayName = aiFile.label;
                        $composer.V(-314287573);
                        ChatTextStyles textStyles = (ChatTextStyles) $composer.l(ChatThemeLocals.LocalTextStyles);
                        $composer.q(false);
                        G0.K_2 labelMedium2 = textStyles.body;
                        // Each item is clipped with radius 6, given the surface color, and passed
                        // with onClick to a_2.f. It is then padded by 14 and 8.
                        Y.o_2 m$1 = T1.H_2.l(Y.l_2.a, C.e_2.a(6));
                        $composer.V(2143234154);
                        ChatColors colors = (ChatColors) $composer.l(ChatThemeLocals.LocalColors);
                        $composer.q(false);
                        Y.o_2 background = androidx.compose.foundation.a_2.a(m$1, colors.surface, f0.r_2.a);
                        $composer.V(-1224400529);

                        Context p0_1 = (Context) this.p2;
                        // The non-short-circuit | calls i() for both the Context and the file on
                        // every pass. If either returns true, a new ActionDispatcher is built.
                        boolean changed = $composer.i(p0_1) | $composer.i(aiFile);
                        Object p6_1 = $composer.L();
                        // A new ActionDispatcher is also built when L() returns M.l_2.a. It is
                        // handed to f0 and used as this pass's onClick.
                        if (changed || p6_1 == M.l_2.a) {
                            ActionDispatcher p6_2 = new ActionDispatcher(p0_1, aiFile, (b0_2) this.p3, (androidx.compose.runtime.MutableState) this.p4, 4);
                            $composer.f0(p6_2);
                            p6_1 = p6_2;
                        }
                        Function0 onClick = (Function0) p6_1;
                        $composer.q(false);

                        Texts.StyledText(
                                displayName,
                                androidx.compose.foundation.layout.b_2.d(
                                        androidx.compose.foundation.a_2.f(background, false, null, onClick, 7),
                                        14, 8),
                                labelMedium2,
                                0L,
                                0.0f,
                                null,
                                0,
                                0,
                                null, $composer, 0, 504);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
