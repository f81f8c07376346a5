package app.settings;

/**
 * The page the settings screen shows, held in the screen's state (app.habits.StateUpdater's
 * screen setter writes it); ScreenKey is the same type under the name ScreenRouter uses, and the
 * pages are the ScreenDestination constants.
 */
public abstract class SettingsValue {
}
