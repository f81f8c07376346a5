// Stand-in for Material3's Text composable (TextKt.Text) under a made-up name BudgetSnapshotKt uses:
// hands the text on to the Compose stand-in (standin.compose.Texts); bit 2 of defaults means no modifier.
package theme;

public final class Labels {
    private Labels() {
    }

    public static void text(CharSequence text, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, long color, float fontSize, Object fontWeight, int maxLines,
            int overflow, Object onTextLayout, standin.compose.ComposerImpl composer, int changed, int defaults) {
        // Only text and modifier reach this stub; Material3's Text also applies style, color and
        // size.
        standin.compose.Texts.text(composer, (defaults & 2) != 0 ? null : modifier, text);
    }
}
