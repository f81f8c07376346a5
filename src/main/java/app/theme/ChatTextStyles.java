package app.theme;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The launcher's text styles as the screens read them from the theme's typography local. The
 * screens name the same few styles in several ways, so each style is kept under each name a
 * screen reads. A style carries size and weight only: the colour comes from ChatColors.
 */
public class ChatTextStyles {
    /**
     * Each base style below is built once. The alias fields hold the same reference, so an alias
     * is == to its base, and changing a base changes every alias of it.
     */
    public final G0.K_2 headline;
    public final G0.K_2 title;
    public final G0.K_2 body;
    public final G0.K_2 bodyEmphasis;
    public final G0.K_2 small;
    public final G0.K_2 caption;
    public final G0.K_2 mono;

    // The same styles under the other names screens read.
    public final G0.K_2 headerStyle;
    public final G0.K_2 titleStyle;
    public final G0.K_2 textStyle;
    public final G0.K_2 bodyStyle;
    public final G0.K_2 regularStyle;
    public final G0.K_2 valueStyle;
    public final G0.K_2 boldStyle;
    public final G0.K_2 medium;
    public final G0.K_2 label;
    public final G0.K_2 labelStyle;
    public final G0.K_2 hint;
    public final G0.K_2 detail;
    public final G0.K_2 display;
    public final G0.K_2 sectionEyebrow;
    /**
     * c, d and a are aliases too: c is body, d is bodyEmphasis, a is title.
     */
    public final G0.K_2 c;
    public final G0.K_2 d;
    public final G0.K_2 heading;
    public final G0.K_2 a;
    public final G0.K_2 labelSmall;
    public final G0.K_2 bodySmall;

    public ChatTextStyles() {
        headline = style(28, FontWeight.Normal);
        title = style(20, FontWeight.Normal);
        body = style(16, FontWeight.Normal);
        bodyEmphasis = style(16, FontWeight.Medium);
        small = style(14, FontWeight.Normal);
        caption = style(12, FontWeight.Normal);
        // No font family is set here, so mono has the size and weight of small. It is a separate
        // object, though, not == to small.
        mono = style(14, FontWeight.Normal);
        headerStyle = title;
        titleStyle = title;
        textStyle = body;
        bodyStyle = body;
        regularStyle = body;
        valueStyle = body;
        boldStyle = bodyEmphasis;
        medium = bodyEmphasis;
        label = small;
        labelStyle = small;
        hint = small;
        detail = caption;
        display = headline;
        sectionEyebrow = caption;
        c = body;
        d = bodyEmphasis;
        heading = title;
        a = title;
        labelSmall = caption;
        bodySmall = caption;
    }

    /** The label and value styles under the accessor names BudgetOverviewScreen reads them by. */
    public G0.K_2 label() {
        return labelStyle;
    }

    public G0.K_2 value() {
        return valueStyle;
    }

    /**
     * This differs from the field a. a() gives small (14 sp), while the field a is title (20 sp).
     */
    public G0.K_2 a() {
        return small;
    }

    /**
     * Same object as the fields body, bodyStyle, textStyle and c.
     */
    public G0.K_2 b() {
        return body;
    }

    /**
     * Every call builds a new style holding only the size in sp and the weight, so text takes its
     * colour from whoever draws it.
     */
    private static G0.K_2 style(int sizeSp, FontWeight weight) {
        // Mask: colour and every span value after fontWeight stay unspecified.
        G0.C_2 span = new G0.C_2(0L, units.TextUnits.sp(sizeSp), weight, null, null, null, null, 0L, null, null, null, 0L,
                null, null, 1 | 8 | 16 | 32 | 64 | 128 | 256 | 512 | 1024 | 2048 | 4096 | 8192);
        // ParagraphStyle.DEFAULT: no paragraph setting is changed from its default.
        return new G0.K_2(span, ParagraphStyle.DEFAULT);
    }

    /**
     * Built once when the class loads. Code that reads DEFAULT directly ignores any text styles
     * provided through the locals.
     */
    public static final ChatTextStyles DEFAULT = new ChatTextStyles();
}
