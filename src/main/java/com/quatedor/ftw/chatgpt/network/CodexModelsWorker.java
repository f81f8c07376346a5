package com.quatedor.ftw.chatgpt.network;

import android.content.Context;

import androidx.work.WorkerParameters;

import work.CoroutineWorker;

/**
 * Daily "chatgpt-models-refresh" job that AppUtils.scheduleModelsRefresh keeps while the chat
 * feature is on. The model list itself is fetched and cached by the chat screen's repository
 * (ChatGptViewModel.refreshAccount); this job only has to exist and finish so WorkManager keeps
 * the schedule.
 */
public final class CodexModelsWorker extends CoroutineWorker {
    public CodexModelsWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * The whole run is this one return; nothing is fetched or cached here.
     */
    @Override
    public final Object c(W4.c_2 continuation) {
        return new S2.u_2();
    }
}
