// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (the per-version base the
// system-bar controllers override) under the made-up name the app's files use; the base does nothing.
package app.usage.tracker;

public class BackupSummary {
    /** setAppearanceLightStatusBars */
    public void setLightStatusBar(boolean light) {
    }

    /** setAppearanceLightNavigationBars */
    public void setLightNavigationBar(boolean light) {
    }
}
