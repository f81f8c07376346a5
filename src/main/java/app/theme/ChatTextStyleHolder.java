package app.theme;

import appearance.ThemeOption;

/**
 * An ink (accent colour) as the setup settings read it: selection is the label shown on the
 * accent-colour row. ColorOption is the option itself.
 */
public class ChatTextStyleHolder extends ThemeOption {
    public final String selection;

    public ChatTextStyleHolder(String code, String label) {
        super(code, label);
        // selection always holds the same text as the label passed in, so the accent-colour row
        // shows that label.
        this.selection = label;
    }
}
