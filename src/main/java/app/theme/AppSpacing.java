package app.theme;

/** The theme's spacing, read through ThemeLocals.LocalSpacing: the vertical padding of a list item (dp). */
public final class AppSpacing {
    /**
     * 12 dp of vertical item padding when no other spacing is provided.
     */
    public static final AppSpacing DEFAULT = new AppSpacing(12f);

    public final float itemPadding;

    public AppSpacing(float itemPadding) {
        this.itemPadding = itemPadding;
    }
}
