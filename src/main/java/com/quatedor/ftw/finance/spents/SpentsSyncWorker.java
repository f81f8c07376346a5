package com.quatedor.ftw.finance.spents;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.backup3.FinanceBackupSync;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Brings the spents database in line with the week files of the finance folder. Input "mode" =
 * "rebuild" clears the stored spends first and imports every file again; otherwise only changed
 * or removed week files are reconciled.
 */
public final class SpentsSyncWorker extends Worker {
    public SpentsSyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        FinanceBackupSync sync = new FinanceBackupSync(getApplicationContext());
        // A missing or different mode reconciles instead of rebuilding.
        boolean rebuild = "rebuild".equals(getInputData().getString("mode"));
        try {
            // Worker runs doWork on a background thread, so blocking on the sync is allowed here.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> rebuild ? sync.syncAll(continuation) : sync.reconcileFolder(continuation));
            return Result.success();
        } catch (Exception e) {
            // Failure rather than retry: a failed sync is not run again by WorkManager. Only
            // Exceptions are caught; Errors propagate.
            return Result.failure();
        }
    }
}
