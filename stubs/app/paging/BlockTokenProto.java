// Stand-in for a Compose lazy-list item (its index and the counter of items seen) under a made-up name.
package app.paging;

public class BlockTokenProto {
    public final int index;
    public final Counter counter;

    public BlockTokenProto(int index, Counter counter) {
        this.index = index;
        this.counter = counter;
    }

    /** A MutableIntState: getIntValue / setIntValue. */
    public interface Counter {
        int getIntValue();

        void setIntValue(int value);
    }
}
