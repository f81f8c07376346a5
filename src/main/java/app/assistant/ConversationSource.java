/*
 * Returns one of two values on demand, chosen by kind. Kind 0 asks the owner whether the assistant
 * is available. Any other kind reads the ASSISTANT_CONVERSATION preference.
 */
package app.assistant;

import kotlin.jvm.functions.Function0;

public final class ConversationSource implements Function0 {
  public final int kind;
  public final AssistantViewModel owner;

  public ConversationSource(AssistantViewModel owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return this.owner.isAssistantAvailable();
      default:
        {
          String conversation = this.owner.settings.preferences.getString("ASSISTANT_CONVERSATION", "");
          // A null from preferences becomes an empty string, so this branch never returns null.
          return conversation != null ? conversation : "";
        }
    }
  }
}
