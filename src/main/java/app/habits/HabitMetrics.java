package app.habits;

/** Sizes of the habit widgets' auto-sized text: baseSize is the starting text size in sp. */
public final class HabitMetrics {
    /**
     * This is only the starting size. The text steps down from here until it fits.
     */
    public static final float baseSize = 20.0F;

    private HabitMetrics() {
    }
}
