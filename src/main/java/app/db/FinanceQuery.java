/*
 * Executes one of fifteen SQL statements against a connection handed to invoke, chosen by queryId:
 * an upsert into transitions, reads and aggregates over spents_transactions, and a delete or
 * single-row lookup on habit_check_ins. Every branch prepares its statement, calls n with argOne
 * and position 1 and with argTwo and position 2, steps through the rows, and closes the statement
 * in a finally block. That close runs even when reading or mapping throws. Writes return
 * Unit.INSTANCE; reads return a list, a boxed double, a SpendSummaryTotals or a possibly null
 * HabitCheckInEntity, so callers must cast according to the id they passed. The three fields are
 * final, so one instance can be invoked repeatedly with identical arguments.
 */
package app.db;

import androidx.room.util.SQLiteStatementUtil;
import I2.SQLiteConnection;
import I2.SQLiteStatement;
import app.backup3.AccountSum;
import app.backup3.CategoryAccountSum;
import app.backup3.CategorySum;
import app.backup3.MerchantSum;
import app.backup3.SpendSummaryTotals;
import app.backup3.SpentTransactionEntity;
import app.habits2.HabitCheckInEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// Runs one statement on the given connection; queryId picks the statement,
// argOne and argTwo are bound as its two parameters.
public final class FinanceQuery implements Function1 {
    /**
     * Ids 0 through 13 each select a fixed statement; any other value, including negatives, runs
     * the check-in lookup in the default branch.
     */
    public final int queryId;

    /**
     * Paired with the first ? placeholder: the earliest day for spending queries, the previous
     * item for case 0, the habit id for check-in queries.
     */
    public final String argOne;

    /**
     * Paired with the second ? placeholder: the latest day, the next item, or the check-in date,
     * depending on queryId.
     */
    public final String argTwo;

    /**
     * Stores the arguments without checks, so an unknown id or mismatched strings only show up
     * when invoke runs.
     */
    public FinanceQuery(int id, String arg1, String arg2) {
        this.queryId = id;

        this.argOne = arg1;

        this.argTwo = arg2;
    }

    /**
     * The argument is cast to SQLiteConnection in every branch, so any other object causes a
     * ClassCastException before anything is prepared.
     */
    @Override
    public Object invoke(Object connection) {
        switch (queryId) {
            case 0: {
                SQLiteConnection conn0 = (SQLiteConnection) connection;
                // Upsert: a new (previousItem, nextItem) pair is inserted with count 1, and a
                // repeated pair bumps the stored count instead; calling twice with ("a", "b")
                // leaves count 2. SQLite only accepts this ON CONFLICT target if those two columns
                // carry a unique index or constraint.
                SQLiteStatement st0 = conn0.prepare("\n        INSERT INTO transitions (previousItem, nextItem, count) VALUES (?, ?, 1)\n        ON CONFLICT(previousItem, nextItem) DO UPDATE SET count = count + 1\n    ");
                try {
                    st0.n(argOne, 1);
                    st0.n(argTwo, 2);
                    // A single step executes the write; no rows come back, so nothing is read.
                    st0.step();
                } finally {
                    st0.close();
                }
                // A write has nothing to return, so the Kotlin Unit singleton fills Function1's
                // Object result.
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection conn1 = (SQLiteConnection) connection;
                // Per-merchant debit totals for days between the two bounds inclusive, excluding
                // investment, savings and self in any letter case, largest first. A NULL category
                // makes the NOT IN test NULL, so such rows are dropped too. Example: debits of 100
                // and 50 at one merchant and 30 at another give [(m1, 150), (m2, 30)].
                SQLiteStatement st1 = conn1.prepare("\n        SELECT merchant AS merchant, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ? AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY merchant\n        ORDER BY total DESC\n        ");
                ArrayList<MerchantSum> list1;
                try {
                    st1.n(argOne, 1);
                    st1.n(argTwo, 2);
                    list1 = new ArrayList<>();
                    // Each row that step yields adds one entry; a range with no qualifying debits
                    // returns an empty list, not null.
                    while (st1.step()) {
                        String merchant = st1.getText(0);
                        double total = st1.getDouble(1);
                        list1.add(new MerchantSum(merchant, total));
                    }
                } finally {
                    st1.close();
                }
                return list1;
            }
            case 2: {
                SQLiteConnection conn2 = (SQLiteConnection) connection;
                // COALESCE turns the NULL that SUM gives over zero matching rows into 0, so an
                // empty range reads as 0.0.
                SQLiteStatement st2 = conn2.prepare("\n        SELECT COALESCE(SUM(amount), 0)\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ? AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        ");
                double total2;
                try {
                    st2.n(argOne, 1);
                    st2.n(argTwo, 2);
                    // The aggregate always produces a row; the 0.0 fallback only guards a step
                    // that reports none.
                    total2 = st2.step() ? st2.getDouble(0) : 0.0;
                } finally {
                    st2.close();
                }
                // Autoboxed to Double, since invoke returns Object.
                return total2;
            }
            case 3: {
                SQLiteConnection conn3 = (SQLiteConnection) connection;
                // Same exclusions as the debit total, but summing credits, so credits tagged
                // investment, savings or self are left out.
                SQLiteStatement st3 = conn3.prepare("\n        SELECT COALESCE(SUM(amount), 0)\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'credit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        ");
                double total3;
                try {
                    st3.n(argOne, 1);
                    st3.n(argTwo, 2);
                    total3 = st3.step() ? st3.getDouble(0) : 0.0;
                } finally {
                    st3.close();
                }
                return total3;
            }
            case 4: {
                SQLiteConnection conn4 = (SQLiteConnection) connection;
                // Only debits whose category lowercases to savings, so "Savings" and "SAVINGS"
                // both count; this is one of the slices the spend totals exclude.
                SQLiteStatement st4 = conn4.prepare("\n        SELECT COALESCE(SUM(amount), 0)\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) = 'savings'\n        ");
                double total4;
                try {
                    st4.n(argOne, 1);
                    st4.n(argTwo, 2);
                    total4 = st4.step() ? st4.getDouble(0) : 0.0;
                } finally {
                    st4.close();
                }
                return total4;
            }
            case 5: {
                SQLiteConnection conn5 = (SQLiteConnection) connection;
                // Investment debits only, matched case-insensitively like the savings total.
                SQLiteStatement st5 = conn5.prepare("\n        SELECT COALESCE(SUM(amount), 0)\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) = 'investment'\n        ");
                double total5;
                try {
                    st5.n(argOne, 1);
                    st5.n(argTwo, 2);
                    total5 = st5.step() ? st5.getDouble(0) : 0.0;
                } finally {
                    st5.close();
                }
                return total5;
            }
            case 6: {
                SQLiteConnection conn6 = (SQLiteConnection) connection;
                // Per-category debit totals with the same day range and exclusions as case 1,
                // largest first; each row becomes a CategorySum.
                SQLiteStatement st6 = conn6.prepare("\n        SELECT category AS category, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ? AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY category\n        ORDER BY total DESC\n        ");
                ArrayList<CategorySum> list6;
                try {
                    st6.n(argOne, 1);
                    st6.n(argTwo, 2);
                    list6 = new ArrayList<>();
                    while (st6.step()) {
                        String category = st6.getText(0);
                        double total = st6.getDouble(1);
                        list6.add(new CategorySum(category, total));
                    }
                } finally {
                    st6.close();
                }
                return list6;
            }
            case 7: {
                SQLiteConnection conn7 = (SQLiteConnection) connection;
                // Every column of every transaction in the range, debit or credit, with no
                // category filter, ordered by day and then by smsReceivedAt so same-day rows keep
                // arrival order.
                SQLiteStatement st7 = conn7.prepare("\n        SELECT *\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n        ORDER BY day ASC, smsReceivedAt ASC\n        ");
                ArrayList<SpentTransactionEntity> list7;
                try {
                    st7.n(argOne, 1);
                    st7.n(argTwo, 2);
                    // Column positions are looked up by name once before the loop, since SELECT *
                    // fixes no order in the query text; getColumnIndexOrThrow throws if a column
                    // is absent, so a renamed column fails here rather than misreading data.
                    int transactionHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "transactionHash");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "id");
                    int weekStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "weekStart");
                    int weekEndIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "weekEnd");
                    int dayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "day");
                    int smsReceivedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "smsReceivedAt");
                    int amountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "amount");
                    int detectedAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "detectedAmount");
                    int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "currency");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "type");
                    int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "category");
                    int merchantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "merchant");
                    int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "accountId");
                    int accountLast4Index = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "accountLast4");
                    int bankNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "bankName");
                    int paymentRailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "paymentRail");
                    int upiModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "upiMode");
                    int referenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "reference");
                    int remarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "remark");
                    int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "source");
                    int amountConfirmedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st7, "amountConfirmed");
                    list7 = new ArrayList<>();
                    while (st7.step()) {
                        String transactionHash = st7.getText(transactionHashIndex);
                        String id = st7.getText(idIndex);
                        String weekStart = st7.getText(weekStartIndex);
                        String weekEnd = st7.getText(weekEndIndex);
                        String day = st7.getText(dayIndex);
                        long smsReceivedAt = st7.getLong(smsReceivedAtIndex);
                        double amount = st7.getDouble(amountIndex);
                        double detectedAmount = st7.getDouble(detectedAmountIndex);
                        String currency = st7.getText(currencyIndex);
                        String type = st7.getText(typeIndex);
                        String category = st7.getText(categoryIndex);
                        String merchant = st7.getText(merchantIndex);
                        String accountId = st7.getText(accountIdIndex);
                        String accountLast4 = st7.getText(accountLast4Index);
                        String bankName = st7.getText(bankNameIndex);
                        String paymentRail = st7.getText(paymentRailIndex);
                        String upiMode = st7.getText(upiModeIndex);
                        String reference = st7.getText(referenceIndex);
                        String remark = st7.getText(remarkIndex);
                        String source = st7.getText(sourceIndex);
                        // The flag is stored as an integer; any nonzero value reads as true, zero
                        // as false.
                        boolean amountConfirmed = (int) st7.getLong(amountConfirmedIndex) != 0;
                        // Arguments follow the entity constructor's order, which matches the
                        // column lookups above one for one.
                        list7.add(new SpentTransactionEntity(transactionHash, id, weekStart, weekEnd, day, smsReceivedAt,
                                amount, detectedAmount, currency, type, category, merchant, accountId, accountLast4,
                                bankName, paymentRail, upiMode, reference, remark, source, amountConfirmed));
                    }
                } finally {
                    st7.close();
                }
                return list7;
            }
            case 8: {
                SQLiteConnection conn8 = (SQLiteConnection) connection;
                // Same merchant grouping and filter as case 1, producing an identical list for
                // identical bounds.
                SQLiteStatement st8 = conn8.prepare("\n        SELECT merchant AS merchant, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY merchant\n        ORDER BY total DESC\n        ");
                ArrayList<MerchantSum> list8;
                try {
                    st8.n(argOne, 1);
                    st8.n(argTwo, 2);
                    list8 = new ArrayList<>();
                    while (st8.step()) {
                        String merchant = st8.getText(0);
                        double total = st8.getDouble(1);
                        list8.add(new MerchantSum(merchant, total));
                    }
                } finally {
                    st8.close();
                }
                return list8;
            }
            case 9: {
                SQLiteConnection conn9 = (SQLiteConnection) connection;
                // Debit spend grouped per account, keyed by bankName, accountId and accountLast4
                // together, so the same accountId under two bank names yields two rows.
                SQLiteStatement st9 = conn9.prepare("\n        SELECT bankName AS bankName, accountId AS accountId, accountLast4 AS accountLast4, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY bankName, accountId, accountLast4\n        ORDER BY total DESC\n        ");
                ArrayList<AccountSum> list9;
                try {
                    st9.n(argOne, 1);
                    st9.n(argTwo, 2);
                    list9 = new ArrayList<>();
                    while (st9.step()) {
                        String bankName = st9.getText(0);
                        String accountId = st9.getText(1);
                        String accountLast4 = st9.getText(2);
                        double total = st9.getDouble(3);
                        // AccountSum takes total first, unlike the select order, so the values
                        // read above are reordered here.
                        list9.add(new AccountSum(total, bankName, accountId, accountLast4));
                    }
                } finally {
                    st9.close();
                }
                return list9;
            }
            case 10: {
                SQLiteConnection conn10 = (SQLiteConnection) connection;
                // Spend per category within each account; one category spread across two accounts
                // yields two rows, ordered by total across all groups.
                SQLiteStatement st10 = conn10.prepare("\n        SELECT category AS category, bankName AS bankName, accountId AS accountId, accountLast4 AS accountLast4, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY category, bankName, accountId, accountLast4\n        ORDER BY total DESC\n        ");
                ArrayList<CategoryAccountSum> list10;
                try {
                    st10.n(argOne, 1);
                    st10.n(argTwo, 2);
                    list10 = new ArrayList<>();
                    while (st10.step()) {
                        String category = st10.getText(0);
                        String bankName = st10.getText(1);
                        String accountId = st10.getText(2);
                        String accountLast4 = st10.getText(3);
                        double total = st10.getDouble(4);
                        // Here total goes last, matching the select order.
                        list10.add(new CategoryAccountSum(category, bankName, accountId, accountLast4, total));
                    }
                } finally {
                    st10.close();
                }
                return list10;
            }
            case 11: {
                SQLiteConnection conn11 = (SQLiteConnection) connection;
                // Same category grouping and filter as case 6, mapped the same way.
                SQLiteStatement st11 = conn11.prepare("\n        SELECT category AS category, SUM(amount) AS total\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n            AND type = 'debit'\n            AND LOWER(category) NOT IN ('investment', 'savings', 'self')\n        GROUP BY category\n        ORDER BY total DESC\n        ");
                ArrayList<CategorySum> list11;
                try {
                    st11.n(argOne, 1);
                    st11.n(argTwo, 2);
                    list11 = new ArrayList<>();
                    while (st11.step()) {
                        String category = st11.getText(0);
                        double total = st11.getDouble(1);
                        list11.add(new CategorySum(category, total));
                    }
                } finally {
                    st11.close();
                }
                return list11;
            }
            case 12: {
                SQLiteConnection conn12 = (SQLiteConnection) connection;
                // One pass computes six figures with conditional sums. Example: a food debit of
                // 100, an Investment debit of 40 and a salary credit of 500 give spendTotal 100,
                // investmentTotal 40, savingsTotal 0, selfTotal 0, creditTotal 500 and spendCount
                // 1. A row with NULL category fails every CASE test and lands in none of them.
                SQLiteStatement st12 = conn12.prepare("\n        SELECT\n            COALESCE(SUM(CASE WHEN type = 'debit' AND LOWER(category) NOT IN ('investment', 'savings', 'self') THEN amount ELSE 0 END), 0) AS spendTotal,\n            COALESCE(SUM(CASE WHEN type = 'debit' AND LOWER(category) = 'investment' THEN amount ELSE 0 END), 0) AS investmentTotal,\n            COALESCE(SUM(CASE WHEN type = 'debit' AND LOWER(category) = 'savings' THEN amount ELSE 0 END), 0) AS savingsTotal,\n            COALESCE(SUM(CASE WHEN type = 'debit' AND LOWER(category) = 'self' THEN amount ELSE 0 END), 0) AS selfTotal,\n            COALESCE(SUM(CASE WHEN type = 'credit' AND LOWER(category) NOT IN ('investment', 'savings', 'self') THEN amount ELSE 0 END), 0) AS creditTotal,\n            COALESCE(SUM(CASE WHEN type = 'debit' AND LOWER(category) NOT IN ('investment', 'savings', 'self') THEN 1 ELSE 0 END), 0) AS spendCount\n        FROM spents_transactions\n        WHERE day BETWEEN ? AND ?\n        ");
                try {
                    st12.n(argOne, 1);
                    st12.n(argTwo, 2);
                    // An aggregate without GROUP BY returns one row even over no matches, so this
                    // throw is reached only if step reports no row.
                    if (!st12.step()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.sampledev.ftw.finance.spents.SpendSummaryTotals>.");
                    }
                    double spendTotal = st12.getDouble(0);
                    double investmentTotal = st12.getDouble(1);
                    double savingsTotal = st12.getDouble(2);
                    double selfTotal = st12.getDouble(3);
                    double creditTotal = st12.getDouble(4);
                    // spendCount counts qualifying debits rather than summing their amounts, so it
                    // is read as a long.
                    long spendCount = st12.getLong(5);
                    // Returning inside try still runs the finally, so the statement is closed
                    // before the object reaches the caller.
                    return new SpendSummaryTotals(spendTotal, investmentTotal, savingsTotal, selfTotal, creditTotal, spendCount);
                } finally {
                    st12.close();
                }
            }
            case 13: {
                SQLiteConnection conn13 = (SQLiteConnection) connection;
                // Removes check-ins for the habit on that date; matching nothing is not an error.
                SQLiteStatement st13 = conn13.prepare("DELETE FROM habit_check_ins WHERE habitId = ? AND date = ?");
                try {
                    st13.n(argOne, 1);
                    st13.n(argTwo, 2);
                    st13.step();
                } finally {
                    st13.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other id loads a single habit check-in, or null when none matches.
                SQLiteConnection conn14 = (SQLiteConnection) connection;
                // LIMIT 1 keeps at most one row even if several exist for the pair.
                SQLiteStatement st14 = conn14.prepare("SELECT * FROM habit_check_ins WHERE habitId = ? AND date = ? LIMIT 1");
                HabitCheckInEntity checkIn;
                try {
                    st14.n(argOne, 1);
                    st14.n(argTwo, 2);
                    int habitIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st14, "habitId");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st14, "date");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st14, "type");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st14, "createdAt");
                    int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(st14, "note");
                    // Starts as null so a missing row returns null instead of throwing, unlike
                    // case 12.
                    checkIn = null;
                    if (st14.step()) {
                        String habitId = st14.getText(habitIdIndex);
                        String date = st14.getText(dateIndex);
                        String type = st14.getText(typeIndex);
                        long createdAt = st14.getLong(createdAtIndex);
                        String note = null;
                        // Only note is checked for NULL; the other columns are read directly.
                        if (!st14.isNull(noteIndex)) {
                            note = st14.getText(noteIndex);
                        }
                        // createdAt comes first in the constructor, ahead of the string fields.
                        checkIn = new HabitCheckInEntity(createdAt, habitId, date, type, note);
                    }
                } finally {
                    st14.close();
                }
                return checkIn;
            }
        }
    }
}
