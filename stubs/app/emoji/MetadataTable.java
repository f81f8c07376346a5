// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (a flatbuffers Table: bb, bb_pos, vtable_start, vtable_size) under a made-up name.
package app.emoji;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer byteBuffer;
    public int base;
    public int start;
    public int count;
}
