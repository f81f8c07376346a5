/*
 * Twelve distinct singleton ScreenKey instances that ScreenRouter compares by equals to choose
 * which screen to compose. They add no fields or behaviour. ROOT, SECTION and DETAIL match none of
 * the router's branches, so passing one of them reaches the router's throwing path.
 */
package app.settings;

public final class ScreenDestination extends ScreenKey {
    public static final ScreenDestination BACKUP = new ScreenDestination();
    public static final ScreenDestination DASHBOARD = new ScreenDestination();
    public static final ScreenDestination SETTINGS = new ScreenDestination();
    public static final ScreenDestination SAVINGS = new ScreenDestination();
    public static final ScreenDestination HOME = new ScreenDestination();
    public static final ScreenDestination SPENTS = new ScreenDestination();
    public static final ScreenDestination GOAL = new ScreenDestination();
    public static final ScreenDestination CHARTS = new ScreenDestination();
    public static final ScreenDestination HISTORY = new ScreenDestination();
    public static final ScreenDestination ROOT = new ScreenDestination();
    public static final ScreenDestination SECTION = new ScreenDestination();
    public static final ScreenDestination DETAIL = new ScreenDestination();
}
