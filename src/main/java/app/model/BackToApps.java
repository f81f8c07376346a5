package app.model;

import androidx.annotation.NonNull;

/** Row that leads back to the apps view. */
public final class BackToApps extends SearchItem {
    /**
     * Shared single instance with no fields; equality falls back to identity.
     */
    public static final BackToApps instance = new BackToApps();
    @NonNull @Override
    public String label() {
        return "← Apps";
    }
}
