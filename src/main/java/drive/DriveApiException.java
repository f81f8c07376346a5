package drive;

import lang.Checks;

import java.io.IOException;

import collections.Collections2;

import collections.CollectionUtils;

import text.StringUtils;

/** An error response from the Google Drive API. */
public final class DriveApiException extends IOException {
    public static final int serialVersionUID = 0;
    public final int statusCode;
    public final String reason;

    /**
     * @param statusCode the HTTP status code
     * @param message the error detail
     * @param reason the Drive error `reason` token, or null if absent
     */
    public DriveApiException(final int statusCode, final String message, final String reason) {
        super(message);
        // A null message is rejected here, after super has already run.
        Checks.requireParameter(message, "message");
        this.statusCode = statusCode;
        this.reason = reason;
    }

    /** True when the storage quota is full (403 quotaExceeded / storageQuotaExceeded). */
    public boolean isQuotaExceeded() {
        // Quota exhaustion is a 403 whose reason is one of two tokens; a null reason never
        // matches.
        return this.statusCode == 403
                && CollectionUtils.contains(Collections2.asList("storageQuotaExceeded", "quotaExceeded"), this.reason);
    }

    /** True for transient failures worth retrying: rate limits, 429 and 5xx. */
    public boolean isRetryable() {
        // Quota errors are checked first, so a full Drive is never retried even though it is a
        // 403.
        if (isQuotaExceeded()) return false;
        // Among 403s, only rate-limit reasons are retryable; for example, 403 with "forbidden"
        // returns false.
        if (this.statusCode == 403) return CollectionUtils.contains(Collections2.asList("rateLimitExceeded", "userRateLimitExceeded"), this.reason);
        if (this.statusCode == 429) return true;
        // Any status of 500 or above counts as transient; 4xx codes other than 429 do not.
        return this.statusCode >= 500;
    }

    /**
     * A short, user-facing explanation for this failure. Recognizes the common
     * causes (Drive API disabled in the project, scope denied, expired sign-in, over quota) and otherwise
     * surfaces Drive's own message.
     */
    public String getUserMessage() {
        if (isQuotaExceeded()) return "Google Drive is full. Free up space and try again.";
        final String r = this.reason;
        if (this.statusCode == 403) {
            // A disabled API is recognized by its reason token or by its message text, matched
            // without regard to case.
            if (CollectionUtils.contains(Collections2.asList("accessNotConfigured", "forbidden", "SERVICE_DISABLED"), r)) return "The Google Drive API isn't enabled for this app's project yet.";
            if (StringUtils.contains(getMessage() != null ? getMessage() : "", "has not been used in project", true)) return "The Google Drive API isn't enabled for this app's project yet.";
        }
        // Any other 403 falls through to the retry and message checks below.
        if (this.statusCode == 403 && CollectionUtils.contains(Collections2.asList("insufficientPermissions", "insufficientFilePermissions"), r)) return "FTW wasn't granted Drive access. Disconnect and connect again.";
        if (this.statusCode == 401) return "Google Drive sign-in expired. Sign in again.";
        if (this.statusCode == 404) return "That backup no longer exists in Drive.";
        // Reached only for 429, 5xx or a rate-limited 403, since the causes above return first.
        if (isRetryable()) return "Google Drive is temporarily unavailable. We'll retry.";
        String m = getMessage();
        if (m != null) {

            // A blank message counts as none, so the result falls back to the status-code text,
            // for example "Google Drive returned an error (400)."
            if (StringUtils.isBlank((CharSequence) m)) m = null;
            if (m != null) return "Google Drive: " + m;
        }
        return "Google Drive returned an error (" + this.statusCode + ").";
    }
}
