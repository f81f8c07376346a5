package money;

import app.currency.CurrencyFormat;

import runtime.MutableState;

/**
 * The currency amounts are shown in. It is the one state CurrencyFormat keeps; MainActivity sets it
 * from the settings (or the device locale) when it starts.
 */
public final class CurrencyState {
    /**
     * Shares CurrencyFormat.formatterFlow; the cast throws at class load unless it is a
     * MutableState.
     */
    public static final MutableState current = (MutableState) CurrencyFormat.formatterFlow;

    private CurrencyState() {
    }
}
