package app.model;

import androidx.annotation.NonNull;

/** Row that returns to the apps view. */
public final class ReturnToApps extends SearchItem {
    /**
     * Shared single instance with no fields; its label is identical to BackToApps but the two
     * never compare equal.
     */
    public static final ReturnToApps instance = new ReturnToApps();
    @NonNull @Override
    public String label() {
        return "← Apps";
    }
}
