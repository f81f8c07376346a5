package app.chat.ui;

/** A small badge showing a count. */
public final class CountBadgeKt {
    private CountBadgeKt() {
    }

    public static final void CountBadge(Integer count, M.p_2 composer, int changed) {
        // String.valueOf shows a null count as "null".
        standin.compose.Texts.text(composer, null, String.valueOf(count));
    }
}
