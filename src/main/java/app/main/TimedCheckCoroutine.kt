package app.main

import app.finance.MonthlyReport
import app.reports.ReportGenerator
import com.quatedor.ftw.MainActivity

suspend fun timedCheckCoroutine(activity:MainActivity):MonthlyReport?{
    // Null means there is no monthly report to show for the current time.
    return ReportGenerator(activity).generate(System.currentTimeMillis())
}
