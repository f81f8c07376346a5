/*
 * Holds twelve attribute ids of a styleable declaration in one public static int array, in a fixed
 * order.
 */
package theme;

public abstract class ThemeAttrIds {
    // Attribute ids of a styleable declaration
    public static final int[] ids = {
            16842948,
            16842987,
            16842993,
            2130903497,
            2130903498,
            2130903499,
            2130903500,
            2130903501,
            2130903651,
            2130903950,
            2130904028,
            2130904038
    };
}
