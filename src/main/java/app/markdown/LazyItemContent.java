/*
 * Item content for two lazy lists, chosen by mode. Mode 0 draws a chat message and uses owner as
 * an app.chat.ChatGptUiState for the bot name. Any other mode draws a history entry and uses owner
 * as the click callback. Both read the item at the index given as the second argument, so items
 * must cover every index the list asks for.
 */
package app.markdown;

import java.util.List;

public final class LazyItemContent extends h5.j implements g5.g_2 {
    public final int mode;
    public final List items;
    public final Object owner;

    public LazyItemContent(List list, Object obj, int i) {
        // Four-argument function: item scope, index, composer and change flags.
        super(4);
        this.mode = i;
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                y.b_2 itemScope = (y.b_2) obj;
                int i2 = ((Number) obj2).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int i3 = ((Number) obj4).intValue();
                int i4 = i3;
                // Change flags: when the caller left a slot unknown, bit 4 or 2 records whether
                // itemScope changed, and bit 32 or 16 whether the index did.
                if ((i3 & 6) == 0) {
                    i4 |= composer.g(itemScope) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i4 |= composer.e(i2) ? 32 : 16;
                }
                // The item is skipped only when the flags masked with 147 equal 146 and
                // composer.C() is true. 146 holds bits 2 and 16, the unchanged marks for both
                // arguments. Otherwise the item is drawn.
                if ((i4 & 147) == 146 && composer.C()) {
                    composer.Q();
                } else {
                    app.chat.ChatGptMessageUi item = (app.chat.ChatGptMessageUi) this.items.get(i2);
                    composer.V(-103239418);
                    app.chat.MessageRole messageRole = item.role;
                    // Role ordinals go through a switch map. Entry 1 gets ToolCallLabel. Every
                    // other role, including one missing from the map (which reads 0), gets
                    // MessageBubble.
                    switch (EnumSwitchMaps.$SwitchMap$app$chat$MessageRole[messageRole.ordinal()]) {
                        case 1:
                            composer.V(966503271);
                            app.chat.ui.ChatScreensKt.ToolCallLabel(item);
                            composer.q(false);
                            break;
                        default:
                            composer.V(966504998);
                            app.chat.ui.ChatScreensKt.MessageBubble(item, ((app.chat.ChatGptUiState) this.owner).persona.botName);
                            composer.q(false);
                            break;
                    }
                    composer.q(false);
                }
                return S4.p_2.a;
            }
            default: {
                y.b_2 itemScope2 = (y.b_2) obj;
                int i5 = ((Number) obj2).intValue();
                M.p_2 composer2 = (M.p_2) obj3;
                int i6 = ((Number) obj4).intValue();
                int i7 = i6;
                if ((i6 & 6) == 0) {
                    i7 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((i6 & 48) == 0) {
                    i7 |= composer2.e(i5) ? 32 : 16;
                }
                if ((i7 & 147) == 146 && composer2.C()) {
                    composer2.Q();
                } else {
                    app.chat.history.ChatHistoryMeta conv = (app.chat.history.ChatHistoryMeta) this.items.get(i5);
                    composer2.V(-188321700);
                    composer2.V(-1633490746);
                    g5.c_2 function1 = (g5.c_2) this.owner;
                    // The open-click lambda is rebuilt only when the callback or the conversation
                    // changed, or when the slot is empty. Otherwise ConversationItem gets the
                    // remembered instance, which still binds the earlier pair.
                    boolean changed = composer2.g(function1) | composer2.g(conv);
                    Object remembered = composer2.L();
                    if (changed || remembered == M.l_2.a) {
                        remembered = new J5.JumpLambda(function1, conv);
                        composer2.f0(remembered);
                    }
                    g5.a_2 function0 = (g5.a_2) remembered;
                    composer2.q(false);
                    app.chat.ui.ChatUiKt.ConversationItem(conv, function0, composer2, 0);
                    composer2.q(false);
                }
                return S4.p_2.a;
            }
        }
    }
}
