package app.settings;

/** The screens that the settings area switches between; each screen is one ScreenDestination. */
public abstract class ScreenKey extends SettingsValue {
}
