/*
 * Builds the assistant's Compose UI. showAssistant lays out a column whose first row holds the
 * text beside an action button drawn by assistantActions, and below it an optional typed-input
 * field, a choice list and a voice-input section. The flags decide which parts appear: the input
 * field shows only while awaitingConfirmation, the choice list only when neither editMode nor
 * listening, and the voice section only when hasConversation holds. A remembered Boolean, handed
 * to ToggleAction3 for the action button and to ResetStateCoroutine, feeds hasConversation. Each
 * function packs per-argument change flags into $dirty words and runs its body unless every slot
 * reads unchanged; at the end it stores an object built from all its arguments in the scope
 * returned by composer.u().
 */
package app.assistant;

import app.common.OnHeightChangeLambda;
import app.habits.ComposeLambda;
import app.habits.DrawEffect;
import app.habit.LambdaSwitch;
import app.filter.SwitchLambda;
import app.markdown.SectionLambda;
import app.settings.ToggleAction3;
import app.theme.AppTheme;
import app.theme.ChatTextStyles;
import app.assistant.ChoiceListContent;
import app.assistant.ConversationScreen;
import app.assistant.DismissSheetCoroutine;
import app.assistant.HapticClickAction;
import app.assistant.ResetStateCoroutine;
import app.assistant.ShimmerAnimationJob;
import app.assistant.StopAndDismissJob;
import app.assistant.TransitionLambda;
import app.assistant.VoiceInputContent;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.health.platform.client.proto.Y_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.sync.E0_2;

public abstract class AssistantUi {
   public static final int $stable = 0;
   /**
    * colorSurface is used behind the input field and the label pill; colorText is used for the row
    * text, the input style, canvas.V_2 and the icon tint.
    */
   public static final long colorSurface = f0.r_2.d(4280624937L);
   public static final long colorText = f0.r_2.d(4294638330L);

   /**
    * Every argument checked below must be non-null, and choices must be non-null too because
    * isEmpty() is called on it. The bits in changed are OR-ed into $dirty unconditionally.
    */
   public static final void showAssistant(String text, String listeningTitle, boolean collapsed, boolean listening, boolean editMode, boolean awaitingConfirmation, String typed, List choices, boolean showBack, Function0 onAction, Function0 onClose, Function0 onTyping, Function1 onTyped, Function1 onConfirm, Function0 onReject, Function1 onHeight, M.p_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(typed, "typed");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Intrinsics.checkNotNullParameter(onTyping, "onTyping");
      Intrinsics.checkNotNullParameter(onTyped, "onTyped");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onReject, "onReject");
      Intrinsics.checkNotNullParameter(onHeight, "onHeight");
      composer.X(1797199915);
      // $dirty gives each parameter from text to onAction a 3-bit slot in argument order. The
      // higher flag of a pair marks a value that differs from the last pass, and the lower flag an
      // unchanged one. For example, a new text sets 4 and an unchanged one sets 2, while
      // awaitingConfirmation uses 131072 or 65536.
      int $dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(listeningTitle) ? 32 : 16) | (composer.h(collapsed) ? 256 : 128) | (composer.h(listening) ? 2048 : 1024) | (composer.h(editMode) ? 16384 : 8192) | (composer.h(awaitingConfirmation) ? 131072 : 65536) | (composer.g(typed) ? 1048576 : 524288) | (composer.i(choices) ? 8388608 : 4194304) | (composer.h(showBack) ? 67108864 : 33554432) | (composer.i(onAction) ? 536870912 : 268435456);
      // The same scheme continues for the six callbacks from onClose to onHeight, starting again
      // at bit 1 because ten slots already fill $dirty.
      int $dirty1 = (composer.i(onClose) ? 4 : 2) | (composer.i(onTyping) ? 32 : 16) | (composer.i(onTyped) ? 256 : 128) | (composer.i(onConfirm) ? 2048 : 1024) | (composer.i(onReject) ? 16384 : 8192) | (composer.i(onHeight) ? 131072 : 65536);
      // 0x12492493 keeps bit 0 and the lower flag of every slot. The result equals 306783378
      // (0x12492492) only when all ten slots read unchanged and bit 0 is clear; 74898 (0x12492) is
      // the same test for $dirty1. Only then, and when composer.C() is true, does composer.Q() run
      // instead of the body.
      if (($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12493) != 74898 || !composer.C()) {
         composer.V(1849434622);
         Object remembered = composer.L();
         M.V_2 empty = M.l_2.a;
         // The expanded flag starts false and has no key, so argument changes never rebuild it; it
         // is created only when the read-back value is the M.l_2.a sentinel.
         if (remembered == empty) {
            remembered = M.d_2.M(Boolean.FALSE, M.V_2.n);
            composer.f0(remembered);
         }

         M.b0_2 conversationExpanded$delegate = (M.b0_2)remembered;
         remembered = Y_2.j(composer, false, 1849434622);
         // interactionSource is built the same keyless way and is shared by DismissSheetCoroutine
         // and the input field's focus modifier.
         if (remembered == empty) {
            remembered = new d0.o_2();
            composer.f0(remembered);
         }

         d0.o_2 interactionSource = (d0.o_2)remembered;
         composer.q(false);
         // The action button moves to the other side when the layout direction differs from the collapsed side.
         boolean isRtl;
         // isRtl is an exclusive-or: collapsed true under left-to-right gives true, and so does
         // collapsed false under right-to-left. When it is true, assistantActions is placed before
         // the text and the horizontal paddings swap.
         if (collapsed != (composer.l(y0.e0_2.l) == S0.k_2.Rtl)) {
            isRtl = true;
         } else {
            isRtl = false;
         }

         Boolean focusKey = awaitingConfirmation;
         composer.V(-1633490746);
         boolean invalid;
         // Masking the awaitingConfirmation slot means DismissSheetCoroutine is rebuilt only when
         // that flag changed (131072) or nothing is stored yet.
         if (($dirty & 458752) != 131072) {
            invalid = false;
         } else {
            invalid = true;
         }

         Object block = composer.L();
         if (invalid || block == empty) {
            block = new DismissSheetCoroutine(awaitingConfirmation, interactionSource, null);
            composer.f0(block);
         }

         composer.q(false);
         M.d_2.f(composer, (Function2)block, focusKey);
         composer.V(1849434622);
         remembered = composer.L();
         if (remembered == empty) {
            // exitAlpha starts at 0.94 and enterAlpha at 0.0. Both are keyless and feed
            // ShimmerAnimationJob and the two TransitionLambda layers.
            remembered = s.e_2.a(0.94F);
            composer.f0(remembered);
         }

         s.d_2 exitAlpha = (s.d_2)remembered;
         remembered = Y_2.j(composer, false, 1849434622);
         if (remembered == empty) {
            remembered = s.e_2.a(0.0F);
            composer.f0(remembered);
         }

         s.d_2 enterAlpha = (s.d_2)remembered;
         composer.q(false);
         Unit unit = Unit.INSTANCE;
         composer.V(-1633490746);
         invalid = composer.i(enterAlpha);
         boolean invalidOther = composer.i(exitAlpha);
         block = composer.L();
         if (invalid || invalidOther || block == empty) {
            block = new ShimmerAnimationJob(exitAlpha, enterAlpha, null);
            composer.f0(block);
         }

         composer.q(false);
         // Keyed on Unit, which never changes; the block is replaced only when either animatable
         // is a different instance.
         M.d_2.f(composer, (Function2)block, unit);
         Boolean listeningKey = listening;
         Boolean editModeKey = editMode;
         composer.V(-1746271574);
         // The listening slot (mask 7168, changed = 2048) and the editMode slot (mask 57344,
         // changed = 16384) decide whether ResetStateCoroutine, which holds the expanded delegate,
         // is rebuilt; M.d_2.h takes both values as keys.
         invalid = ($dirty & 7168) == 2048;
         invalidOther = ($dirty & 57344) == 16384;
         block = composer.L();
         if (invalid || invalidOther || block == empty) {
            block = new ResetStateCoroutine(listening, editMode, conversationExpanded$delegate, null);
            composer.f0(block);
         }

         composer.q(false);
         M.d_2.h(listeningKey, editModeKey, (Function2)block, composer);
         // True if any of four things holds: the remembered expanded flag, awaitingConfirmation, a
         // non-empty choices list, or showBack. It picks the host width step below and gates
         // VoiceInputContent.
         boolean hasConversation = ((Boolean)conversationExpanded$delegate.getValue()).booleanValue() || awaitingConfirmation || !choices.isEmpty() || showBack;
         composer.V(-314287573);
         ChatTextStyles theme = (ChatTextStyles)composer.l(AppTheme.LocalChatTextStyles);
         composer.q(false);
         // The row text, ChoiceListContent, VoiceInputContent, SectionLambda and the input field
         // all derive their style from rowTextStyle.
         G0.K_2 rowTextStyle = G0.K_2.a(theme.textStyle, 0L, K5.d_2.p(14), null, null, null, 0, K5.d_2.p(20), null, 16646141);
         // K5.d_2.p(20) converted through the S0.b_2 local's n0; it scales the row paddings and
         // the text's c_2.f argument.
         float trimVerticalPadding = ((S0.b_2)composer.l(y0.e0_2.f)).n0(K5.d_2.p(20));
         E0_2 callbacks = T1.v_2.v(composer);
         composer.V(5004770);
         boolean callbacksChanged = composer.g(callbacks);
         block = composer.L();
         // StopAndDismissJob depends only on callbacks, which is compared with composer.g; text is
         // the key given to M.d_2.f.
         if (callbacksChanged || block == empty) {
            block = new StopAndDismissJob(callbacks, null);
            composer.f0(block);
         }

         composer.q(false);
         int textChanged = $dirty & 14;
         M.d_2.f(composer, (Function2)block, text);
         Y.l_2 modifierCompanion = Y.l_2.a;
         float maxWidth = 300;
         // Starts from c_2.n(100, 300), then adds c_2.m with the same 300 when there is a
         // conversation, or b_2.h otherwise.
         Y.o_2 conversationHostModifier = androidx.compose.foundation.layout.c_2.n(100, maxWidth).k(hasConversation ? androidx.compose.foundation.layout.c_2.m(modifierCompanion, maxWidth) : androidx.compose.foundation.layout.b_2.h(modifierCompanion));
         composer.V(5004770);
         // onHeight's slot in $dirty1 (mask 458752, changed = 131072) decides whether
         // OnHeightChangeLambda is rebuilt around onHeight for the a_2.c layout modifier.
         invalid = ($dirty1 & 458752) == 131072;
         block = composer.L();
         if (invalid || block == empty) {
            block = new OnHeightChangeLambda(onHeight, 1);
            composer.f0(block);
         }

         composer.q(false);
         Y.o_2 measuredModifier = androidx.compose.ui.layout.a_2.c(conversationHostModifier, (Function1)block);
         composer.V(-1633490746);
         invalid = composer.i(exitAlpha);
         // Both TransitionLambda blocks depend on collapsed (mask 896, changed = 256) and on their
         // own animatable. They differ only in the animatable and the last argument, 0 for
         // exitAlpha and 1 for enterAlpha.
         invalidOther = ($dirty & 896) == 256;
         block = composer.L();
         if (invalid || invalidOther || block == empty) {
            block = new TransitionLambda(exitAlpha, collapsed, 0);
            composer.f0(block);
         }

         composer.q(false);
         Y.o_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(measuredModifier, (Function1)block);
         composer.V(-1633490746);
         invalid = composer.i(enterAlpha);
         invalidOther = ($dirty & 896) == 256;
         block = composer.L();
         if (invalid || invalidOther || block == empty) {
            block = new TransitionLambda(enterAlpha, collapsed, 1);
            composer.f0(block);
         }

         composer.q(false);
         conversationHostModifier = T1.v_2.y(androidx.compose.foundation.layout.c_2.f(0.0F, 340, 1, androidx.compose.ui.draw.a_2.c(layeredModifier, (Function1)block)), T1.v_2.v(composer));
         x.t_2 columnPolicy = x.r_2.a(x.i.c, Y.b_2.u, composer, 0);
         // Column emission follows a fixed order: measure policy, local map, then the composite
         // key hash (only when composer.O is set or the stored value differs from
         // effectiveSpacingDp), and finally the modifier. The row below repeats this with the same
         // setters and nodeConstructor.
         int effectiveSpacingDp = composer.P;
         M.m0_2 columnLocalMap = composer.n();
         Y.o_2 columnModifier = Y.a_2.c(composer, conversationHostModifier);
         x0.k_2.h.getClass();
         x0.i nodeConstructor = x0.j.b;
         composer.Z();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.i0();
         }

         x0.h_2 setMeasurePolicy = x0.j.f;
         M.d_2.U(composer, setMeasurePolicy, columnPolicy);
         x0.h_2 setLocalMap = x0.j.e;
         M.d_2.U(composer, setLocalMap, columnLocalMap);
         x0.h_2 setCompositeKeyHash = x0.j.g;
         if (composer.O || !Intrinsics.areEqual(composer.L(), effectiveSpacingDp)) {
            Y_2.v(effectiveSpacingDp, composer, effectiveSpacingDp, setCompositeKeyHash);
         }

         x0.h_2 setModifier = x0.j.d;
         M.d_2.U(composer, setModifier, columnModifier);
         // The row fills the width (c_2.b with 1.0F) and takes 48 as its c_2.f argument. The
         // keyless LambdaSwitch(27) is applied through draw.a_2.a.
         conversationHostModifier = androidx.compose.foundation.layout.c_2.f(48, 0.0F, 2, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F));
         composer.V(1849434622);
         block = composer.L();
         if (block == empty) {
            block = new LambdaSwitch(27);
            composer.f0(block);
         }

         composer.q(false);
         Y.o_2 drawnRowModifier = androidx.compose.ui.draw.a_2.a(conversationHostModifier, (Function1)block);
         Y.f centerVertically = Y.b_2.s;
         x.b0_2 rowPolicy = x.a0_2.b(x.i.a, centerVertically, composer, 48);
         int rowKeyHash = composer.P;
         M.m0_2 rowLocalMap = composer.n();
         Y.o_2 rowModifier = Y.a_2.c(composer, drawnRowModifier);
         composer.Z();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.i0();
         }

         M.d_2.U(composer, setMeasurePolicy, rowPolicy);
         M.d_2.U(composer, setLocalMap, rowLocalMap);
         if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
            Y_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
         }

         M.d_2.U(composer, setModifier, rowModifier);
         composer.V(-597673947);
         // When isRtl holds, the action button precedes the text. Its onStateChanged is a keyless
         // ToggleAction3 over the expanded delegate with argument 5.
         if (isRtl) {
            composer.V(5004770);
            block = composer.L();
            if (block == empty) {
               block = new ToggleAction3(conversationExpanded$delegate, 5);
               composer.f0(block);
            }

            composer.q(false);
            // The flags remap slots into assistantActions' order. listeningTitle and collapsed
            // shift down 3 bits, onAction moves from bits 28-30 to onToggle's slot (>> 21), and
            // onClose and onTyping move up 9 bits into onHide and onStartEdit. 196608 presets
            // onStateChanged's slot because that block is never rebuilt.
            assistantActions(listeningTitle, collapsed, onAction, onClose, onTyping, (Function0)block, composer, $dirty >> 3 & 112 | $dirty >> 3 & 14 | 196608 | $dirty >> 21 & 896 | $dirty1 << 9 & 7168 | $dirty1 << 9 & 57344);
         }

         composer.q(false);
         Y.o_2 rowContentModifier = x.c0_2.b(modifierCompanion, 1.0F);
         // With trimVerticalPadding 20, vertical padding is 0.3*20+6 = 12, the wider horizontal
         // side is 0.4*20+14 = 22 and the opposite side is 2; the c_2.f below gets 2*20 = 40.
         float verticalPadding = 0.3F * trimVerticalPadding + 6;
         if (isRtl) {
            conversationHostModifier = androidx.compose.foundation.layout.b_2.f(rowContentModifier, 2, verticalPadding, 0.4F * trimVerticalPadding + 14, verticalPadding);
         } else {
            conversationHostModifier = androidx.compose.foundation.layout.b_2.f(rowContentModifier, 14 + trimVerticalPadding * 0.4F, verticalPadding, 2, verticalPadding);
         }

         Y.o_2 textModifier = T1.v_2.y(androidx.compose.foundation.layout.c_2.f(0.0F, 2 * trimVerticalPadding, 1, conversationHostModifier), callbacks);
         long textColor = colorText;
         J.G_2.a(text, textModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, rowTextStyle, composer, textChanged | 384, 0, 65528);
         composer.V(-597647194);
         // This is the mirror case, with actions after the text and ToggleAction3 argument 6.
         // Exactly one of the two branches composes assistantActions on each pass.
         if (!isRtl) {
            composer.V(5004770);
            block = composer.L();
            if (block == empty) {
               block = new ToggleAction3(conversationExpanded$delegate, 6);
               composer.f0(block);
            }

            composer.q(false);
            assistantActions(listeningTitle, collapsed, onAction, onClose, onTyping, (Function0)block, composer, $dirty >> 3 & 112 | $dirty >> 3 & 14 | 196608 | $dirty >> 21 & 896 | $dirty1 << 9 & 7168 | $dirty1 << 9 & 57344);
         }

         composer.q(false);
         composer.q(true);
         composer.V(-122211150);
         // Present only while awaitingConfirmation. Its focus modifier uses interactionSource, the
         // object DismissSheetCoroutine receives when that flag changes.
         if (awaitingConfirmation) {
            Y.o_2 inputContainerModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 4, 1, androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), interactionSource));
            C.d_2 cornerShape = C.e_2.a;
            C.c_2 corner = new C.c_2(50);
            C.d_2 inputContainerShape = new C.d_2(corner, corner, corner, corner);
            // typed's slot ($dirty >> 18 & 14) and onTyped's slot ($dirty1 >> 3 & 112) move into
            // the first two slots of D.p_2.b. SectionLambda receives typed and rowTextStyle.
            D.p_2.b(typed, onTyped, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(inputContainerModifier, colorSurface, inputContainerShape), 24, 12), false, G0.K_2.a(rowTextStyle, textColor, 0L, null, null, null, 0, 0L, null, 16777214), null, null, false, 2, 0, null, null, new canvas.V_2(textColor), U.f.b(620203705, new SectionLambda(typed, 2, rowTextStyle), composer), composer, $dirty >> 18 & 14 | 805306368 | $dirty1 >> 3 & 112, 221184, 15832);
         }

         composer.q(false);
         composer.V(-122184159);
         // Skipped while editing or listening. Otherwise the layout call runs even for an empty
         // choices list, passing onReject and onConfirm to ChoiceListContent.
         if (!editMode && !listening) {
            app.layout.compose.G_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), x.i.g(4), null, 0, 0, null, U.f.b(384701656, new ChoiceListContent(choices, rowTextStyle, onReject, onConfirm), composer), composer, 1572918, 60);
         }

         composer.q(false);
         composer.V(-122171593);
         if (hasConversation) {
            app.layout.compose.G_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), x.i.g(4), null, 0, 0, null, U.f.b(-1654761831, new VoiceInputContent(listeningTitle, rowTextStyle, onAction, editMode, awaitingConfirmation, onTyping, onClose), composer), composer, 1572918, 60);
         }

         composer.q(false);
         composer.q(true);
      } else {
         composer.Q();
      }

      M.r0_2 $this$endRestartGroup$iv = composer.u();
      if ($this$endRestartGroup$iv != null) {
         // ConversationScreen receives every argument and the caller's original changed rather
         // than $dirty.
         $this$endRestartGroup$iv.d = new ConversationScreen(text, listeningTitle, collapsed, listening, editMode, awaitingConfirmation, typed, choices, showBack, onAction, onClose, onTyping, onTyped, onConfirm, onReject, onHeight, changed);
      }

   }

   public static final void assistantLabel(String label, G0.K_2 style, Function0 onClick, M.p_2 composer, int changed) {
      composer.X(835715124);
      // label is compared only when changed leaves its slot (6) empty; style (32/16) and onClick
      // (256/128) are always compared.
      int $dirty = ((changed & 6) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.g(style) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
      // 147 keeps bit 0 plus the low flag of the three slots; 146 means all three are unchanged
      // and bit 0 is clear.
      if (($dirty & 147) != 146 || !composer.C()) {
         View view = (View)composer.l(AndroidCompositionLocals_androidKt.f_2);
         Y.o_2 heightModifier = androidx.compose.foundation.layout.c_2.f(48, 0.0F, 2, Y.l_2.a);
         composer.V(-1633490746);
         // The non-short-circuit | always calls composer.i(view). HapticClickAction (argument 1)
         // is rebuilt when onClick's slot reads changed (256) or the view differs.
         boolean invalid = ($dirty & 896) == 256 | composer.i(view);
         Object clickAction = composer.L();
         if (invalid || clickAction == M.l_2.a) {
            clickAction = new HapticClickAction(view, onClick, 1);
            composer.f0(clickAction);
         }

         composer.q(false);
         Y.o_2 clickableModifier = androidx.compose.foundation.layout.b_2.e(0.0F, 4, 1, androidx.compose.foundation.a_2.f(heightModifier, false, null, (Function0)clickAction, 7));
         C.d_2 cornerShape = C.e_2.a;
         C.c_2 corner = new C.c_2(50);
         C.d_2 labelShape = new C.d_2(corner, corner, corner, corner);
         // colorSurface sits behind the label in the rounded C.c_2(50) shape, with b_2.d given 18
         // and 10. $dirty << 15 & 3670016 moves style's slot into J.G_2.a's matching slot.
         J.G_2.a(label, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(clickableModifier, colorSurface, labelShape), 18, 10), colorText, 0L, 0L, 0L, 0, false, 0, 0, null, style, composer, $dirty & 14 | 384, $dirty << 15 & 3670016, 65528);
      } else {
         composer.Q();
      }

      M.r0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new ComposeLambda(label, style, onClick, changed);
      }

   }

   public static final void assistantActions(String listeningTitle, boolean collapsed, Function0 onToggle, Function0 onHide, Function0 onStartEdit, Function0 onStateChanged, M.p_2 composer, int changed) {
      composer.X(1173215328);
      int $dirty = changed;
      // Each parameter is compared only when the caller left its slot zero. showAssistant presets
      // onStateChanged's slot with 196608, so its calls skip that comparison.
      if ((changed & 6) == 0) {
         $dirty = changed | (composer.g(listeningTitle) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         $dirty |= composer.h(collapsed) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         $dirty |= composer.i(onToggle) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         $dirty |= composer.i(onHide) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         $dirty |= composer.i(onStartEdit) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         $dirty |= composer.i(onStateChanged) ? 131072 : 65536;
      }

      // 0x12493 and 74898 apply showAssistant's all-unchanged test to these six slots.
      if ((0x12493 & $dirty) != 74898 || !composer.C()) {
         View view = (View)composer.l(AndroidCompositionLocals_androidKt.f_2);
         Y.l_2 modifierCompanion = Y.l_2.a;
         Y.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 48);
         composer.V(-1633490746);
         boolean viewChanged = composer.i(view);
         boolean toggleChanged = ($dirty & 896) == 256;
         Object toggleAction = composer.L();
         M.V_2 empty = M.l_2.a;
         // HapticClickAction (argument 0) wrapping onToggle is rebuilt when the view or onToggle
         // changes.
         if (viewChanged || toggleChanged || toggleAction == empty) {
            toggleAction = new HapticClickAction(view, onToggle, 0);
            composer.f0(toggleAction);
         }

         composer.q(false);
         // The 48 box passes onStateChanged as the second argument and the haptic toggle action as
         // the third.
         Y.o_2 clickableModifier = androidx.compose.foundation.a_2.i(sizeModifier, onStateChanged, (Function0)toggleAction, 39);
         composer.V(-1633490746);
         boolean hideChanged = ($dirty & 7168) == 2048;
         boolean startEditChanged = ($dirty & 57344) == 16384;
         Object positionAction = composer.L();
         // SwitchLambda(onHide, 12, onStartEdit) depends on both callbacks' slots (2048 and 16384)
         // and is layered onto the clickable box by E0.l_2.a.
         if (hideChanged || startEditChanged || positionAction == empty) {
            positionAction = new SwitchLambda(onHide, 12, onStartEdit);
            composer.f0(positionAction);
         }

         composer.q(false);
         Y.o_2 boxModifier = E0.l_2.a(clickableModifier, (Function1)positionAction);
         // The box aligns its child by Y.b_2.m and is emitted with the same setter order as
         // showAssistant's column and row.
         v0.E_2 boxPolicy = x.m_2.e(Y.b_2.m, false);
         int keyHash = composer.P;
         M.m0_2 localMap = composer.n();
         Y.o_2 materializedModifier = Y.a_2.c(composer, boxModifier);
         x0.k_2.h.getClass();
         x0.i nodeConstructor = x0.j.b;
         composer.Z();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.i0();
         }

         M.d_2.U(composer, x0.j.f, boxPolicy);
         M.d_2.U(composer, x0.j.e, localMap);
         x0.h_2 setCompositeKeyHash = x0.j.g;
         if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
            Y_2.v(keyHash, composer, keyHash, setCompositeKeyHash);
         }

         M.d_2.U(composer, x0.j.d, materializedModifier);
         // The 16 icon is tinted colorText and takes listeningTitle as its second argument, with
         // that slot moved by << 3. DrawEffect(1, collapsed) is rebuilt whenever collapsed changes
         // and is applied through graphics.a_2.a.
         k0.b_2 iconPainter = f3.b_2.l(2131165343, composer, 6);
         Y.o_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16);
         composer.V(5004770);
         boolean collapsedChanged = ($dirty & 112) == 32;
         Object layerBlock = composer.L();
         if (collapsedChanged || layerBlock == empty) {
            layerBlock = new DrawEffect(1, collapsed);
            composer.f0(layerBlock);
         }

         composer.q(false);
         J.j.a(iconPainter, listeningTitle, androidx.compose.ui.graphics.a_2.a(iconModifier, (Function1)layerBlock), colorText, composer, $dirty << 3 & 112 | 3072);
         composer.q(true);
      } else {
         composer.Q();
      }

      M.r0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new VoicePromptScreen(listeningTitle, collapsed, onToggle, onHide, onStartEdit, onStateChanged, changed);
      }

   }
}
