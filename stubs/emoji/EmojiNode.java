// Stand-in for emoji2's MetadataRepo.Node (a trie node keyed by code point) under a made-up name
// the app's files use.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;

    /** Adds the code points of an emoji below this node, ending in its metadata. */
    public void put(EmojiMetadata data, int[] codePoints, int start) {
        if (start == codePoints.length) {
            metadata = data;
            return;
        }
        if (children == null) {
            children = new SparseArray<>(1);
        }
        EmojiNode next = children.get(codePoints[start]);
        if (next == null) {
            next = new EmojiNode();
            children.put(codePoints[start], next);
        }
        next.put(data, codePoints, start + 1);
    }
}
