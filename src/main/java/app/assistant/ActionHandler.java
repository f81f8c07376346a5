/*
 * Runs one of several AssistantActivity actions as a no-argument function, with the action picked
 * by the class id fixed at construction. Each invoke call switches on that id, acts on the stored
 * activity and returns Unit, except id 0, which returns a new AppSettings for the activity.
 * Branches that open a settings page or a permission prompt set permissionRequested first, and
 * PermissionResultHandler clears that flag in every one of its branches. Id 3 runs a chain of
 * checks that launches ToggleMarkerCoroutine only once every needed permission is in place.
 */
package app.assistant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions.DeviceHelper;
import app.model.AppSettings;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function0 {
    /**
     * Branch selector for invoke. Ids 0 to 7 are handled, and any other value finishes the
     * activity, as ids 1 and 5 do.
     */
    public final int $r8$classId;
    public final AssistantActivity f$0;

    public ActionHandler(AssistantActivity assistantActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = assistantActivity;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AssistantActivity assistantActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = AssistantActivity.STABILITY;
                return new AppSettings(assistantActivity);
            case 1:
                assistantActivity.finish();
                return unit;
            case 2:
                assistantActivity.permissionRequested = true;
                Intent intent = new Intent("android.settings.HOME_SETTINGS");
                assistantActivity.assistantRoleLauncher.a(intent);
                return unit;
            case 3:
                int i2 = AssistantActivity.STABILITY;
                // When the app is not the default launcher, only the role state is refreshed and
                // the rest of this branch is skipped.
                if (!DeviceHelper.isDefaultLauncher(assistantActivity)) {
                    assistantActivity.refreshRoleState();
                } else {
                    T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                    SharedPreferences sharedPreferences = assistantActivity.getSharedPreferences("com.example.ftw", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // The saved folder URI is read with an empty default. When p5.j.i0 holds for
                    // it, the fixed internal root string takes its place, so root is never null
                    // past this point.
                    String savedUri = String.valueOf(sharedPreferences.getString("MONEY_LOG_DIRECTORY_URI", ""));
                    String root = p5.j.i0(savedUri) ? null : savedUri;
                    if (root == null) {
                        root = "ftw-internal:root";
                    }
                    // Checks stop at the first unmet need, in this order: a usable root, overlay
                    // permission, the microphone (skipped once a session is active), then
                    // notifications on API 33 and above. Each prompt sets permissionRequested
                    // before launching, and the coroutine starts only when every check passes.
                    if (p5.j.i0(root)) {
                        assistantActivity.setStatus("Choose an FTW root folder in settings first.");
                    } else if (!Settings.canDrawOverlays(assistantActivity)) {
                        assistantActivity.permissionRequested = true;
                        // The package: URI points the overlay settings page at this app's own
                        // entry.
                        Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + assistantActivity.getPackageName()));
                        assistantActivity.overlayLauncher.a(intent2);
                    } else if (!assistantActivity.isSessionActive && ContextCompat.checkSelfPermission(assistantActivity, "android.permission.RECORD_AUDIO") != 0) {
                        assistantActivity.permissionRequested = true;
                        assistantActivity.micPermissionLauncher.a("android.permission.RECORD_AUDIO");
                    } else if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(assistantActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
                        r5.z_2.v(LifecycleOwnerKt.getLifecycleScope(assistantActivity), null, null, new ToggleMarkerCoroutine(assistantActivity, null), 3);
                    } else {
                        assistantActivity.permissionRequested = true;
                        assistantActivity.settingsLauncher.a("android.permission.POST_NOTIFICATIONS");
                    }
                }
                return unit;
            case 4:
                int i4 = AssistantActivity.STABILITY;
                assistantActivity.updateWindowLayout();
                return unit;
            case 5:
                assistantActivity.finish();
                return unit;
            case 6:
                int i5 = AssistantActivity.STABILITY;
                assistantActivity.cancelListening();
                // Listening is cancelled before the text field is toggled. The visibility flips
                // from whatever isShowingTextInput reports.
                assistantActivity.setTextInputVisible(true ^ AssistantActivity.isShowingTextInput(assistantActivity));
                assistantActivity.setStatus("");
                return unit;
            case 7:
                int i6 = AssistantActivity.STABILITY;
                assistantActivity.setStatus("");
                // Sends the text "no" with an empty list to the view model, as an ordinary
                // message.
                assistantActivity.getViewModel().sendMessage("no", EmptyList.INSTANCE);
                return unit;
            default:
                assistantActivity.finish();
                return unit;
        }
    }
}
