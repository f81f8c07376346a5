/*
 * Builds three navigation rows in a fixed order: Setup, Backup and System, with a divider after
 * each of the first two. The Backup summary comes from a Play services check and the BackupState
 * values. Each click handler is reused from composer.L() and rebuilt only when composer.g reports
 * that the captured callback changed, or when L() returns M.l_2.a. Setup wraps onSetupClick in a
 * ForwardingAction. Backup and System both wrap the same onRowClick in a SetFlagAction and differ
 * only in the int they pass, 6 or 7.
 */
package app.settings;

import android.content.Context;

import app.backup.BackupState;
import app.chat.ui.CloseUtils;
import app.filter.ForwardingAction;
import app.habits.SetFlagAction;
import app.launcher.search.AppUtils;

public final class BackupStatusContent implements g5.e_2 {
    public final String setupSummary;
    public final g5.a_2 onSetupClick;
    public final Context context;
    public final g5.c_2 onRowClick;
    public final String systemSummary;

    public BackupStatusContent(String setupSummary, g5.a_2 onSetupClick, Context context, g5.c_2 onRowClick, String systemSummary) {
        this.setupSummary = setupSummary;
        this.onSetupClick = onSetupClick;
        this.context = context;
        this.onRowClick = onRowClick;
        this.systemSummary = systemSummary;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String str;
        String str2;
        M.p_2 composer = (M.p_2) obj;
        // If the low two bits of the int are 2 and composer.C() is true, only composer.Q() runs
        // and no row is built. For example, 6 & 3 is 2, so a value of 6 takes this path when C()
        // holds.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.C()) {
            composer.Q();
        } else {
            String str3 = this.setupSummary;
            composer.V(5004770);
            boolean setupChanged = composer.g(this.onSetupClick);
            Object setupAction = composer.L();
            // On the first pass L() yields the M.l_2.a sentinel, so a wrapper is always created
            // then. After that it is replaced only when onSetupClick changes.
            if (setupChanged || setupAction == M.l_2.a) {
                setupAction = new ForwardingAction(18, this.onSetupClick);
                composer.f0(setupAction);
            }
            composer.q(false);
            CloseUtils.NavigationRow("Setup", str3, (g5.a_2) setupAction, null, composer, 6);
            CloseUtils.InsetDivider(0, composer);
            // Play services availability is checked once and then cached
            boolean available = playservices.PlayServicesCache.available;
            // Only a positive result is cached. If the check fails, it runs again on every pass
            // until it succeeds once.
            if (!available) {
                // Availability counts as true only when the check returns exactly 0.
                available = j3.d_2.c.b(this.context.getApplicationContext(), j3.e_2.a) == 0;
                if (available) {
                    playservices.PlayServicesCache.available = true;
                }
            }
            // The first matching case wins. Missing Play services hides every backup state. After
            // that come the lastMessage test, then status "running", then "error", then a zero
            // backup time. So a status of "error" shows "Last backup failed" even when a backup
            // time is stored.
            if (!available) {
                str = "Needs Google Play services";
            } else if (p5.j.i0((String) BackupState.lastMessage.getValue())) {
                str = "Not connected";
            } else if (h5.i.a((String) BackupState.backupStatus.getValue(), "running")) {
                str = "Backing up…";
            } else {
                if (h5.i.a((String) BackupState.backupStatus.getValue(), "error")) {
                    str = "Last backup failed";
                } else if (BackupState.lastBackupTime.h() == 0L) {
                    str = "Connected · never backed up";
                } else {
                    str = androidx.health.platform.client.proto.Y_2.l("Last backup ", BackupState.formatAge(BackupState.lastBackupTime.h()));
                }
            }
            composer.V(5004770);
            boolean backupChanged = composer.g(this.onRowClick);
            Object backupAction = composer.L();
            // This uses the same reuse rule as the Setup row, keyed on onRowClick, so a new
            // callback rebuilds both the Backup and the System wrappers.
            if (backupChanged || backupAction == M.l_2.a) {
                backupAction = new SetFlagAction(this.onRowClick, 6);
                composer.f0(backupAction);
            }
            g5.a_2 lambda = (g5.a_2) backupAction;
            composer.q(false);
            CloseUtils.NavigationRow("Backup", str, lambda, null, composer, 6);
            CloseUtils.InsetDivider(0, composer);
            str2 = this.systemSummary;
            composer.V(5004770);
            boolean systemChanged = composer.g(this.onRowClick);
            Object systemAction = composer.L();
            if (systemChanged || systemAction == M.l_2.a) {
                systemAction = new SetFlagAction(this.onRowClick, 7);
                composer.f0(systemAction);
            }
            g5.a_2 lambda2 = (g5.a_2) systemAction;
            composer.q(false);
            // System is the last row, so no divider follows it.
            CloseUtils.NavigationRow("System", str2, lambda2, null, composer, 6);
        }
        return S4.p_2.a;
    }
}
