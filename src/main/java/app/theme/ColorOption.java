package app.theme;

import appearance.ThemeOption;

import java.util.List;

/**
 * An ink the settings offer, stored by id under AppSettings.inkKey; the options themselves are
 * ThemeOption.all. k and l are the colours its label is drawn in, at night and by day.
 */
public final class ColorOption extends ChatTextStyleHolder {
    public final String id;
    public final String j;
    public final long k;
    public final long l;
    private final int ordinal;

    /**
     * night becomes k and day becomes l, in that argument order.
     */
    public ColorOption(int ordinal, String id, String label, long night, long day) {
        super(id, label);
        this.ordinal = ordinal;
        this.id = id;
        // j and selection both hold label, so all three names read the same text.
        this.j = label;
        this.k = night;
        this.l = day;
    }

    public int ordinal() {
        return ordinal;
    }

    public static List<ColorOption> a() {
        // ThemeOption.all is returned as the same list object, cast as it is, with nothing
        // filtered or copied.
        return (List) ThemeOption.all;
    }
}
