/*
 * Fetches rates on the IO dispatcher and, when the result is non-empty, stores the rates and then
 * the refresh time before reporting success. An empty result or any exception asks WorkManager to
 * retry, so nothing is saved.
 */
package app.actions

import com.quatedor.ftw.helper.ExchangeRatesWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the exchange rates and stores them together with the refresh time. */
internal class RatesSyncCoroutine(private val worker: ExchangeRatesWorker) {
    suspend fun sync(): androidx.work.ListenableWorker.Result =
        try {
            val response = withContext(Dispatchers.IO) { worker.fetchRates() }
            if (response.isNotEmpty()) {
                worker.ratesStore.saveRates(response)
                // The timestamp is taken only after saveRates returns, so a failed save leaves the
                // previous refresh time in place.
                worker.ratesStore.saveLastRefresh(System.currentTimeMillis())
                androidx.work.ListenableWorker.Result.success()
            } else {
                androidx.work.ListenableWorker.Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            androidx.work.ListenableWorker.Result.retry()
        }
}
