/*
 * Waits 500 ms, then runs FinanceBackup's mirrorIfExist on the IO dispatcher and logs any
 * Throwable it raises as a warning instead of rethrowing it.
 */
package app.config

import android.content.Context

class BudgetMirror(private val context: Context) {

    suspend fun run() {
        kotlinx.coroutines.delay(500)
        try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                FinanceBackup(context).mirrorIfExist()
            }
        } catch (e: Throwable) {
            android.util.Log.w("BudgetStore", "Mirror to budget.json failed", e)
        }
    }
}
