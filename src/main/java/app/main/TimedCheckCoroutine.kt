/*
 * Builds the monthly report for the current time. A null result means the caller shows nothing.
 */
package app.main

import app.currency.ReportResult as MonthlyReport
import app.report.ReportGenerator
import com.quatedor.ftw.MainActivity

suspend fun timedCheckCoroutine(activity:MainActivity):MonthlyReport?{
    return ReportGenerator(activity).generate(System.currentTimeMillis())
}
