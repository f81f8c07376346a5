/*
 * Pairs a piece of text with an optional position and cuts sub-slices whose position is shifted to
 * line up with the cut.
 */
package app.markdown2;

import Z5.y_2;

import java.util.Objects;

public final class ContentSlice {

    public final CharSequence content;

    public final y_2 position;

    public ContentSlice(CharSequence content, y_2 position) {
        Objects.requireNonNull(
                content,
                "content must not be null"
        );

        this.content = content;
        this.position = position;
    }

    /**
     * subSequence rejects bad indices before any position is built; with b=10 and c=3, slice(2,5)
     * gives b=12, c=5 and a length of 3.
     */
    public final ContentSlice slice(int start, int end) {

        CharSequence newContent = this.content.subSequence(
                start,
                end
        );

        y_2 newPosition = this.position;

        // A missing position or an empty range gives the slice a null position.
        if ((newPosition == null) || (end - start) == 0) {
            newPosition = null;
        } else {
            int newStart = newPosition.b + start;
            newPosition = new y_2(newPosition.a, newStart, newPosition.c + start, end - start);
        }

        return new ContentSlice(
                newContent,
                newPosition
        );
    }
}
