package app.chat.ui;

import java.util.List;

/** The backup screens' rows: label/value rows, the divider between groups and a choice of options. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** A label with its value at the end; tappable when onClick is given. */
    public static void InfoRow(String label, String value, ui.EmptyModifier modifier, g5.a_2 onClick, runtime.Composer composer, int changed, int defaults) {
        // modifier, onClick and both bit masks pass through unchanged, so defaults keeps its
        // meaning in CloseUtils.LabeledValueRow.
        CloseUtils.LabeledValueRow(label, value, modifier, onClick, composer, changed, defaults);
    }

    /** The line that separates two groups of rows. */
    public static void VerticalSpace(int changed, runtime.Composer composer) {
        // changed comes before composer here, in the order CloseUtils.Divider takes them.
        CloseUtils.Divider(changed, composer);
    }

    /** The options side by side, the selected one highlighted; onSelect gets the tapped index. */
    public static void ChoiceRow(List<String> options, g5.c_2 onSelect, ui.EmptyModifier modifier, int selectedIndex, runtime.Composer composer, int changed) {
        // selectedIndex is passed as is; nothing here checks it against the size of options.
        CloseUtils.SegmentedList(options, onSelect, modifier, selectedIndex, composer, changed);
    }
}
