package app.theme;

/**
 * A font the launcher's text can be shown in, as the setup settings read it: selection is the label
 * shown on the font row. FontOption is the option itself.
 */
public class TextStyleHolder {
    public final String selection;

    public TextStyleHolder(String selection) {
        // FontOption passes its label here, so selection, label and j hold the same text.
        this.selection = selection;
    }
}
