/*
 * Tap handler for one backup entry that does nothing while the restoring flag is set. If confirmed
 * is false, the tap stores the entry as pending. If it is true, the tap sets the restoring flag
 * and status text and then launches RestoreBackupFlow through r5.z_2.v in the given scope.
 */
package app.settings;

import android.content.Context;

import app.backup.BackupManager;
import app.chat.ui.SettingsControls;
import app.model.AppSettings;
import drive.DriveFile;

public final class RestoreConfirmAction implements g5.a_2 {
    /**
     * Fixed when the action is built, from whether this entry was already the selected one, so a
     * new action is needed after the selection changes.
     */
    public final boolean confirmed;
    public final DriveFile selectedEntry;
    public final x5.e_2 scope;
    public final M.b0_2 restoringState;
    public final M.b0_2 statusState;
    public final M.b0_2 statusText;
    public final AppSettings fileStore;
    public final BackupManager backupManager;
    public final Context context;
    public final g5.a_2 onDone;

    public RestoreConfirmAction(boolean confirmed, DriveFile selectedEntry, x5.e_2 scope, M.b0_2 restoringState, M.b0_2 statusState, M.b0_2 statusText, AppSettings fileStore, BackupManager backupManager, Context context, g5.a_2 onDone) {
        this.confirmed = confirmed;
        this.selectedEntry = selectedEntry;
        this.scope = scope;
        this.restoringState = restoringState;
        this.statusState = statusState;
        this.statusText = statusText;
        this.fileStore = fileStore;
        this.backupManager = backupManager;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        M.b0_2 restoring = this.restoringState;
        if (!SettingsControls.getStateBoolean(restoring)) {
            DriveFile entry = this.selectedEntry;
            M.b0_2 pending = this.statusState;
            if (!this.confirmed) {
                // First tap only selects the entry
                pending.setValue(entry);
            } else {
                // The flag is set before the launch, so a quick second tap hits the check above
                // and returns without starting a second restore.
                restoring.setValue(Boolean.TRUE);
                M.b0_2 text = this.statusText;
                text.setValue("Restoring\u2026");
                RestoreBackupFlow restoreFlow = new RestoreBackupFlow(this.fileStore, this.backupManager, entry, this.context, this.onDone, text, pending, restoring, null);
                r5.z_2.v(this.scope, null, null, restoreFlow, 3);
            }
        }
        return S4.p_2.a;
    }
}
