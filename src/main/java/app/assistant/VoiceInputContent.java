/*
 * Lays out the voice prompt's labels in a flow row. First comes the given text, then, unless
 * voice-only, a toggle label, and finally "Close". Every label shares the same modifier, and each
 * has its own click callback.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceInputContent implements Function3 {
  public final String $text;
  public final G0.K_2 $modifier;
  public final Function0 $titleContent;
  public final boolean $isVoiceOnly;
  public final boolean $useVoice;
  public final Function0 $secondaryContent;
  public final Function0 $closeContent;

  public VoiceInputContent(String $text, G0.K_2 $modifier, Function0 $titleContent, boolean $isVoiceOnly, boolean $useVoice, Function0 $secondaryContent, Function0 $closeContent) {
    this.$text = $text;
    this.$modifier = $modifier;
    this.$titleContent = $titleContent;
    this.$isVoiceOnly = $isVoiceOnly;
    this.$useVoice = $useVoice;
    this.$secondaryContent = $secondaryContent;
    this.$closeContent = $closeContent;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    app.layout.compose.N_2 $this$FlowRow = (app.layout.compose.N_2) p1;
    M.p_2 $composer = (M.p_2) p2;
    int $changed = ((Number) p3).intValue();
    Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
    // Q() is reached only when ($changed & 0x11) is 16 and C() is true. For example, $changed 0x11
    // gives 17 and always lays out.
    if (($changed & 0x11) == 16 && $composer.C()) {
      $composer.Q();
    } else {
      String text = this.$text;
      G0.K_2 modifier = this.$modifier;
      AssistantUi.assistantLabel(text, modifier, this.$titleContent, $composer, 0);
      $composer.V(-1088217626);
      // With $isVoiceOnly true the row has just two labels, the text and "Close".
      if (!this.$isVoiceOnly) {
        // $useVoice true shows "Use voice" and false shows "Type instead"; both call
        // $secondaryContent.
        AssistantUi.assistantLabel(this.$useVoice ? "Use voice" : "Type instead", modifier, this.$secondaryContent, $composer, 0);
      }

      $composer.q(false);
      AssistantUi.assistantLabel("Close", modifier, this.$closeContent, $composer, 6);
    }
    return Unit.INSTANCE;
  }
}
