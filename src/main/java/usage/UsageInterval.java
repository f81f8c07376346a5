package usage;

/** A span during which an app was in the foreground, from start to end (epoch milliseconds). */
public final class UsageInterval {
    /**
     * Nothing here checks that end is not before start. The span lasts end - start milliseconds.
     */
    public final long start;
    public final long end;
    public final String packageName;

    public UsageInterval(long start, long end, String packageName) {
        this.start = start;
        this.end = end;
        this.packageName = packageName;
    }
}
