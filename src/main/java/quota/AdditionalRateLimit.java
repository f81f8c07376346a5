package quota;

import app.usage.RateLimitWindow;

/** A further usage limit of the ChatGPT account (one metered feature) with its own windows. */
public final class AdditionalRateLimit {
    public final String limitName;
    public final String meteredFeature;
    public final boolean allowed;
    public final boolean limitReached;
    public final RateLimitWindow primary;
    public final RateLimitWindow secondary;

    /**
     * Stores every value as given: nothing checks for nulls, and allowed and limitReached are
     * independent, so any pairing can arrive.
     */
    public AdditionalRateLimit(String limitName, String meteredFeature, boolean allowed, boolean limitReached,
            RateLimitWindow primary, RateLimitWindow secondary) {
        this.limitName = limitName;
        this.meteredFeature = meteredFeature;
        this.allowed = allowed;
        this.limitReached = limitReached;
        this.primary = primary;
        this.secondary = secondary;
    }
}
