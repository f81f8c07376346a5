/*
 * Immutable snapshot of the account's usage limits: the plan type, whether use is allowed and
 * whether a limit is reached, a primary and a secondary rate-limit window, and any further limits,
 * all public final fields set once by the constructor.
 */
package app.chat.api;

import app.usage.RateLimitWindow;
import java.util.List;
import quota.AdditionalRateLimit;

/** The ChatGPT account's usage limits as the usage endpoint reports them. */
public final class UsageSnapshot {
    public final String planType;
    public final boolean allowed;
    public final boolean limitReached;
    public final RateLimitWindow primary;
    public final RateLimitWindow secondary;
    public final List<AdditionalRateLimit> additionalLimits;

    /**
     * Each argument is stored as given, with no null check and no copy of the list.
     */
    public UsageSnapshot(String planType, boolean allowed, boolean limitReached, RateLimitWindow primary,
            RateLimitWindow secondary, List<AdditionalRateLimit> additionalLimits) {
        this.planType = planType;
        this.allowed = allowed;
        this.limitReached = limitReached;
        this.primary = primary;
        this.secondary = secondary;
        this.additionalLimits = additionalLimits;
    }
}
