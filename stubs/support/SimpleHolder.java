// Stand-in for a library's one-value holder under a made-up name the app's files use; with a text it
// is emoji2's EmojiProcessor.MarkExclusionCallback (marks an emoji that spans the whole text as
// excluded, flag bit 2).
package support;

import emoji.EmojiCallback;
import emoji.EmojiMetadata;

public class SimpleHolder implements EmojiCallback {
    public Object value;
    private final String exclusion;

    public SimpleHolder() {
        this.exclusion = null;
    }

    public SimpleHolder(String exclusion) {
        this.exclusion = exclusion;
    }

    @Override
    public boolean handleEmoji(CharSequence input, int start, int end, EmojiMetadata metadata) {
        if (exclusion != null && start == 0 && end == exclusion.length()) {
            metadata.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
