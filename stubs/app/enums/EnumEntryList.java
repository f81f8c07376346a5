// Stand-in for kotlin.enums.EnumEntriesList (an enum's entries as an immutable list) under a made-up name.
package app.enums;

import java.util.AbstractList;

public final class EnumEntryList extends AbstractList {
    private final Object[] entries;

    public EnumEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
