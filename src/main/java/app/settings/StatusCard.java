package app.settings;

/** The status cards of the glance bar, in their default order (battery, spend, alarm, steps). */
public enum StatusCard {
    /**
     * The names are the upper-cased entries of the stored glance order, so renaming a constant
     * breaks valueOf on saved orders.
     */
    BATTERY,
    SPEND,
    ALARM,
    STEPS
}
