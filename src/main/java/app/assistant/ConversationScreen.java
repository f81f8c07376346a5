/*
 * Captures every value that AssistantUi.showAssistant takes and passes them back to it each time
 * the object is invoked with a composer. This lets the same screen be drawn again with identical
 * inputs. The integer given as second argument is only cast. The flags always come from
 * M.d_2.Y(1).
 */
package app.assistant;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationScreen implements Function2 {
  public final String $title;
  public final String $subtitle;
  public final boolean $showClose;
  public final boolean $showSkip;
  public final boolean $showBack;
  public final boolean $showHint;
  public final String $hint;
  /**
   * The list reference is kept as given, so changes the caller makes to it appear on the next
   * replay.
   */
  public final List $actions;
  public final boolean $isEnabled;
  public final Function0 $onPrimary;
  public final Function0 $onSecondary;
  public final Function0 $onTertiary;
  public final Function1 $onStart;
  public final Function1 $onStop;
  public final Function0 $onCancel;
  public final Function1 $onClose;

  public ConversationScreen(String $title, String $subtitle, boolean $showClose, boolean $showSkip, boolean $showBack, boolean $showHint, String $hint, List $actions, boolean $isEnabled, Function0 $onPrimary, Function0 $onSecondary, Function0 $onTertiary, Function1 $onStart, Function1 $onStop, Function0 $onCancel, Function1 $onClose, int $$changed) {
    this.$title = $title;
    this.$subtitle = $subtitle;
    this.$showClose = $showClose;
    this.$showSkip = $showSkip;
    this.$showBack = $showBack;
    this.$showHint = $showHint;
    this.$hint = $hint;
    this.$actions = $actions;
    this.$isEnabled = $isEnabled;
    this.$onPrimary = $onPrimary;
    this.$onSecondary = $onSecondary;
    this.$onTertiary = $onTertiary;
    this.$onStart = $onStart;
    this.$onStop = $onStop;
    this.$onCancel = $onCancel;
    this.$onClose = $onClose;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    M.p_2 $composer = (M.p_2) p1;
    ((Integer) p2).getClass();
    // The flags are built from the constant 1 alone, so every replay passes the same value
    // whatever integer arrived in p2.
    int updateChangedFlags = M.d_2.Y(1);
    // Arguments go in constructor order. A new parameter must be added to the constructor, the
    // fields and this call at matching positions, or the values shift into the wrong slots.
    AssistantUi.showAssistant(this.$title, this.$subtitle, this.$showClose, this.$showSkip, this.$showBack, this.$showHint, this.$hint, this.$actions, this.$isEnabled, this.$onPrimary, this.$onSecondary, this.$onTertiary, this.$onStart, this.$onStop, this.$onCancel, this.$onClose, $composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
