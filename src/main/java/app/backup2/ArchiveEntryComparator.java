/*
 * Compares two ArchiveEntry objects by passing their relative paths to s3.a_2.e; because this is a
 * raw Comparator, any other argument type fails with ClassCastException.
 */
package app.backup2;

import java.util.Comparator;

/**
 * Orders archive entries by their relative path.
 */
public final class ArchiveEntryComparator implements Comparator {
    public final int switching_field;

    public ArchiveEntryComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both branches make the same call, so the constructor's value does not change the order.
        switch (this.switching_field) {
            case 0:
                return s3.a_2.e(((ArchiveEntry) a).relativePath, ((ArchiveEntry) b).relativePath);
            default:
                return s3.a_2.e(((ArchiveEntry) a).relativePath, ((ArchiveEntry) b).relativePath);
        }
    }
}
