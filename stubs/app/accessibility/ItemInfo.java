// Stand-in for androidx.core's AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain (not a heading) under a made-up name, with selected first.
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ItemInfo {
    private ItemInfo() {
    }

    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
