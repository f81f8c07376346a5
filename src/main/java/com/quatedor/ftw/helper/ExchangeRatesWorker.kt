/*
 * Runs the exchange-rate sync as a WorkManager coroutine job, passing this worker to
 * RatesSyncCoroutine and returning its Result.
 */
package com.quatedor.ftw.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.model.AppSettings
import kotlinx.coroutines.coroutineScope
import app.actions.RatesSyncCoroutine

class ExchangeRatesWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    val ratesStore = AppSettings(applicationContext)

    override suspend fun doWork(): Result {
        // coroutineScope waits for any child coroutines started inside sync before the Result is
        // returned.
        return coroutineScope { RatesSyncCoroutine(this@ExchangeRatesWorker).sync() }
    }
}
