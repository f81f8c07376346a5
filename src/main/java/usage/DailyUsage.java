package usage;

/** One app's screen time on one day: the day (days since the epoch, local time), the time in use and the package. */
public final class DailyUsage {
    /**
     * There is no equals override, so two entries with the same day and package are distinct
     * objects.
     */
    public final long day;
    public final long usageMillis;
    public final String packageName;

    public DailyUsage(long day, long usageMillis, String packageName) {
        this.day = day;
        this.usageMillis = usageMillis;
        this.packageName = packageName;
    }
}
