// Stand-in for androidx.collection's MutableLongObjectMap under a made-up name the app's files use,
// with the open-addressing layout the files read directly: metadata bytes (0x80 empty, 0xFF
// sentinel, below 0x80 full), keys, values, capacity, size and growth limit.
package scatter;

import java.util.Arrays;

public class LongObjectMap {
    public long[] metadata;
    public long[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    public int growthLimit;

    public LongObjectMap(int initialCapacity) {
        init(Math.max(7, initialCapacity));
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[((capacity + 1 + 7) >> 3) + 1];
        collections.ArrayFill.fillEmpty(metadata);
        writeByte(capacity, 0xFF);
        keys = new long[capacity];
        values = new Object[capacity];
        growthLimit = HashTables.loadedCapacity(capacity) - size;
    }

    private int readByte(int slot) {
        return (int) ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    private void writeByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int find(long key) {
        // Scans every slot in turn, not probing from the key's hash as androidx.collection does.
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) < 0x80 && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public Object get(long key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    /** The slot for key: its current slot, or a newly filled one (the caller writes key and value). */
    public int findInsertIndex(long key) {
        int index = find(key);
        if (index >= 0) {
            return index;
        }
        if (growthLimit <= 0) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            size = 0;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    int slot = findInsertIndex(oldKeys[i]);
                    keys[slot] = oldKeys[i];
                    values[slot] = oldValues[i];
                }
            }
        }
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) >= 0x80) {
                // Stores the key's low 7 bits, not the hashed byte the real map writes.
                writeByte(i, (int) (key & 0x7F));
                size++;
                growthLimit--;
                return i;
            }
        }
        throw new IllegalStateException("map full");
    }

    public void clear() {
        size = 0;
        collections.ArrayFill.fillEmpty(metadata);
        writeByte(capacity, 0xFF);
        Arrays.fill(values, null);
        growthLimit = HashTables.loadedCapacity(capacity);
    }
}
