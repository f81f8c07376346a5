package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatedor.ftw.helper.MyAccessibilityService;

/**
 * One receiver class shared by several owners; kind selects the behaviour and owner is what it
 * serves. Kind 4 (MyAccessibilityService): performs the global action sent by
 * DeviceActions.performGlobalAction in the "global_action" extra.
 */
public final class PreferredChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public PreferredChangeReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // owner is cast according to kind, so a receiver built with a mismatched kind and owner
        // throws ClassCastException on its first broadcast.
        switch (kind) {
            case 4:
                int action = intent.getIntExtra("global_action", -1);
                // -1 is the default for a missing extra, so such broadcasts are ignored.
                if (action != -1) {
                    ((MyAccessibilityService) owner).performGlobalAction(action);
                }
                return;
            case 2:
                // The default home app may have changed: the assistant re-reads whether it holds the role.
                ((com.quatedor.ftw.assistant.AssistantActivity) owner).refreshRoleState();
                return;
            default:
                throw new IllegalStateException("PreferredChangeReceiver kind " + kind);
        }
    }
}
