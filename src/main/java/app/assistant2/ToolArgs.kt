package app.assistant2

import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Tool arguments must hold exactly the listed keys (the tool schemas are strict: every key is sent,
 * optional ones as null): an extra key is unknown_argument, a missing one missing_argument.
 */
fun JSONObject.requireArguments(vararg keys: String) {
    val allowed = keys.toSet()
    // Extra keys are checked first, so a call with both an extra and a missing key reports the
    // extra one.
    for (key in keys()) {
        if (key !in allowed) throw ToolException("unknown_argument", "Unknown argument: $key.")
    }
    for (key in keys) {
        // has() is true for a key holding JSON null, so an optional argument sent as null counts
        // as present.
        if (!has(key)) throw ToolException("missing_argument", "Missing argument: $key.")
    }
}

fun rejectUnknownArguments(args: JSONObject, vararg keys: String) = args.requireArguments(*keys)

/** Puts the value, or JSON null when there is none. */
fun JSONObject.putOrNull(key: String, value: Any?): JSONObject = put(key, value ?: JSONObject.NULL)

/** Both dates as YYYY-MM-DD, the start not after the end and at most maxDays days apart. */
fun parseDateRange(maxDays: Int, start: String, end: String): DateRange {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
    val first: Long
    val last: Long
    try {
        // The pattern rejects input that the strict parser would still take, such as a one-digit
        // month or trailing text after the date.
        if (!DATE_SHAPE.matches(start) || !DATE_SHAPE.matches(end)) throw ParseException(start, 0)
        first = format.parse(start)!!.time
        last = format.parse(end)!!.time
    } catch (_: ParseException) {
        throw ToolException("invalid_date", "Dates must be formatted YYYY-MM-DD.")
    }
    if (first > last) throw ToolException("invalid_date_range", "start_date must not be after end_date.")
    // Both ends count, so equal dates make one day. With maxDays 31, the 1st through the 31st of a
    // month still fits.
    if ((last - first) / 86_400_000L + 1 > maxDays) {
        throw ToolException("invalid_date_range", "The date range can span at most $maxDays days.")
    }
    return DateRange(start, end)
}

@JvmField val DATE_SHAPE = Regex("\\d{4}-\\d{2}-\\d{2}")
