/*
 * Turns text into PendingMoneyTransaction values and derives the hashes that identify them.
 * parseManualEntry matches a typed spending command, and parseAmount turns its amount into a
 * double. createTransaction computes a raw-text hash, a field-based transaction hash, an account
 * id and an id, then builds the object. Both hashes come from sha256Hex, which formats bytes
 * through ActionDispatcher(1). The static patterns describe the fields of bank debit alerts:
 * amounts, account suffixes, dates, payment references and payees.
 */
package app.currency;

import app.chat.ui.TaskFilesKt;
import work.PersonaPresetParser;
import app.util.ArrayUtils;
import app.util.Collections2;
import app.util.CollectionUtils;
import app.util.LongParser;
import app.util.RegexMatch;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TransactionParser {

    /**
     * Matches either word order of a debit alert, so the amount sits in group 1 or group 2
     * depending on which alternative matched. Amounts allow thousands commas and up to two
     * decimals.
     */
    public static final p5.h_2 debitPattern = new p5.h_2("(?:INR\\s*([\\d,]+(?:\\.\\d{1,2})?)\\s+debited|Debit(?:ed)?\\s+INR\\s*([\\d,]+(?:\\.\\d{1,2})?))", 0);

    public static final p5.h_2 accountPattern = new p5.h_2("A/c\\s+(?:no\\.\\s+)?X+(\\d{4})", 0);

    /**
     * Captures three two-digit date parts and an hh:mm:ss time, separated by a comma or
     * whitespace.
     */
    public static final p5.h_2 datePattern = new p5.h_2("(\\d{2})-(\\d{2})-(\\d{2})[,\\s]+(\\d{2}:\\d{2}:\\d{2})");

    public static final p5.h_2 upiPattern = new p5.h_2("UPI/(P2A|P2M)/(\\d+)/(.+)", 0);

    public static final p5.h_2 outwardRefPattern = new p5.h_2("OUTWARD\\s+REM\\s+NO\\.?\\s+(\\S+)", 0);

    /**
     * This pattern and the three below are case-insensitive, and in them a dot also matches line
     * breaks.
     */
    public static final p5.h_2 amountDebitedPattern = new p5.h_2("Amount\\s+Debited:\\s*INR\\s*([\\d,]+(?:\\.\\d{1,2})?)", Collections2.setOf(new p5.i[]{p5.i.IGNORE_CASE, p5.i.DOT_MATCHES_ALL}));

    public static final p5.h_2 accountNumberPattern = new p5.h_2("Account\\s+Number:\\s*X+(\\d{4})", Collections2.setOf(new p5.i[]{p5.i.IGNORE_CASE, p5.i.DOT_MATCHES_ALL}));

    public static final p5.h_2 dateTimePattern = new p5.h_2("Date\\s+&\\s+Time:\\s*(\\d{2}-\\d{2}-\\d{2},\\s*\\d{2}:\\d{2}:\\d{2})(?:\\s*IST)?", Collections2.setOf(new p5.i[]{p5.i.IGNORE_CASE, p5.i.DOT_MATCHES_ALL}));

    /**
     * Group 3 holds the payee text and stops at the end of its line.
     */
    public static final p5.h_2 transactionInfoPattern = new p5.h_2("Transaction\\s+Info:\\s*UPI/(P2A|P2M)/(\\d+)/([^\\n\\r]+)", Collections2.setOf(new p5.i[]{p5.i.IGNORE_CASE, p5.i.DOT_MATCHES_ALL}));

    public static final p5.h_2 sentPattern = new p5.h_2("Sent\\s+Rs\\.?\\s*([\\d,]+(?:\\.\\d{1,2})?)", 0);

    public static final p5.h_2 fromHdfcPattern = new p5.h_2("From\\s+HDFC\\s+Bank\\s+A/C\\s+\\*(\\d{4})", 0);

    public static final p5.h_2 onDatePattern = new p5.h_2("On\\s+(\\d{2})/(\\d{2})/(\\d{2})", 0);

    public static final p5.h_2 toPattern = new p5.h_2("To\\s+(.+)", 0);

    public static final p5.h_2 refPattern = new p5.h_2("Ref\\s+(\\d+)", 0);

    public static PendingMoneyTransaction parseManualEntry(String query, long receivedAt) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Flag 2 is Pattern.CASE_INSENSITIVE, passed through PersonaPresetParser.adjustFlags. The
        // note group is optional, so both "spent 1,250.50 lunch" and "s 40" match.
        Pattern commandPattern = Pattern.compile("^(?:spent|spend|s)\\s+([\\d,]+(?:\\.\\d{1,2})?)(?:\\s+(.+))?$", PersonaPresetParser.adjustFlags(2));
        Intrinsics.checkNotNullExpressionValue(commandPattern, "compile(...)");
        String input = StringUtils.trim(query).toString();
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher commandMatcher = commandPattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(commandMatcher, "matcher(...)");
        // The pattern is anchored at both ends, so the whole trimmed input must match.
        RegexMatch match = TaskFilesKt.findMatchFrom(commandMatcher, 0, input);
        if (match == null) {
            // fall back to "<amount> <note>" without a command word
            Pattern amountFirstPattern = Pattern.compile("^([\\d,]+(?:\\.\\d{1,2})?)\\s+(.+)$", PersonaPresetParser.adjustFlags(2));
            Intrinsics.checkNotNullExpressionValue(amountFirstPattern, "compile(...)");
            String amountFirstInput = StringUtils.trim(query).toString();
            Intrinsics.checkNotNullParameter(amountFirstInput, "input");
            Matcher amountFirstMatcher = amountFirstPattern.matcher(amountFirstInput);
            Intrinsics.checkNotNullExpressionValue(amountFirstMatcher, "matcher(...)");
            // The fallback requires a note, so a bare "450" matches neither pattern and returns
            // null.
            match = TaskFilesKt.findMatchFrom(amountFirstMatcher, 0, amountFirstInput);
            if (match == null) {
                return null;
            }
        }
        String amountText = (String) CollectionUtils.getOrNull(1, match.groups());
        if (amountText == null) {
            return null;
        }
        double parseAmount = parseAmount(amountText);
        // Zero amounts such as "spent 0" are rejected.
        if (parseAmount <= 0.0d) {
            return null;
        }
        String noteText = (String) CollectionUtils.getOrNull(2, match.groups());
        String merchant = noteText != null ? StringUtils.trim(noteText).toString() : null;
        // Manual entries use "MANUAL" as both bank name and payment rail. Account digits, UPI
        // mode, reference and bank time are left empty, and the hash is taken over the original
        // untrimmed query.
        return createTransaction(parseAmount, "MANUAL", "", merchant == null ? "" : merchant, "MANUAL", "", "", "", receivedAt, query, "manual");
    }

    public static String sha256Hex(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(p5.a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            // Each digest byte becomes two lowercase hex digits through ActionDispatcher(1). A
            // checked exception from getInstance is rethrown unchecked.
            return Collections2.joinToString(digest, new ActionDispatcher(1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static double parseAmount(String str) {
        // Commas are removed before parsing, so "1,250.50" becomes 1250.5.
        return Double.parseDouble(LongParser.replace(str, ",", ""));
    }

    public static PendingMoneyTransaction createTransaction(double amount, String bankName, String accountLast4, String merchant, String paymentRail, String upiMode, String reference, String bankReportedAt, long smsReceivedAt, String rawText, String source) {
        String smsHash = sha256Hex(rawText);
        // manual and reconciliation entries, and ones with neither reference nor bank time, are keyed by the receive time
        String timeKey = !source.equals("manual") && !source.equals("reconciliation") && (!StringUtils.isBlank(reference) || !StringUtils.isBlank(bankReportedAt)) ? bankReportedAt : String.valueOf(smsReceivedAt);
        // Each key part is trimmed and lowercased by ActionDispatcher(0) before the parts are
        // joined with |. For example, a manual 450 spend received at 1000 hashes
        // "manual||450.0||1000".
        String transactionHash = sha256Hex(CollectionUtils.joinToString(ArrayUtils.asList(bankName, accountLast4, String.valueOf(amount), reference, timeKey), "|", null, null, new ActionDispatcher(0), 30));
        Locale US = Locale.US;
        Intrinsics.checkNotNullExpressionValue(US, "US");
        // Locale.US keeps the lowercasing the same whatever the device locale is.
        String lowerCase = bankName.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Iterable accountValues = ArrayUtils.asList(lowerCase, accountLast4);
        ArrayList accountParts = new ArrayList();
        for (Object obj : accountValues) {
            if (!StringUtils.isBlank((String) obj)) {
                accountParts.add(obj);
            }
        }
        // Blank parts are dropped, so no stray underscore appears: ("MANUAL", "") gives "manual".
        String accountId = CollectionUtils.joinToString(accountParts, "_", null, null, null, 62);
        // Currency and type are fixed as "INR" and "debit", amount fills both amount fields, and
        // smsHash fills both hash fields. The id joins source, receive time and smsHash, passed
        // through StringUtils.truncate with 28.
        return new PendingMoneyTransaction(StringUtils.truncate(source + "_" + smsReceivedAt + "_" + smsHash, 28), amount, amount, "INR", "debit", bankName, accountLast4, accountId, merchant, paymentRail, upiMode, reference, smsReceivedAt, bankReportedAt, smsHash, source, smsHash, transactionHash);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
