// Stand-in for WorkManager's androidx.work.Constraints.ContentUriTrigger under a made-up name (the argument order the app's files use): hands on to the real trigger.
package app.work.trigger;

import android.net.Uri;
import androidx.work.Constraints;

public class ContentUriTrigger {
    public final Constraints.ContentUriTrigger trigger;

    public ContentUriTrigger(boolean isTriggeredForDescendants, Uri uri) {
        this.trigger = new Constraints.ContentUriTrigger(uri, isTriggeredForDescendants);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentUriTrigger && trigger.equals(((ContentUriTrigger) other).trigger);
    }

    @Override
    public int hashCode() {
        return trigger.hashCode();
    }
}
