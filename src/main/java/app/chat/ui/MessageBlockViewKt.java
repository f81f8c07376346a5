package app.chat.ui;

import app.messages.MessageBlock;

/** A message block's view: the block's text. */
public final class MessageBlockViewKt {
    private MessageBlockViewKt() {
    }

    /**
     * Draws block.text with no modifier; the composer's changed bits are not read.
     */
    public static final void MessageBlockView(MessageBlock block, M.p_2 composer, int changed) {
        standin.compose.Texts.text(composer, null, block.text);
    }
}
