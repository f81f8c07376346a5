/*
 * Runs one settings action, chosen by kind: toggling the status bar (0), starting a manual backup
 * (1), opening the savings amount dialog (2), picking the month start day (3) or flipping the
 * quick toggle (any other). All branches share context, settings and one state holder. The state
 * holder receives the new summary text or, for the backup, an empty string. Two constructors take
 * kind as their last argument and differ only in argument order; the third always builds kind 2.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.actions.DeviceHelper;
import app.backup.BackupState;
import app.chat.ui.AmountFormat;
import app.chat.ui.FtwRootHelper;
import app.model.AppSettings;
import com.quatedor.ftw.backup.BackupWorker;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsActionHandler implements g5.Function0 {
    public final int kind;
    public final Context context;
    public final AppSettings settings;
    public final M.b0_2 state;

    public SettingsActionHandler(Context context, AppSettings appSettings, M.b0_2 flow, int i) {
        this.kind = i;
        this.context = context;
        this.settings = appSettings;
        this.state = flow;
    }

    public SettingsActionHandler(AppSettings appSettings, M.b0_2 flow, Context context) {
        this.kind = 2;
        this.settings = appSettings;
        this.state = flow;
        this.context = context;
    }

    public SettingsActionHandler(AppSettings appSettings, Context context, M.b0_2 flow, int i) {
        this.kind = i;
        this.settings = appSettings;
        this.context = context;
        this.state = flow;
    }

    @Override // g5.Function0
    public final Object invoke() {
        S4.Unit unit = S4.Unit.INSTANCE;
        M.b0_2 flow = this.state;
        Context context = this.context;
        AppSettings appSettings = this.settings;
        switch (this.kind) {
            case 0:
                // The new value is the negation of what showStatusBar() returns now. The summary
                // and the window code below call showStatusBar() again after the write, so they
                // follow the stored value.
                boolean enabled = !appSettings.showStatusBar();
                android.content.SharedPreferences.Editor edit = appSettings.prefs.edit();
                edit.putBoolean(appSettings.showStatusBarKey, enabled).apply();
                edit.apply();
                String summary = context.getString(appSettings.showStatusBar() ? 2131820912 : 2131820908);
                h5.Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
                flow.setValue(summary);
                // With a non-Activity context, only the preference and the summary change; the
                // window is left as it is.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    if (appSettings.showStatusBar()) {
                        // API 30 and later use the window's insets controller, which may be null,
                        // to show or hide the status bars. Older versions instead set a system UI
                        // visibility flag value on the decor view.
                        if (android.os.Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                            if (insetsController != null) {
                                insetsController.show(WindowInsets.Type.statusBars());
                            }
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                        }
                    } else if (android.os.Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController hideController = activity.getWindow().getInsetsController();
                        if (hideController != null) {
                            hideController.hide(WindowInsets.Type.statusBars());
                        }
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(2052);
                    }
                }
                return unit;
            case 1:
                AtomicBoolean running = BackupWorker.running;
                Context applicationContext = context.getApplicationContext();
                h5.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                S2.I_2 workManager = T2.u_2.f(applicationContext);
                S2.J_2 requestBuilder = new S2.y_2(BackupWorker.class);
                S2.h_2 dataBuilder = new S2.h_2(0);
                // The request's input data holds a single entry: source set to manual.
                S4.Pair pair = new S4.Pair("source", "manual");
                dataBuilder.c((String) pair.i_2, (String) pair.j);
                S2.j data = dataBuilder.b();
                requestBuilder.c.e = data;
                Object lock = c3.e_2.b;
                requestBuilder.c.j_2 = new S2.d_2(new c3.e_2(null), 2, false, false, false, false, -1L, -1L, T4.o_2.D0(new LinkedHashSet()));
                // The built request is handed to the work manager under the fixed name
                // BACKUP_ONESHOT, after 30 seconds are passed to d.
                workManager.b("BACKUP_ONESHOT", 2, (S2.z_2) ((S2.y_2) requestBuilder.d(30L, TimeUnit.SECONDS)).a());
                // The state holder is cleared to an empty string and a toast is shown. BackupState
                // then reloads its preferences from settings.
                flow.setValue("");
                DeviceHelper.showToast(context, "Backing up in the background");
                M.i0_2 lastMessage = BackupState.lastMessage;
                BackupState.loadPreferences(appSettings);
                return unit;
            case 2:
                // The dialog opens with 0.0 as its starting amount. Its callback is a
                // SpendRecorder built with kind 0 and the same settings and state holder.
                AmountFormat.showAmountDialog(context, "Add savings", 0.0d, new SpendRecorder(appSettings, flow, 0));
                return unit;
            case 3:
                float density = context.getResources().getDisplayMetrics().density;
                android.widget.NumberPicker numberPicker = new android.widget.NumberPicker(context);
                numberPicker.setMinValue(1);
                numberPicker.setMaxValue(28);
                // The stored day defaults to 5 when absent and is clamped to the picker's 1 to 28
                // range. So a stored 31 shows as 28, and a stored 0 shows as 1.
                numberPicker.setValue(FtwRootHelper.clampInt(appSettings.prefs.getInt(appSettings.monthStartDayKey, 5), 1, 28));
                numberPicker.setWrapSelectorWheel(true);
                android.widget.LinearLayout linearLayout = new android.widget.LinearLayout(context);
                linearLayout.setOrientation(1);
                // Padding values are converted using the display density. At density 2.5 the sides
                // get 50 px and the top gets 30 px; the int cast truncates any fraction.
                int horizontalPadding = (int) (20 * density);
                linearLayout.setPadding(horizontalPadding, (int) (12 * density), horizontalPadding, 0);
                linearLayout.addView(numberPicker);
                G5.n_2 dialogBuilder = new G5.n_2(context);
                String title = context.getString(2131820633);
                h.b_2 params = (h.b_2) dialogBuilder.j;
                params.d = title;
                params.p = linearLayout;
                // The listener receives the picker, settings, context and state holder. It is
                // attached together with a button label loaded from resources.
                BudgetDialogClickListener budgetDialogClickListener = new BudgetDialogClickListener(appSettings, numberPicker, context, flow);
                params.g = params.a.getText(2131820644);
                params.h = budgetDialogClickListener;
                dialogBuilder.m();
                dialogBuilder.n();
                return unit;
            default:
                String str = appSettings.quickToggleKey;
                android.content.SharedPreferences sharedPreferences = appSettings.prefs;
                // An absent key counts as true, so the first tap stores false. The summary then
                // re-reads the key with the same default.
                appSettings.setQuickToggle(!sharedPreferences.getBoolean(str, true));
                String toggleSummary = context.getString(sharedPreferences.getBoolean(appSettings.quickToggleKey, true) ? 2131820912 : 2131820908);
                h5.Intrinsics.checkNotNullExpressionValue(toggleSummary, "getString(...)");
                flow.setValue(toggleSummary);
                return unit;
        }
    }
}
