package app.habits;

import android.content.Context;
import android.content.Intent;

import app.backup.BackupManager;
import app.chat.ui.OverlayUtils;
import app.model.AppSettings;

/**
 * One click action class for two settings rows, chosen by constructor.
 *
 * Mode 0, "Assistant over apps" (AssistantScreen): without the default launcher role it opens the
 * system's home app choice (the screen's resume observer reads the role again on return);
 * otherwise it turns the assistant over apps on or off, saves it, and brings the assistant's tab
 * in line (shown only while every condition for it holds).
 *
 * Mode 1, "RESTORE FROM BACKUP" (BackupScreenContent): shows the loading state and launches
 * ListBackupsJob in scope, which puts the Drive backups into the restore list state.
 */
public final class AssistantEffect implements g5.a_2 {
    public final int mode;
    public final AppSettings settings;
    public final Context context;
    public final x5.e_2 scope;
    public final M.b0_2 defaultLauncherState;
    public final M.b0_2 assistantEnabledState;
    public final BackupManager backupManager;
    public final M.b0_2 loadingState;
    public final M.b0_2 statusMessage;
    public final M.b0_2 restoreScopeState;

    /**
     * Mode 0 constructor: the backup fields stay null, and only the mode 0 path reads settings and
     * context.
     */
    public AssistantEffect(AppSettings settings, Context context, x5.e_2 scope, M.b0_2 defaultLauncherState, M.b0_2 assistantEnabledState) {
        this.mode = 0;
        this.settings = settings;
        this.context = context;
        this.scope = scope;
        this.defaultLauncherState = defaultLauncherState;
        this.assistantEnabledState = assistantEnabledState;
        this.backupManager = null;
        this.loadingState = null;
        this.statusMessage = null;
        this.restoreScopeState = null;
    }

    /**
     * Mode 1 constructor: settings and context stay null, so b() checks mode before it touches
     * them.
     */
    public AssistantEffect(x5.e_2 scope, M.b0_2 loadingState, M.b0_2 statusMessage, BackupManager backupManager, M.b0_2 restoreScopeState) {
        this.mode = 1;
        this.settings = null;
        this.context = null;
        this.scope = scope;
        this.defaultLauncherState = null;
        this.assistantEnabledState = null;
        this.backupManager = backupManager;
        this.loadingState = loadingState;
        this.statusMessage = statusMessage;
        this.restoreScopeState = restoreScopeState;
    }

    @Override
    public final Object b() {
        if (this.mode == 1) {
            // Loading and the status text are set before the launch, so the screen shows progress
            // at once.
            this.loadingState.setValue(Boolean.TRUE);
            this.statusMessage.setValue("Looking for backups\u2026");
            // The job is launched, not awaited: b() returns while the backups are still being
            // listed.
            r5.z_2.v(this.scope, null, null, new ListBackupsJob(this.backupManager, this.loadingState, this.statusMessage, this.restoreScopeState), 3);
            return S4.p_2.a;
        }
        if (!((Boolean) this.defaultLauncherState.getValue())) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. The
            // assistant setting is left unchanged on this path.
            this.context.startActivity(new Intent("android.settings.HOME_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return S4.p_2.a;
        }
        // The flip is based on the state's current value. Settings and state then get the same
        // value, so they stay in step.
        boolean enabled = !((Boolean) this.assistantEnabledState.getValue());
        this.settings.setAssistantEnabled(enabled);
        this.assistantEnabledState.setValue(enabled);
        // This runs after the save, so the refresh sees the new setting.
        OverlayUtils.refresh(this.context);
        return S4.p_2.a;
    }
}
