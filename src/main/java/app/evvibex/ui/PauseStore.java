/*
 * Tracks per-package Open requests and timing settings in the app-private "paused_apps"
 * SharedPreferences file, and turns them into a PauseState. stateFor reads a package's request
 * time together with the wait and open lengths, then picks Waiting, Unlocked or NotPaused;
 * stateForNow calls it with the wall clock. applyPendingChanges promotes staged wait and open
 * settings and drops packages whose unpause time has passed. It gathers every edit into one editor
 * and applies that editor at the end. isAnyPaused combines the package set, stateFor and the
 * unpause keys.
 */
package app.evvibex.ui;

import app.chat.ui.FtwRootHelper;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.health.platform.client.proto.ErrorMessages;

import java.util.Set;

/**
 * Stores "requested_at" per package when user taps Open.
 * Open unlocks after wait_minutes (default 10); the app then stays open for open_minutes
 * (default 15).
 */
public final class PauseStore {

    /**
     * Every PauseStore instance works on this one file through the application context, whatever
     * Context built it, so all instances read and write the same values.
     */
    private static final String PREFS_NAME = "paused_apps";
    private static final String KEY_PACKAGES = "packages";
    /**
     * Added before a package name to form that package's request-time key; an absent or
     * non-positive value means there is no Open request.
     */
    private static final String KEY_REQUEST_PREFIX = "requested_at:";
    private static final String KEY_WAIT_MINUTES = "wait_minutes";
    private static final String KEY_OPEN_MINUTES = "open_minutes";
    /**
     * Staged replacements for wait_minutes and open_minutes, each stored with the time it was
     * staged; applyPendingChanges promotes them.
     */
    private static final String KEY_PENDING_WAIT_MINUTES = "pending_wait_minutes";
    private static final String KEY_PENDING_WAIT_AT = "pending_wait_at";
    private static final String KEY_PENDING_OPEN_MINUTES = "pending_open_minutes";
    private static final String KEY_PENDING_OPEN_AT = "pending_open_at";

    public final SharedPreferences prefs;

    public PauseStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    /** State of a package at the current time. */
    public static PauseState stateForNow(PauseStore store, String packageName) {
        // Passes the wall clock to stateFor, so repeated calls move through the states as time
        // passes.
        return store.stateFor(packageName, System.currentTimeMillis());
    }

    private long getRequestedAt(String packageName) {
        return prefs.getLong(KEY_REQUEST_PREFIX + packageName, 0L);
    }

    /**
     * Returns current state: Waiting during the wait after Open, then Unlocked for the open
     * window, otherwise NotPaused.
     */
    public final PauseState stateFor(String packageName, long nowMillis) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        long requestedAt = getRequestedAt(packageName);
        // A zero stored time, which is also the default when the key is absent, or a negative one
        // counts as no request.
        Long requestedAtOrNull = requestedAt > 0 ? requestedAt : null;
        // The stored minutes go through clampInt with bounds 1..60 for wait and 1..240 for open,
        // with defaults 10 and 15; the 1000L literal makes the product a long.
        long waitMillis = FtwRootHelper.clampInt(prefs.getInt(PauseStore.KEY_WAIT_MINUTES, 10), 1, 60) * 60 * 1000L;
        long openMillis = FtwRootHelper.clampInt(prefs.getInt(PauseStore.KEY_OPEN_MINUTES, 15), 1, 240) * 60 * 1000L;
        // Example with wait 10 and open 15 minutes and a request at time T: at T+300000 the result
        // is Waiting(300000); at T+700000 it is Unlocked(T+1500000); from T+1500000 on it is
        // NotPaused again.
        if (requestedAtOrNull == null || nowMillis < requestedAtOrNull + waitMillis) {
            return requestedAtOrNull != null
                    ? new Waiting(requestedAtOrNull + waitMillis - nowMillis)
                    : NotPaused.INSTANCE;
        }
        long unlockedUntil = requestedAtOrNull + waitMillis + openMillis;
        return nowMillis < unlockedUntil
                ? new Unlocked(unlockedUntil)
                : NotPaused.INSTANCE;
    }

    /**
     * Applies pending settings and clears requests whose wait has elapsed.
     */
    public final void applyPendingChanges(long nowMillis) {
        // Only the current wait length is read here, and it times both staged settings and every
        // unpause below, so any change takes effect one current wait after it was recorded.
        int waitMinutes = FtwRootHelper.clampInt(prefs.getInt(PauseStore.KEY_WAIT_MINUTES, 10), 1, 60);
        long waitMillis = waitMinutes * 60L * 1000L;
        SharedPreferences.Editor editor = prefs.edit();
        long pendingWaitAt = prefs.getLong(PauseStore.KEY_PENDING_WAIT_AT, 0L);
        // A staged value is promoted once the current wait has passed since it was staged; until
        // then both of its keys stay in place.
        if (pendingWaitAt > 0 && nowMillis >= pendingWaitAt + waitMillis) {
            editor.putInt(PauseStore.KEY_WAIT_MINUTES, prefs.getInt(PauseStore.KEY_PENDING_WAIT_MINUTES, 10));
            editor.remove(PauseStore.KEY_PENDING_WAIT_MINUTES).remove(PauseStore.KEY_PENDING_WAIT_AT);
        }
        long pendingOpenAt = prefs.getLong(PauseStore.KEY_PENDING_OPEN_AT, 0L);
        // This uses waitMillis and not the open length, and that wait was read before the edit
        // above is written, so a wait promoted in this same call does not affect this check.
        if (pendingOpenAt > 0 && nowMillis >= pendingOpenAt + waitMillis) {
            editor.putInt(PauseStore.KEY_OPEN_MINUTES, prefs.getInt(PauseStore.KEY_PENDING_OPEN_MINUTES, 15));
            editor.remove(PauseStore.KEY_PENDING_OPEN_MINUTES).remove(PauseStore.KEY_PENDING_OPEN_AT);
        }
        // Removals go into this set while the loop walks a fresh getPackages() result, so the
        // iteration is not disturbed.
        Set<String> packages = CollectionUtils.toMutableSet(getPackages());
        for (String p : getPackages()) {
            long unpauseAt = prefs.getLong(unpauseAtKey(p), 0L);
            // A package leaves the pause set, along with its unpause and request keys, once its
            // unpause time plus the current wait has passed.
            if (unpauseAt > 0 && nowMillis >= unpauseAt + waitMillis) {
                packages.remove(p);
                editor.remove(unpauseAtKey(p)).remove(KEY_REQUEST_PREFIX + p);
            }
        }
        // The stored set is rewritten only when at least one package was removed.
        if (packages.size() != getPackages().size()) {
            editor.putStringSet(KEY_PACKAGES, packages);
        }
        // A single apply writes all the edits together; every read earlier in this method saw the
        // old values.
        editor.apply();
    }

    /** Global pause set. */
    public final Set<String> getPackages() {
        Set empty = EmptySet.INSTANCE;
        Set<String> s = prefs.getStringSet(KEY_PACKAGES, empty);
        return CollectionUtils.toSet(s != null ? s : empty);
    }

    /** True if any package in the global set is waiting, unlocked, or has an unpause time set. */
    public final boolean isAnyPaused(long nowMillis) {
        for (String p : getPackages()) {
            // A NotPaused package still counts while an unpause time is stored for it; a Waiting
            // or Unlocked package returns true at once, and an empty set gives false.
            if (stateFor(p, nowMillis) instanceof NotPaused) {
                if (prefs.getLong(unpauseAtKey(p), 0L) <= 0) continue;
            }
            return true;
        }
        return false;
    }

    /** Pending open_minutes, or null if none is set. */
    public final Integer getPendingOpenMinutes() {
        // Zero is the default for a missing key, so zero or a negative value reads as no pending
        // setting.
        Integer m = prefs.getInt(KEY_PENDING_OPEN_MINUTES, 0);
        return m > 0 ? m : null;
    }

    /** Pending wait_minutes, or null if none is set. */
    public final Integer getPendingWaitMinutes() {
        Integer m = prefs.getInt(KEY_PENDING_WAIT_MINUTES, 0);
        return m > 0 ? m : null;
    }

    /** Key for the time a package is to be unpaused. */
    public static String unpauseAtKey(String pkg) {
        // This key is read by both applyPendingChanges and isAnyPaused.
        return ErrorMessages.concat("unpause_at:", pkg);
    }
}
