package app.chat.ui;

/** Labels for subscriptions. */
public final class CurrencyFormatHelper {
    private CurrencyFormatHelper() {
    }

    /** The cycle line under a subscription's name: it is debited monthly on debitDay, e.g. "Monthly, day 5". */
    public static String formatCycle(int debitDay) {
        // debitDay is not range-checked: 0 gives "Monthly, day 0".
        return "Monthly, day " + debitDay;
    }
}
