package app.theme;

/** Which palette the app uses: always light, always dark, or the system's night setting. */
public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
