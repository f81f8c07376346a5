/*
 * Draws, inside a flow row, one assistantLabel per AssistantChoice and then a trailing "None of
 * these" label that calls $noneContent. Each choice's click callback is an ActionDispatcher2 of
 * $itemContent and the choice. A value read through L() is reused unless g() reports either input
 * changed or the value equals M.l_2.a. In those cases a new one is built and passed to f0().
 */
package app.assistant;

import app.habits.ActionDispatcher2;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceListContent implements Function3 {
  public final List $items;
  public final G0.K_2 $modifier;
  public final Function0 $noneContent;
  public final Function1 $itemContent;

  public ChoiceListContent(List $items, G0.K_2 $modifier, Function0 $noneContent, Function1 $itemContent) {
    this.$items = $items;
    this.$modifier = $modifier;
    this.$noneContent = $noneContent;
    this.$itemContent = $itemContent;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    app.layout.compose.N_2 $this$FlowRow = (app.layout.compose.N_2) p1;
    M.p_2 $composer = (M.p_2) p2;
    int $changed = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
    // ($changed & 0x11) equals 16 only with bit 0x10 set and bit 0x01 clear: 0x10 can reach Q(),
    // while 0x11 gives 17 and always draws.
    if (($changed & 0x11) != 16 || !$composer.C()) {
      $composer.V(331104909);
      List items = this.$items;
      Iterator iterator = items.iterator();
      G0.K_2 modifier;
      while (true) {
        boolean hasNext = iterator.hasNext();
        // Assigned before the break so modifier is definitely assigned after the loop, where the
        // trailing label uses it.
        modifier = this.$modifier;
        if (!hasNext) {
          break;
        }

        AssistantChoice choice = (AssistantChoice) iterator.next();
        String label = choice.label;
        $composer.V(-1633490746);
        Function1 itemContent = this.$itemContent;
        // Uses | rather than || so g() is called for both itemContent and choice on every pass.
        boolean inputsChanged = $composer.g(itemContent) | $composer.g(choice);
        Object remembered = $composer.L();
        if (inputsChanged || remembered == M.l_2.a) {
          remembered = new ActionDispatcher2(itemContent, 16, choice);
          $composer.f0(remembered);
        }

        Function0 onClick = (Function0) remembered;
        $composer.q(false);
        AssistantUi.assistantLabel(label, modifier, onClick, $composer, 0);
      }

      $composer.q(false);
      // An empty list draws no labels at all, not even "None of these".
      if (!items.isEmpty()) {
        AssistantUi.assistantLabel("None of these", modifier, this.$noneContent, $composer, 6);
      }
    } else {
      $composer.Q();
    }
    return Unit.INSTANCE;
  }
}
