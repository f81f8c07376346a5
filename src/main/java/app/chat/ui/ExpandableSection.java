package app.chat.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposerImpl;

/**
 * A titled settings section in its compiled composable form (the Java form of ChatComposables'
 * ExpandableSection): tapping the title calls onToggle; the content shows while expanded.
 */
public final class ExpandableSection {
    private ExpandableSection() {
    }

    public static void show(String title, boolean expanded, Function0 onToggle, String subtitle, Function2 content, ComposerImpl composer, int changed) {
        // Only the title takes the tap that calls onToggle.
        standin.compose.Texts.text(composer, androidx.compose.foundation.a_2.f(Y.l_2.a, true, null, onToggle, 7), title);
        if (subtitle != null) {
            standin.compose.Texts.text(composer, null, subtitle);
        }
        // Collapsed content is skipped entirely rather than hidden.
        if (expanded) {
            // The content gets this composer and a changed value of 0.
            content.invoke(composer, Integer.valueOf(0));
        }
    }
}
