/*
 * Draws a change indicator by passing an amount, a limit amount and a limit period to
 * SpentsComposables.ChangeIndicator. The kind is taken from the last constructor argument. Every
 * branch makes the same call with M.d_2.Y(1), so the output is identical for any kind.
 */
package app.settings;

import app.backup3.Period;

public final class DoubleValueContent implements g5.e_2 {
    public final int kind;
    public final double amount;
    public final double limitAmount;
    public final Period limitPeriod;

    /**
     * The last int is stored as kind, and the three values are stored as given.
     */
    public DoubleValueContent(double amount, double limitAmount, Period limitPeriod, int i, int i2) {
        this.kind = i2;
        this.amount = amount;
        this.limitAmount = limitAmount;
        this.limitPeriod = limitPeriod;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Any kind other than 0 or 1, including negative numbers, lands in default and renders the
        // same way.
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Number) obj2).intValue();
                int i = 1;
                SpentsComposables.ChangeIndicator(this.amount, this.limitAmount, this.limitPeriod, composer, M.d_2.Y(i));
                return S4.p_2.a;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                ((Number) obj2).intValue();
                SpentsComposables.ChangeIndicator(this.amount, this.limitAmount, this.limitPeriod, composer2, M.d_2.Y(1));
                return S4.p_2.a;
            default:
                M.p_2 composer3 = (M.p_2) obj;
                ((Number) obj2).intValue();
                SpentsComposables.ChangeIndicator(this.amount, this.limitAmount, this.limitPeriod, composer3, M.d_2.Y(1));
                return S4.p_2.a;
        }
    }
}
