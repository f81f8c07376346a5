/*
 * Draws the backup settings body and chooses between two layouts by applying p5.j.i0 to the
 * account text in BackupState.lastMessage. When that check is true, it shows an explanation and a
 * connect button. Otherwise it shows rows for the account, the backup age, an optional size and
 * the daily backup, followed by back-up, restore and disconnect buttons. Every button is disabled
 * while loadingState is true, and back-up and restore are also disabled while backingUp is set.
 * Each tap action is created only when its change checks report a difference or no earlier object
 * exists, and the status message is drawn under either layout.
 */
package app.settings;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.BackupState;
import app.chat.ui.SettingsControls;
import app.chat.ui.SettingsRows;
import app.chat.ui.Texts;
import app.habits.ActionDispatcher2;
import app.habits.AssistantEffect;
import app.model.AppSettings;
import app.theme.ChatColors;
import app.theme.ChatTextStyles;
import app.theme.ChatTheme;

public final class BackupScreenContent implements g5.e_2 {
    public final x5.e_2 scope;
    public final BackupManager backupManager;
    public final c.g_2 signInLauncher;
    public final AppSettings fileStore;
    public final Context context;
    /**
     * A plain boolean taken at construction, so a change needs a new instance; it sets the back-up
     * label and disables back-up and restore.
     */
    public final boolean backingUp;
    /**
     * Boolean state: while it is true the connect title shows progress and the buttons are
     * disabled.
     */
    public final M.b0_2 loadingState;
    /**
     * Drawn below the buttons whenever p5.j.i0 is false for its value; the connect, back-up,
     * restore and disconnect actions all receive it.
     */
    public final M.b0_2 statusMessage;
    /**
     * Handed only to the restore and disconnect actions; this class never reads it.
     */
    public final M.b0_2 restoreScopeState;
    /**
     * Boolean state read to pick the disconnect label; it is passed as the second argument of the
     * disconnect ToggleAction2.
     */
    public final M.b0_2 disconnectArmed;

    public BackupScreenContent(x5.e_2 scope, BackupManager backupManager, c.g_2 signInLauncher, AppSettings fileStore, Context context, boolean backingUp, M.b0_2 loadingState, M.b0_2 statusMessage, M.b0_2 restoreScopeState, M.b0_2 disconnectArmed) {
        this.scope = scope;
        this.backupManager = backupManager;
        this.signInLauncher = signInLauncher;
        this.fileStore = fileStore;
        this.context = context;
        this.backingUp = backingUp;
        this.loadingState = loadingState;
        this.statusMessage = statusMessage;
        this.restoreScopeState = restoreScopeState;
        this.disconnectArmed = disconnectArmed;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        M.p_2 $composer = (M.p_2) p1;
        // Same skip rule as in the other content bodies: low bits equal to 2 with C() true means
        // only Q() runs.
        if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            M.i0_2 account = BackupState.lastMessage;
            boolean notConnected = p5.j.i0((String) account.getValue());
            M.V_2 empty = M.l_2.a;
            Y.l_2 modifierCompanion = Y.l_2.a;
            if (notConnected) {
                // No account yet: explain the backup and offer to connect
                $composer.V(-530884865);
                SettingsControls.SectionTitle("Your habits, tasks, finance files and settings go into a hidden folder in your Google Drive. No other app can see it, and it won't clutter your files.",
                        $composer, 0);
                x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4));
                SettingsControls.SectionTitle("Backups aren't encrypted with a password, so anyone with your Google account can read them.",
                        $composer, 6);
                x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
                String title = SettingsControls.getStateBoolean(this.loadingState) ? "CONNECTING\u2026" : "CONNECT GOOGLE DRIVE";
                boolean enabled = !(Boolean) this.loadingState.getValue();
                $composer.V(-1224400529);
                // Bitwise | makes every check run, so no input's change is missed once an earlier
                // one reports true.
                boolean z = $composer.i(this.scope) | $composer.i(this.backupManager) | $composer.i(this.signInLauncher);
                boolean changed = $composer.i(this.fileStore) | z | $composer.i(this.context);
                Object rv = $composer.L();
                if (changed || rv == empty) {
                    // Connect action: ToggleAction2 with scope, loadingState, statusMessage,
                    // manager, launcher, store and context in this order; the disconnect action
                    // uses the same class with a different argument list.
                    ToggleAction2 toggleAction2 = new ToggleAction2(this.scope, this.loadingState, this.statusMessage, this.backupManager, this.signInLauncher, this.fileStore, this.context);
                    $composer.f0(toggleAction2);
                    rv = toggleAction2;
                }
                g5.a_2 connectAction = (g5.a_2) rv;
                $composer.q(false);
                SettingsControls.ActionButton(title, enabled, connectAction, $composer, 0);
                $composer.q(false);
            } else {
                $composer.V(-527436487);
                SettingsRows.InfoRow("Account", (String) account.getValue(), null, null, $composer, 6, 124);
                M.g0_2 lastBackupTime = BackupState.lastBackupTime;
                // The last backup's age comes from BackupState.formatAge applied to
                // lastBackupTime.
                SettingsRows.InfoRow("Last backup", BackupState.formatAge(lastBackupTime.h()), null, null, $composer, 6, 124);
                $composer.V(1368464294);
                // The size row is added only when lastBackupTime is above 0.
                if (lastBackupTime.h() > 0L) {
                    SettingsRows.InfoRow("Size", BackupState.formatSize(BackupState.lastRestoreTime.h()), null, null, $composer, 6, 124);
                }
                $composer.q(false);
                // Text reflects BackupState.enabled; tapping the row runs ActionDispatcher2 with
                // code 9 and the context.
                String autoBackupStatus = ((Boolean) BackupState.enabled.getValue()).booleanValue() ? "On" : "Off";
                $composer.V(-1633490746);
                boolean changedDaily = $composer.i(this.fileStore) | $composer.i(this.context);
                Object rvDaily = $composer.L();
                if (changedDaily || rvDaily == empty) {
                    rvDaily = new ActionDispatcher2(this.fileStore, 9, this.context);
                    $composer.f0(rvDaily);
                }
                g5.a_2 dailyAction = (g5.a_2) rvDaily;
                $composer.q(false);
                SettingsRows.InfoRow("Daily backup", autoBackupStatus, null, dailyAction, $composer, 6, 92);
                SettingsRows.VerticalSpace(0, $composer);
                String label = this.backingUp ? "BACKING UP\u2026" : "BACK UP NOW";
                // Back-up needs both conditions: not loading and no backup already running.
                boolean enabled2 = !SettingsControls.getStateBoolean(this.loadingState) && !this.backingUp;
                $composer.V(-1746271574);
                boolean changedBackup = $composer.i(this.context) | $composer.i(this.fileStore);
                Object rvBackup = $composer.L();
                if (changedBackup || rvBackup == empty) {
                    rvBackup = new SettingsActionHandler(this.context, this.fileStore, this.statusMessage, 1);
                    $composer.f0(rvBackup);
                }
                g5.a_2 backupAction = (g5.a_2) rvBackup;
                $composer.q(false);
                SettingsControls.ActionButton(label, enabled2, backupAction, $composer, 0);
                float gap = 4;
                x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, gap));
                boolean enabled3 = !(Boolean) this.loadingState.getValue() && !this.backingUp;
                $composer.V(-1224400529);
                boolean z2 = $composer.i(this.scope) | $composer.i(this.backupManager);
                Object rv2 = $composer.L();
                if (z2 || rv2 == empty) {
                    // AssistantEffect also receives both state holders, but only scope and
                    // backupManager are checked for changes.
                    rv2 = new AssistantEffect(this.scope, this.loadingState, this.statusMessage, this.backupManager, this.restoreScopeState);
                    $composer.f0(rv2);
                }
                g5.a_2 restoreAction = (g5.a_2) rv2;
                $composer.q(false);
                SettingsControls.ActionButton("RESTORE FROM BACKUP", enabled3, restoreAction, $composer, 6);
                x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, gap));
                // A first tap arms the disconnect, a second one performs it
                String disconnectText = ((Boolean) this.disconnectArmed.getValue()).booleanValue() ? "TAP AGAIN TO DISCONNECT" : "DISCONNECT";
                // Unlike back-up and restore, disconnect stays enabled during a backup; only
                // loadingState turns it off.
                boolean connectEnabled = !(Boolean) this.loadingState.getValue();
                $composer.V(-1224400529);
                boolean changedScope = $composer.i(this.scope);
                boolean z3 = $composer.i(this.backupManager) | changedScope | $composer.i(this.fileStore) | $composer.i(this.context);
                Object rv3 = $composer.L();
                if (z3 || rv3 == empty) {
                    ToggleAction2 toggleAction22 = new ToggleAction2(this.scope, this.disconnectArmed, this.backupManager, this.fileStore, this.context, this.restoreScopeState, this.statusMessage);
                    $composer.f0(toggleAction22);
                    rv3 = toggleAction22;
                }
                g5.a_2 disconnectAction = (g5.a_2) rv3;
                $composer.q(false);
                SettingsControls.ActionButton(disconnectText, connectEnabled, disconnectAction, $composer, 0);
                $composer.q(false);
            }
            // Shown under whichever layout was drawn, after a 10-unit spacer, using the body style
            // and text colour from the ChatTheme locals.
            if (!p5.j.i0((String) this.statusMessage.getValue())) {
                x.b_2.b($composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10));
                String str = (String) this.statusMessage.getValue();
                $composer.V(-314287573);
                ChatTextStyles chatTextStyles = (ChatTextStyles) $composer.l(ChatTheme.localTextStyles);
                $composer.q(false);
                G0.K_2 body = chatTextStyles.bodyStyle;
                $composer.V(2143234154);
                ChatColors chatColors = (ChatColors) $composer.l(ChatTheme.localColors);
                $composer.q(false);
                Texts.StyledText(str, null, body, chatColors.textColor, 0.0F, null, 0, 0, null, $composer, 0, 498);
            }
        }
        return S4.p_2.a;
    }
}
