/*
 * One class serves several callback interfaces, and kind and target decide what each call does.
 * Each method casts target to the type it needs, so a handler has to be built with a target that
 * fits the methods it will receive. Method a creates a database helper for a Context, and b hands
 * a service, wrapped by D5.a_2.e, to a callback. Method c removes one observer from a shared list
 * under a lock, and d forwards content from an input method to the target. Method h handles
 * results for onboarding sign-in, a SettingsFragment permission, a money-log folder pick and
 * Health Connect permissions.
 */
package app.filter;

import H1.c0_2;

import M.b0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.a0_2;

import app.actions.DeviceHelper;
import app.actions.HealthConnectHelper;
import app.currency.ReminderScheduler;
import app.finance.AdoptFailure;
import app.finance.AdoptResult;
import app.finance.AdoptSuccess;
import app.finance.MoneyLogStorage;
import app.finance.MoneyLogSyncTask;
import app.model.AppSettings;

import com.quatedor.ftw.finance.MoneyLogDirectoryPickerActivity;
import com.quatedor.ftw.helper.HealthPermissionActivity;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import com.quatedor.ftw.ui.SettingsFragment;

import d4.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.usage.x_2;

import app.ui.views.Q_2;

import app.concurrency.z_2;

public final class ResultHandler implements e.b_2, n1.c_2, J2.e_2, d2.e_2 {
    /**
     * Chooses the branch in h: 0, 2, 6 and 10 have their own handling, and every other value
     * reaches the Health Connect branch.
     */
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public J2.f a(J2.d_2 configuration) {
        // Here target has to be a Context. A null or empty database name is rejected before the
        // helper is built, and both boolean arguments are passed as true.
        Context context = (Context) target;
        J2.c_2 callback = configuration.c;
        h5.i.e(callback, "callback");
        String name = configuration.b;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new K2.h_2(context, name, callback, true, true);
    }

    @Override
    public void b(IInterface service, t_2 callback) throws RemoteException {
        ((D5.a_2) target).getClass();
        callback.m(D5.a_2.e(service));
    }

    public void c() {
        h5.j observer = (h5.j) target;
        // The read and the reassignment of W.p_2.g both happen under the W.p_2.b lock, and a new
        // list is assigned instead of the old one being changed.
        synchronized (W.p_2.b) {
            Iterable observers = (List) W.p_2.g;
            h5.i.e(observers, "<this>");
            ArrayList list = new ArrayList<>(T4.q_2.Q(observers, 10));
            // Copies the observers, leaving out only the first one equal to this observer.
            int removed = 0;
            for (Object o : observers) {
                int keep = 1;
                // Once removed is 1, every later match is kept; for example [a, b, a] with
                // observer a becomes [b, a].
                if (removed == 0 && h5.i.a(o, observer)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    list.add(o);
                }
            }
            W.p_2.g = list;
        }
    }

    public boolean d(w1.h_2 inputContentInfo, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up, when bit 0 of flags is set, a() on the content info runs first. If it
        // throws, the content is refused and false is returned without reaching the target.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((w1.g_2) inputContentInfo.i_2).a();
            } catch (Exception e1) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e1);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((w1.g_2) inputContentInfo.i_2).d();
            // A caller's bundle is copied rather than written into, and a new one is made for
            // null, before the content info is added under the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        w1.g_2 contentInfo;
        ClipData data = new ClipData(((w1.g_2) inputContentInfo.i_2).c(), new ClipData.Item((contentInfo = (w1.g_2) inputContentInfo.i_2).e()));
        r1.d_2 builder;
        // API 31 and up builds the payload with C2.c_2; older levels fill an r1.e_2 directly. Both
        // receive the clip and the value 2.
        if (sdkInt >= 31) {
            builder = new C2.c_2(data, 2);
        } else {
            r1.e_2 legacyBuilder = new r1.e_2();
            builder = legacyBuilder;
            legacyBuilder.j = data;
            legacyBuilder.k = 2;
        }
        builder.e(contentInfo.b());
        builder.c(bundle);
        r1.g_2 payload = builder.a();
        // Returns true only when Q_2.h gives back null for the payload; target has to be an x_2
        // here.
        return Q_2.h((x_2) target, payload) == null;
    }

    @Override
    public final void h(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    e.a_2 result = (e.a_2) obj;
                    int i = OnboardingActivity.initialValue;
                    h5.i.e(result, "result");
                    OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                    // -1 is Activity.RESULT_OK. Any other code resets the UI state through
                    // copy$default with false and an empty string. RESULT_OK launches
                    // GoogleSignInCoroutine in the scope obtained from a0_2.g for the activity.
                    if (result.i_2 != -1) {
                        onboardingActivity.setUiState(OnboardingUiState.copy$default(onboardingActivity.getUiState(), false, "", 9));
                    } else {
                        z_2.v(a0_2.g(onboardingActivity), null, null, new GoogleSignInCoroutine(onboardingActivity, result, null), 3);
                    }
                    return;
                }
            case 2:
                {
                    Boolean granted = (Boolean) obj;
                    h5.i.e(granted, "granted");
                    boolean booleanValue = granted;
                    SettingsFragment fragment = (SettingsFragment) target;
                    if (booleanValue) {
                        AppSettings prefs = fragment.prefs;
                        // If prefs is unset, h5.i.j is called and null is thrown, so this branch
                        // never goes on without prefs.
                        if (prefs == null) {
                            h5.i.j("prefs");
                            throw null;
                        }
                        prefs.setPermissionGranted(true);
                        // After a grant, the flag is saved before reminders are scheduled and the
                        // toast is shown; a denial only shows a different string resource.
                        ReminderScheduler.schedule(fragment.K());
                        DeviceHelper.showToast(fragment.K(), fragment.K().getResources().getString(2131820639));
                    } else {
                        DeviceHelper.showToast(fragment.K(), fragment.K().getResources().getString(2131820638));
                    }
                    return;
                }
            case 6:
                {
                    ((g5.c_2) ((b0_2) target).getValue()).k(obj);
                    return;
                }
            case 10:
                {
                    Uri uri = (Uri) obj;
                    int i = MoneyLogDirectoryPickerActivity.$stable;
                    Log.i("FTW-ROOT", "result uri=" + uri);
                    MoneyLogDirectoryPickerActivity activity = (MoneyLogDirectoryPickerActivity) target;
                    // A null uri counts as a cancelled pick: a toast is shown and the activity
                    // finishes.
                    if (uri == null) {
                        DeviceHelper.showToast(activity, "Folder selection canceled");
                        activity.finish();
                    } else {
                        AdoptResult adoptResult = MoneyLogStorage.adoptDirectory(activity, uri);
                        // On success the description is shown and MoneyLogSyncTask starts on
                        // MoneyLogStorage.scope with the application context. On failure the
                        // message is logged and shown. Any other AdoptResult type throws B3.c_2.
                        // Both handled outcomes finish the activity afterwards.
                        if (adoptResult instanceof AdoptSuccess) {
                            DeviceHelper.showToast(activity, MoneyLogStorage.describe((AdoptSuccess) adoptResult));
                            Context applicationContext = activity.getApplicationContext();
                            MoneyLogSyncTask syncTask = new MoneyLogSyncTask(applicationContext, null);
                            z_2.v(MoneyLogStorage.scope, null, null, syncTask, 3);
                        } else {
                            if (!(adoptResult instanceof AdoptFailure)) {
                                throw new B3.c_2();
                            }
                            String message = ((AdoptFailure) adoptResult).message;
                            Log.e("FTW-ROOT", "adopt failed: ".concat(message));
                            DeviceHelper.showToast(activity, message);
                        }
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    Set granted = (Set) obj;
                    int i = HealthPermissionActivity.COMPANION;
                    h5.i.e(granted, "granted");
                    HealthPermissionActivity activity = (HealthPermissionActivity) target;
                    T4.p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("com.example.ftw", 0);
                    h5.i.d(sharedPreferences, "getSharedPreferences(...)");
                    Set required = HealthConnectHelper.requiredPermissions;
                    // Steps are turned on only when the granted set contains every permission in
                    // HealthConnectHelper.requiredPermissions. A partial set counts as denied and
                    // is logged together with the required set.
                    if (granted.containsAll((Collection) required)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("GLANCE_SHOW_STEPS", true).apply();
                        editor.apply();
                        DeviceHelper.showToast(activity, "Steps enabled");
                    } else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("GLANCE_SHOW_STEPS", false).apply();
                        editor.apply();
                        Log.w("HealthPerm", "granted=" + granted + " required=" + required);
                        DeviceHelper.showToast(activity, "Health Connect permission denied (got: " + granted + ")");
                    }
                    // The activity finishes in both outcomes, after the preference is written.
                    activity.finish();
                    return;
                }
        }
    }

    @Override
    public void onCancel() {
        ((c0_2) target).a();
    }

    /**
     * Sets kind to 4 and keeps the function, cast to h5.j, as target; c later removes this same
     * object from the observer list.
     */
    public ResultHandler(g5.e_2 function) {
        kind = 4;
        target = (h5.j) function;
    }
}
