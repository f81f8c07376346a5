/*
 * A one-argument handler with four behaviours, set by the constructor that built it; each
 * constructor sets branch itself and fills the shared slots with different types. Branch 0
 * launches a widget update for a text, and branch 1 handles an activity result. Branch 2 attaches
 * a resume observer to a lifecycle owner, and branch 3 acts on a chosen menu number. Since branch
 * is final and set only in the constructors, each cast in k matches the type stored for its
 * branch.
 */
package app.habits;

import android.content.Context;
import android.content.SharedPreferences;
import app.backup.BackupManager;
import app.chat.stream.DisposeEffect;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.DriveConnectFlow;
import app.settings.ResumeRefreshObserver;
import app.taskplanner.TaskPlanner;
import app.taskplanner.TaskRepository;

public final class SettingsActionHandler implements g5.c_2 {
    public final Context context;
    public final M.b0_2 primaryState;
    public final int branch;
    /**
     * Holds the TaskPlanner for branch 0, the BackupManager for 1, the AppSettings for 2 and the
     * view model for 3.
     */
    public final Object dependency;
    public final M.b0_2 secondaryState;
    /**
     * Holds a coroutine scope for branches 0 and 1, a lifecycle owner for 2 and the AppSettings
     * for 3.
     */
    public final Object scopeOrPrefs;
    /**
     * Holds the TaskRepository for branch 0, the AppSettings for 1 and a third state for 2 and 3.
     */
    public final Object extra;

    public SettingsActionHandler(androidx.lifecycle.w_2 owner, AppSettings appSettings, Context context, M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3) {
        this.branch = 2;
        this.scopeOrPrefs = owner;
        this.dependency = appSettings;
        this.context = context;
        this.primaryState = flow;
        this.secondaryState = flow2;
        this.extra = flow3;
    }

    public SettingsActionHandler(x5.e_2 scope, M.b0_2 flow, M.b0_2 flow2, BackupManager backupManager, AppSettings appSettings, Context context) {
        this.branch = 1;
        this.scopeOrPrefs = scope;
        this.primaryState = flow;
        this.secondaryState = flow2;
        this.dependency = backupManager;
        this.extra = appSettings;
        this.context = context;
    }

    public SettingsActionHandler(r5.x_2 coroutineScope, TaskPlanner taskPlanner, Context context, M.b0_2 flow, TaskRepository taskRepository, M.b0_2 flow2) {
        this.branch = 0;
        this.scopeOrPrefs = coroutineScope;
        this.dependency = taskPlanner;
        this.context = context;
        this.primaryState = flow;
        this.extra = taskRepository;
        this.secondaryState = flow2;
    }

    public SettingsActionHandler(AppSettings appSettings, Context context, AppDrawerViewModel appDrawerViewModel, M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3) {
        this.branch = 3;
        this.scopeOrPrefs = appSettings;
        this.context = context;
        this.dependency = appDrawerViewModel;
        this.primaryState = flow;
        this.secondaryState = flow2;
        this.extra = flow3;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                h5.i.e(str, "text");
                r5.x_2 coroutineScope = (r5.x_2) this.scopeOrPrefs;
                // The text and all constructor data go to WidgetUpdateRunner, and k returns the
                // unit value right after handing it to r5.z_2.v.
                r5.z_2.v(coroutineScope, null, null, new WidgetUpdateRunner(str, (TaskPlanner) this.dependency, this.context, this.primaryState, (TaskRepository) this.extra, this.secondaryState, null), 3);
                return S4.p_2.a;
            case 1:
                e.a_2 activityResult = (e.a_2) obj;
                h5.i.e(activityResult, "result");
                int i = activityResult.i_2;
                M.b0_2 flow2 = this.primaryState;
                // A code of -1 starts DriveConnectFlow with the whole result. Any other code, such
                // as 0, empties the primary state and passes the secondary state with false to
                // T1.G_2.b.
                if (i == -1) {
                    r5.z_2.v((x5.e_2) this.scopeOrPrefs, null, null, new DriveConnectFlow((BackupManager) this.dependency, activityResult, (AppSettings) this.extra, this.context, flow2, this.secondaryState, null), 3);
                } else {
                    flow2.setValue("");
                    T1.G_2.b(this.secondaryState, false);
                }
                return S4.p_2.a;
            case 2:
                h5.i.e((M.H_2) obj, "$this$DisposableEffect");
                ResumeRefreshObserver resumeRefreshObserver = new ResumeRefreshObserver((AppSettings) this.dependency, this.context, this.primaryState, this.secondaryState, (M.b0_2) this.extra);
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) this.scopeOrPrefs;
                // The observer is added to owner.g(). The returned DisposeEffect gets the same
                // owner and observer, with selector 7.
                owner.g().a(resumeRefreshObserver);
                return new DisposeEffect(owner, 7, resumeRefreshObserver);
            default:
                int intValue = ((Integer) obj).intValue();
                Context context = this.context;
                AppDrawerViewModel appDrawerViewModel = (AppDrawerViewModel) this.dependency;
                // Values 1, 2 and 3 call openPanel with 8388611, 17 and 8388613 and set matching
                // labels. Other nonzero values skip both but still set extra to false, and 0 takes
                // the toggle path.
                if (intValue != 0) {
                    M.b0_2 flow3 = this.secondaryState;
                    if (intValue == 1) {
                        appDrawerViewModel.openPanel(8388611);
                        flow3.setValue(context.getString(2131820735));
                    } else if (intValue == 2) {
                        appDrawerViewModel.openPanel(17);
                        flow3.setValue(context.getString(2131820652));
                    } else if (intValue == 3) {
                        appDrawerViewModel.openPanel(8388613);
                        flow3.setValue(context.getString(2131820933));
                    }
                } else {
                    AppSettings appSettings = (AppSettings) this.scopeOrPrefs;
                    String str2 = appSettings.toggleKey;
                    SharedPreferences preferences = appSettings.preferences;
                    // The stored flag defaults to true, so the first toggle with no stored value
                    // writes false.
                    boolean z = !preferences.getBoolean(str2, true);
                    SharedPreferences.Editor editor = preferences.edit();
                    String str3 = appSettings.toggleKey;
                    androidx.health.platform.client.proto.Y_2.z(editor, str3, z);
                    // The label comes from reading the flag back after the write, not from z.
                    this.primaryState.setValue(context.getString(preferences.getBoolean(str3, true) ? 2131820616 : 2131820615));
                    appDrawerViewModel.openPanel(appSettings.getPanelGravity());
                }
                // Only nonzero values set the extra state to false; the toggle path leaves it as
                // it was.
                if (intValue != 0) {
                    ((M.b0_2) this.extra).setValue(Boolean.FALSE);
                }
                return S4.p_2.a;
        }
    }
}
