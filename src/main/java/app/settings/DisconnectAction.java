/*
 * Runs as a coroutine body that signs the user out of backup. It blanks the stored refresh token,
 * account email and status text, zeroes the last-success and last-restored times and a counter,
 * and sets the saved state to idle with an empty message. After those writes it reloads the backup
 * state from the settings, schedules the daily backup again, clears the two UI flows and shows a
 * toast.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.actions.DeviceHelper;
import app.backup.BackupManager;
import app.backup.BackupState;
import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import app.model.AppSettings;
import app.backup.BackupScheduler;

import com.quatedor.ftw.backup.BackupWorker;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import runtime.Flow;
import runtime.SnapshotState;

/**
 * The five fields are the captured inputs; create copies them into each new instance.
 */
public final class DisconnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Flow connectedAccount;
    public final AppSettings backupState;
    public final BackupManager container;
    public final Flow statusText;

    public DisconnectAction(BackupManager backupManager, AppSettings appSettings, Context context, Flow flow, Flow flow2, Continuation continuation) {
        // Arity 2 matches the Function2 interface; the superclass keeps the continuation.
        super(2, continuation);
        this.container = backupManager;
        this.backupState = appSettings;
        this.context = context;
        this.connectedAccount = flow;
        this.statusText = flow2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so the copy differs from this instance only in its
        // continuation.
        return new DisconnectAction(this.container, this.backupState, this.context, this.connectedAccount, this.statusText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body straight through, so invoke always returns
        // Unit.
        DisconnectAction disconnectAction = (DisconnectAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        AppSettings appSettings = this.container.prefs;

        SharedPreferences.Editor editor = appSettings.sharedPreferences.edit();
        // Writing an empty string keeps the key present rather than removing it; the same holds
        // for the email and status keys below.
        editor.putString(appSettings.refreshTokenKey, "").apply();
        editor.apply();

        appSettings.saveState("idle");
        appSettings.saveMessage("");
        SharedPreferences preferences = appSettings.sharedPreferences;
        SharedPreferences.Editor editor1 = preferences.edit();
        editor1.putString(appSettings.accountEmailKey, "").apply();
        editor1.apply();
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString(appSettings.statusTextKey, "").apply();
        editor2.apply();
        SharedPreferences.Editor editor3 = preferences.edit();
        editor3.putLong(appSettings.lastSuccessAtKey, 0L).apply();
        editor3.apply();
        SharedPreferences.Editor editor4 = preferences.edit();
        editor4.putLong(appSettings.lastRestoredAtKey, 0L).apply();
        editor4.apply();
        appSettings.saveCounter(0);
        SnapshotState status = (SnapshotState) BackupState.backupStatus;
        // Runs only after every write above; apply updates the in-memory preferences at once, so a
        // reload from these preferences sees the cleared values before they reach disk.
        BackupState.loadPreferences(this.backupState);

        AtomicBoolean running = BackupWorker.running;

        Context context = this.context;

        BackupScheduler.scheduleDailyBackup(context);

        // Null and an empty string reset the shown account and status directly, without waiting
        // for anything to read the preferences back.
        this.connectedAccount.setValue(null);
        this.statusText.setValue("");
        DeviceHelper.showToast(context, "Disconnected. Backups in Drive were kept.");

        return Unit.INSTANCE;
    }
}
