package app.theme;

import app.drawer.ConstantProvider;

import java.util.Arrays;
import java.util.List;

/**
 * The fonts the settings offer, stored by id under AppSettings.fontKey: "system" (the platform's
 * font) and the bundled res/font/font_option_N fonts, each loaded on first use.
 */
public final class FontOption extends TextStyleHolder {
    /**
     * The only option with no loader, so its family is null and a() returns null for it.
     */
    public static final FontOption SYSTEM = new FontOption(0, "system", "System", null);

    /** Every option in list order; kinds 6-11 of ConstantProvider load the bundled fonts. */
    public static final List<FontOption> o = Arrays.asList(SYSTEM,
            new FontOption(1, "font_option_3", "Font 3", new ConstantProvider(6)),
            new FontOption(2, "font_option_2", "Font 2", new ConstantProvider(7)),
            new FontOption(3, "font_option_6", "Font 6", new ConstantProvider(8)),
            new FontOption(4, "font_option_5", "Font 5", new ConstantProvider(9)),
            new FontOption(5, "font_option_1", "Font 1", new ConstantProvider(10)),
            new FontOption(6, "font_option_4", "Font 4", new ConstantProvider(11)));

    public final String id;
    public final String label;
    public final String j;
    private final int ordinal;
    private final S4.m_2 family;

    /**
     * ordinal equals the option's index in o (0 to 6). Ids and label numbers do not follow list
     * order, so look an option up by id.
     */
    private FontOption(int ordinal, String id, String label, ConstantProvider loader) {
        super(label);
        this.ordinal = ordinal;
        this.id = id;
        this.label = label;
        this.j = label;
        // family is null only when no loader is given, which happens only for SYSTEM.
        this.family = loader == null ? null : T1.i.i(loader);
    }

    /**
     * The same number as the option's position in o.
     */
    public int ordinal() {
        return ordinal;
    }

    /** The font family text in this font is drawn with; null (the style's own) for the system font. */
    public L0.v_2 a() {
        return family == null ? null : (L0.v_2) family.getValue();
    }
}
