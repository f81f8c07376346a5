/*
 * Shows a labelled amount through SpentsComposables.SummaryItem, using the first argument cast to
 * M.p_2 and M.d_2.Y(1). The int argument is dropped after unboxing.
 */
package app.settings;

public final class StringValueContent implements g5.e_2 {
    public final String label;
    public final double amount;

    public StringValueContent(String label, double amount, int i) {
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SpentsComposables.SummaryItem(this.label, this.amount, (M.p_2) obj, M.d_2.Y(1));
        return S4.p_2.a;
    }
}
