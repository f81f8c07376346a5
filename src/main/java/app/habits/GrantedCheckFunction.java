package app.habits;

import android.content.Context;
import app.chat.ui.ChatScreensKt;
import app.filter.PermissionType;
import app.model.AppSettings;

/**
 * The setup screen's grant check for one capability. It reads refreshTick first, so a bump of the
 * tick (the screen resumed) makes every check run again.
 */
public final class GrantedCheckFunction implements g5.c_2 {
    public final Context context;
    public final AppSettings prefs;
    public final M.f0_2 refreshTick;

    public GrantedCheckFunction(Context context, AppSettings prefs, M.f0_2 refreshTick) {
        this.context = context;
        this.prefs = prefs;
        this.refreshTick = refreshTick;
    }

    @Override
    public Object k(Object capability) {
        refreshTick.h();
        // The grant is read fresh on every call, and nothing is cached between runs.
        return ChatScreensKt.isCapabilityGranted(context, prefs, (PermissionType) capability);
    }
}
