package app.scroll;

import android.content.pm.LauncherApps;

/**
 * Builds the launcher-shortcut query that the drawer's shortcut search sends to LauncherApps:
 * dynamic, manifest and pinned shortcuts of every package.
 */
public final class AccountState {
    private AccountState() {}

    /** Nothing to set up before a query is built. */
    public static void prepare() {
    }

    /**
     * No package is set on this query, so it is not limited to one package.
     */
    public static LauncherApps.ShortcutQuery newQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static LauncherApps.ShortcutQuery buildQuery(LauncherApps.ShortcutQuery query) {
        // Leaving out any of these flags hides that kind of shortcut from the drawer's search.
        return query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
    }
}
