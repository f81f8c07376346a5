// Stand-in for androidx.appcompat.widget.TooltipCompatHandler (the pre-API-26 tooltip) under the made-up name
// the app's files use: it keeps the pending and shown handler, its anchor view, and shows the text on long click.
package app.usage;

import android.view.View;

public final class TooltipHandler implements View.OnLongClickListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    private final CharSequence text;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    @Override
    public boolean onLongClick(View v) {
        // Shows no popup, only records this as the active handler.
        activeHandler = this;
        return true;
    }

    public void hide() {
        if (activeHandler == this) {
            activeHandler = null;
        }
    }
}
