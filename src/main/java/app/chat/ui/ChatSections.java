package app.chat.ui;

import app.theme.AppTheme;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;

/** Section headings of the chat screens. */
public final class ChatSections {
    private ChatSections() {
    }

    /** The small label over a section (the eyebrow style); a highlighted one is drawn in the accent colour. */
    public static void SectionEyebrow(boolean highlighted, String text, M.p_2 composer, int changed) {
        ChatTextStyles styles = AppTheme.typography(composer);
        ChatColors colors = AppTheme.colors(composer);
        // Only a highlighted eyebrow passes a colour and its own defaults mask. Change the colour
        // and the mask together.
        Texts.StyledText(text, null, styles.sectionEyebrow, highlighted ? colors.accent : 0L, 0.0f, null, 0, 0, null, composer, 6,
                highlighted ? 498 : 506);
    }
}
