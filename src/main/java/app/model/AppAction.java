/*
 * A search result that launches an app target. It holds display text (title and subtitle), the
 * package name, the Intent to fire and the ResultSource the entry came from. The label is copied
 * from the title when the object is built and is never changed. equals and hashCode use the five
 * constructor values but not label, which is safe because label always matches title.
 */
package app.model;

import android.content.Intent;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class AppAction extends SearchItem {

    @NonNull
    public final String title;
    @NonNull
    public final String subtitle;
    @NonNull
    public final String packageName;
    @NonNull
    public final Intent intent;
    @NonNull
    public final ResultSource source;
    /**
     * Always the same string as title, so it is left out of equals and hashCode.
     */
    @NonNull
    public final String label;

    public AppAction(
            @NonNull String title,
            @NonNull String subtitle,
            @NonNull String packageName,
            @NonNull Intent intent,
            @NonNull ResultSource source) {
        this.title = title;
        this.subtitle = subtitle;
        this.packageName = packageName;
        this.intent = intent;
        this.source = source;
        this.label = title;
    }

    @NonNull
    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppAction)) return false;

        AppAction appAction = (AppAction) o;

        // Fields are compared in the same order that hashCode combines them, so equal actions
        // always produce equal hashes.
        if (!Intrinsics.areEqual(title, appAction.title)) return false;
        if (!Intrinsics.areEqual(subtitle, appAction.subtitle)) return false;
        if (!Intrinsics.areEqual(packageName, appAction.packageName)) return false;
        if (!Intrinsics.areEqual(intent, appAction.intent)) return false;
        // source is compared by identity (==), not with equals.
        return source == appAction.source;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier, and title is the seed.
        int result = title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + intent.hashCode();
        result = 31 * result + source.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AppAction(title=" + title + ", subtitle=" + subtitle + ", packageName=" + packageName + ", intent=" + intent + ", source=" + source + ")";
    }
}
