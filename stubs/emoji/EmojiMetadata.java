// Stand-in for emoji2's TypefaceEmojiRasterizer (an emoji's metadata: its flatbuffer item and
// cache flags; bits 0-1 glyph check, bit 2 exclusion) under a made-up name the app's files use.
package emoji;

import java.nio.ByteBuffer;

public class EmojiMetadata {
    public int flags;
    public boolean isDefaultEmoji;
    private final Item item;

    public EmojiMetadata(Item item) {
        this.item = item;
    }

    public Item getMetadataItem() {
        return item;
    }

    /** Emoji2's flatbuffer MetadataItem: a table in a byte buffer. */
    public static class Item {
        public ByteBuffer buffer;
        public int position;

        public Item(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** The offset of the field at vtableOffset in the table, 0 if absent (flatbuffers' __offset). */
        public int offset(int vtableOffset) {
            if (buffer == null) {
                return 0;
            }
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
