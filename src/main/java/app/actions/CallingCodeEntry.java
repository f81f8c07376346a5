package app.actions;

/** One row of the calling-code table: national number length bounds, ISO country and dial code. */
public final class CallingCodeEntry {
    public final int minDigits;
    public final int maxDigits;
    public final String isoCode;
    public final String dialCode;

    /**
     * Nothing checks that minDigits is at most maxDigits, so callers must pass them in order.
     */
    public CallingCodeEntry(int minDigits, int maxDigits, String isoCode, String dialCode) {
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.isoCode = isoCode;
        this.dialCode = dialCode;
    }
}
