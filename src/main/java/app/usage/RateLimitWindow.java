package app.usage;

/** One usage-limit window of the ChatGPT account: percent used, window length and reset time. */
public final class RateLimitWindow {
    public final int usedPercent;
    public final long limitWindowSeconds;
    public final long resetAfterSeconds;
    public final long resetAt;

    public RateLimitWindow(int usedPercent, long limitWindowSeconds, long resetAfterSeconds, long resetAt) {
        this.usedPercent = usedPercent;
        this.limitWindowSeconds = limitWindowSeconds;
        this.resetAfterSeconds = resetAfterSeconds;
        this.resetAt = resetAt;
    }
}
