// Stand-in for androidx.collection's MutableScatterSet under a made-up name the app's files use,
// with the open-addressing layout the files read directly: metadata bytes (0x80 empty, 0xFF
// sentinel, below 0x80 full) and elements.
package collection;

public class ScatterSet {
    public long[] metadata;
    public Object[] elements;
    private int capacity;
    private int size;

    public ScatterSet() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[((capacity + 1 + 7) >> 3) + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(capacity, 0xFF);
        elements = new Object[capacity];
        size = 0;
    }

    private int readByte(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    private void writeByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    public boolean contains(Object element) {
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) < 0x80 && java.util.Objects.equals(elements[i], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (size == capacity) {
            Object[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    add(old[i]);
                }
            }
        }
        // Unlike androidx.collection, which starts probing at a slot drawn from the hash and grows
        // before the table is full, this stub fills the first empty slot, so slots keep insertion
        // order.
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) >= 0x80) {
                writeByte(i, (element == null ? 0 : element.hashCode()) & 0x7F);
                elements[i] = element;
                size++;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        init(capacity);
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
