/*
 * Stores the text, the enabled flag, four click callbacks and the changed flags. Each invocation
 * with a composer passes them to AssistantUi.assistantActions. The integer supplied at call time
 * is read but does not affect the result.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoicePromptScreen implements Function2 {
  public final String $text;
  public final boolean $enabled;
  public final Function0 $onPrimaryClick;
  public final Function0 $onSecondaryClick;
  public final Function0 $onTertiaryClick;
  public final Function0 $onCloseClick;
  public final int $$changed;

  public VoicePromptScreen(String $text, boolean $enabled, Function0 $onPrimaryClick, Function0 $onSecondaryClick, Function0 $onTertiaryClick, Function0 $onCloseClick, int $$changed) {
    this.$text = $text;
    this.$enabled = $enabled;
    this.$onPrimaryClick = $onPrimaryClick;
    this.$onSecondaryClick = $onSecondaryClick;
    this.$onTertiaryClick = $onTertiaryClick;
    this.$onCloseClick = $onCloseClick;
    this.$$changed = $$changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    M.p_2 $composer = (M.p_2) p1;
    ((Integer) p2).intValue();
    // Bit 0 is forced on before M.d_2.Y, so a stored $$changed of 4 goes in as 5, and 5 stays 5.
    int updateChangedFlags = M.d_2.Y(this.$$changed | 1);
    AssistantUi.assistantActions(this.$text, this.$enabled, this.$onPrimaryClick, this.$onSecondaryClick, this.$onTertiaryClick, this.$onCloseClick, $composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
