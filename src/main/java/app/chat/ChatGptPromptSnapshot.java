/*
 * Records a rendered prompt text together with its render time and a local date string. isValidAt
 * decides whether that text may still be reused at a given moment.
 */
package app.chat;

import androidx.health.platform.client.proto.Y_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ChatGptPromptSnapshot {
    public final String localDate;
    public final long renderedAtMs;
    public final String text;

    public ChatGptPromptSnapshot(long renderedAtMs, String text, String localDate) {
        h5.i.e(text, "text");
        this.text = text;
        this.renderedAtMs = renderedAtMs;
        this.localDate = localDate;
    }

    // Valid for up to one hour after rendering, and only on the same local day
    public final boolean isValidAt(long nowMs) {
        // elapsed must lie in [0, 3600000) ms. A check exactly one hour later fails, and so does a
        // negative gap when nowMs is earlier than renderedAtMs.
        long elapsed = nowMs - this.renderedAtMs;
        if (0 <= elapsed && elapsed < 3600000) {
            // Today's date is formatted as yyyy-MM-dd in the device's default time zone. So a
            // snapshot rendered at 23:30 and checked at 00:10 fails, even though it is only 40
            // minutes old.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            String today = dateFormat.format(new Date(nowMs));
            h5.i.d(today, "format(...)");
            if (h5.i.a(this.localDate, today)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatGptPromptSnapshot)) {
            return false;
        }
        ChatGptPromptSnapshot chatGptPromptSnapshot = (ChatGptPromptSnapshot) obj;
        return h5.i.a(this.text, chatGptPromptSnapshot.text) && this.renderedAtMs == chatGptPromptSnapshot.renderedAtMs && h5.i.a(this.localDate, chatGptPromptSnapshot.localDate);
    }

    @Override
    public final int hashCode() {
        return this.localDate.hashCode() + Y_2.f(this.text.hashCode() * 31, 31, this.renderedAtMs);
    }

    @Override
    public final String toString() {
        return "ChatGptPromptSnapshot(text=" + this.text + ", renderedAtMs=" + this.renderedAtMs + ", localDate=" + this.localDate + ")";
    }
}
