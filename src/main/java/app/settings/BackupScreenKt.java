package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.backup.BackupManager;
import app.backup.BackupState;
import app.chat.ui.AssistantHelpers;
import app.habits.SettingsActionHandler;
import app.model.AppSettings;
import drive.auth.PlayServicesAvailability;
import drive.auth.PlayServicesPermission;

/**
 * The backup settings page (the router's DASHBOARD page) in its compiled composable form: the
 * Drive account and backup buttons (BackupScreenContent), whose Google sign-in result connects
 * Drive, and, once backups are listed, the list to restore from (BackupRestoreContent), which runs
 * onRestored after a restore.
 */
public final class BackupScreenKt {
    /**
     * This holds static composables only, so it is never instantiated.
     */
    private BackupScreenKt() {
    }

    public static void BackupScreen(AppSettings prefs, g5.a_2 onRestored, M.p_2 composer, int changed) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // The scope, the manager and six states are remembered together once, so they survive
        // recomposition. Their positions in the array are the indexes read below.
        composer.V(1849434622);
        Object remembered = composer.L();
        if (remembered == M.l_2.a) {
            // The manager gets the application context, so the remembered object keeps no
            // reference to the screen's activity context.
            remembered = new Object[]{r5.z_2.a(kotlinx.coroutines.Dispatchers.getMain()), new BackupManager(context.getApplicationContext()),
                    M.d_2.M(Boolean.FALSE, M.V_2.n), M.d_2.M("", M.V_2.n), M.d_2.M(null, M.V_2.n), M.d_2.M(Boolean.FALSE, M.V_2.n),
                    M.d_2.M(null, M.V_2.n), M.d_2.M(Boolean.FALSE, M.V_2.n)};
            composer.f0(remembered);
        }
        composer.q(false);
        Object[] kept = (Object[]) remembered;
        x5.e_2 scope = (x5.e_2) kept[0];
        BackupManager backupManager = (BackupManager) kept[1];
        M.b0_2 loading = (M.b0_2) kept[2];
        M.b0_2 status = (M.b0_2) kept[3];
        M.b0_2 backups = (M.b0_2) kept[4];
        c.g_2 signInLauncher = AssistantHelpers.rememberActivityLauncher(new contracts.ActivityResultContract(6),
                new SettingsActionHandler(scope, status, loading, backupManager, prefs, context), composer);
        // Only the exact value "running" counts as backing up. Any other value, including null,
        // counts as idle.
        boolean backingUp = "running".equals(BackupState.backupStatus.getValue());
        // Once no backup runs, the backup state is read again and its message shown (SessionValueLoader).
        runtime.ComposeUpdater.launchEffect(composer, new SessionValueLoader(backingUp, prefs, status, null), backingUp);
        // Without Google Play services Drive backup can't run: its notice shows instead.
        if (PlayServicesAvailability.INSTANCE.isGooglePlayServicesAvailable(context, PlayServicesPermission.VERSION_CODE) != 0) {
            ComposableSingletons.driveBackupNoticeLambda.j(composer, 0);
            return;
        }
        // kept[5] goes to the content, while kept[6] and kept[7] go to the restore list.
        new BackupScreenContent(scope, backupManager, signInLauncher, prefs, context, backingUp, loading, status, backups, (M.b0_2) kept[5]).j(composer, 0);
        List entries = (List) backups.getValue();
        // The restore list appears once a listing has stored a non-null list. An empty list still
        // shows it.
        if (entries != null) {
            new BackupRestoreContent(entries, scope, backupManager, context, onRestored, prefs, (M.b0_2) kept[6], (M.b0_2) kept[7], status).j(composer, 0);
        }
    }
}
