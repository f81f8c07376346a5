// Stand-in for androidx.appcompat.widget.TooltipCompat's API 26 branch under the made-up name the app's files use.
package app.usage;

import android.view.View;

public final class TooltipApi26 {
    private TooltipApi26() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
