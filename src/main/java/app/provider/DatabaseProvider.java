package app.provider;

/** Marks a holder that opens and keeps one of the app's databases. */
public interface DatabaseProvider {
}
