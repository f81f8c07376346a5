/*
 * Immutable-looking value holder for one tip, whose equality, hash and text form all cover id,
 * title and body together.
 */
package app.launcher.tips;

import app.chat.stream.HashUtil;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single launcher tip: a stable id plus the title and body shown to the user.
 */
public final class LauncherTip {
    public final String id;
    public final String title;
    public final String body;

    public LauncherTip(String id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LauncherTip)) {
            return false;
        }
        LauncherTip other = (LauncherTip) o;
        String otherId = other.id;
        // Fields are compared in the order id, title, body with Kotlin's null-tolerant areEqual,
        // so two tips that both have a null id still count as equal here.
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This expects a non-null id and body, since their hashCode is called directly, while
        // title is handed to HashUtil.combine instead.
        int hash = HashUtil.combine(id.hashCode() * 31, 31, title);
        return body.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The prefix up to "body=" is built here, and body and the closing parenthesis are passed
        // to Y_2.p to finish the text.
        return Y_2.p(new StringBuilder("LauncherTip(id=").append(id).append(", title=").append(title).append(", body="), body,
                ")");
    }
}
