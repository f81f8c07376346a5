/*
 * Result callback for the activity's launchers, with the branch picked by class id: role result,
 * microphone grant, a Boolean result that launches ToggleMarkerCoroutine, and overlay permission.
 * Every branch clears permissionRequested, undoing the flag that ActionHandler sets before
 * launching.
 */
package app.assistant;

import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int $r8$classId;
    public final AssistantActivity f$0;

    public PermissionResultHandler(AssistantActivity assistantActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = assistantActivity;
    }

    public final void onActivityResult(Object result) {
        String status;
        boolean canDrawOverlays;
        AssistantActivity assistantActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ActivityResult roleResult = (ActivityResult) result;
                int i = AssistantActivity.STABILITY;
                Intrinsics.checkNotNullParameter(roleResult, "it");
                assistantActivity.permissionRequested = false;
                // The ActivityResult content is ignored; the role state is read fresh instead.
                assistantActivity.refreshRoleState();
                return;
            case 1:
                boolean granted = ((Boolean) result).booleanValue();
                assistantActivity.permissionRequested = false;
                // isSessionActive is set even on denial, which makes ActionHandler skip the
                // microphone check on later runs.
                assistantActivity.isSessionActive = true;
                String message = "";
                if (!granted) {
                    message = "Microphone access is needed to speak. You can type instead.";
                }
                assistantActivity.setStatus(message);
                // Only a granted microphone outside assistant mode sets shouldAutoStart, which
                // FocusRetryStep consumes once the window has focus.
                if (granted && !assistantActivity.isEnableAssistantMode()) {
                    assistantActivity.shouldAutoStart = true;
                    return;
                }
                return;
            case 2:
                ((Boolean) result).getClass();
                assistantActivity.permissionRequested = false;
                // The Boolean result is only checked for null, so ToggleMarkerCoroutine is
                // launched whether or not permission was granted.
                r5.z_2.v(LifecycleOwnerKt.getLifecycleScope(assistantActivity), null, null, new ToggleMarkerCoroutine(assistantActivity, null), 3);
                return;
            default:
                ActivityResult overlayResult = (ActivityResult) result;
                int i2 = AssistantActivity.STABILITY;
                Intrinsics.checkNotNullParameter(overlayResult, "it");
                assistantActivity.permissionRequested = false;
                // The overlay permission is read again from Settings rather than from the
                // ActivityResult, and the status is cleared once it is granted.
                canDrawOverlays = Settings.canDrawOverlays(assistantActivity);
                if (canDrawOverlays) {
                    status = "";
                } else {
                    status = "Allow FTW to display over other apps.";
                }
                assistantActivity.setStatus(status);
                return;
        }
    }
}
