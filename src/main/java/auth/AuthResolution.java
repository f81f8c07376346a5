package auth;

import android.app.PendingIntent;

/** The answer to a Drive authorization request: a consent the user still has to give, or access. */
public abstract class AuthResolution {
    /**
     * The private constructor limits subclasses to the two nested classes, so a resolution is
     * always one of them.
     */
    private AuthResolution() {
    }

    /** Drive access needs the user's consent first; the intent opens the consent screen. */
    public static final class ConsentRequired extends AuthResolution {
        public final PendingIntent pendingIntent;

        public ConsentRequired(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
        }
    }

    /** Drive access is granted; the access token authorizes Drive requests. */
    public static final class ResolvedAccount extends AuthResolution {
        public final String token;

        public ResolvedAccount(String token) {
            this.token = token;
        }
    }
}
