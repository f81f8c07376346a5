package app.report

import android.content.Context
import app.chat.ui.FtwRootHelper
import app.currency.ReportMonth
import app.currency.ReportResult
import app.currency.TableCellSanitizer
import com.quatedor.ftw.finance.spents.SpentsDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Writes the monthly spend report: a Markdown file in the FTW root's finance/reports folder with
 * the month's debit total, its totals per category and its top merchants, read from the spents
 * database.
 */
class ReportGenerator(context: Context) {
    /**
     * Keeps the application context so a passed Activity is not held, falling back to the given
     * context when that is null.
     */
    private val context: Context = context.applicationContext ?: context

    /** The calendar month before the one holding [now]: the month a report on the 1st is about. */
    fun monthFor(now: Long): ReportMonth {
        // The day is set to 1 before stepping back, so start is always a first of the month. For
        // example, 15 March 2024 gives 2024-02-01 to 2024-02-29.
        val start = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -1)
        }
        val end = (start.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        // Locale.US keeps digits and month names stable for ids and file names; only the title
        // uses the device locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return ReportMonth(
            SimpleDateFormat("yyyy-MM", Locale.US).format(start.time),
            SimpleDateFormat("MMMM-yyyy", Locale.US).format(start.time).lowercase(Locale.US),
            SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(start.time),
            day.format(start.time),
            day.format(end.time),
        )
    }

    /** The report of the month before [now]; 0 means the current time. */
    suspend fun generateAt(now: Long): ReportResult? =
        generateReport(monthFor(if (now == 0L) System.currentTimeMillis() else now))

    suspend fun generate(month: ReportMonth): ReportResult? = generateReport(month)

    /**
     * The launch check: from 09:00 on the 1st (the monthly alarm's time) to the day's end, the
     * report of the month before [now] when it was not written yet; null otherwise.
     */
    suspend fun generate(now: Long): ReportResult? {
        val at = Calendar.getInstance().apply { timeInMillis = now }
        if (at.get(Calendar.DAY_OF_MONTH) != 1 || at.get(Calendar.HOUR_OF_DAY) < 9) return null
        val month = monthFor(now)
        val reports = FtwRootHelper.findChildFile(context, "finance")?.findFile("reports")
        // An existing report file means the month is done, so relaunches on the 1st do not rewrite
        // it.
        if (reports?.findFile("spending-report-" + month.idName + ".md") != null) return null
        return generateReport(month)
    }

    /** Null when there is no FTW root folder to write to. */
    suspend fun generateReport(month: ReportMonth?): ReportResult? {
        val target = month ?: monthFor(System.currentTimeMillis())
        val dao = SpentsDatabase.MIGRATIONS.getDatabase(context).fileStateDao()
        val categories = dao.categoryTotals(target.startDay, target.endDay)
        val merchants = dao.merchantTotals(target.startDay, target.endDay)
        val cell = TableCellSanitizer(this, 0)
        val text = StringBuilder()
        text.append("# Spending report: ").append(target.title).append("\n\n")
        text.append("Period: ").append(target.startDay).append(" to ").append(target.endDay).append("\n\n")
        // The total is the sum of the category rows, so it matches that table even though
        // merchants are cut to ten.
        text.append("Total spent: ").append(amount(categories.sumOf { it.total })).append("\n\n")
        text.append("## By category\n\n| Category | Amount |\n| --- | ---: |\n")
        for (row in categories) {
            text.append("| ").append(cell.invoke(row.category.ifBlank { "Uncategorised" })).append(" | ").append(amount(row.total)).append(" |\n")
        }
        text.append("\n## Top merchants\n\n| Merchant | Amount |\n| --- | ---: |\n")
        for (row in merchants.take(10)) {
            text.append("| ").append(cell.invoke(row.merchant.ifBlank { "Unknown" })).append(" | ").append(amount(row.total)).append(" |\n")
        }
        val finance = FtwRootHelper.findChildFile(context, "finance") ?: return null
        val reports = finance.findFile("reports") ?: finance.createDirectory("reports") ?: return null
        val fileName = "spending-report-" + target.idName + ".md"
        // An existing file is reused and "wt" truncates it, so regenerating replaces the report
        // instead of appending to it.
        val file = reports.findFile(fileName) ?: FtwRootHelper.createFile(reports, "text/markdown", fileName) ?: return null
        context.contentResolver.openOutputStream(file.uri, "wt")?.use { it.write(text.toString().toByteArray(Charsets.UTF_8)) }
            ?: return null
        return ReportResult(target, file.uri, fileName)
    }

    /**
     * Grouped with two decimals and US separators: 1234.5 becomes "1,234.50".
     */
    private fun amount(value: Double): String = String.format(Locale.US, "%,.2f", value)
}
