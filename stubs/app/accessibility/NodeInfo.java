// Stand-in for androidx.core's AccessibilityNodeInfoCompat under a made-up name: hands on to the real one.
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeInfo {
    public final AccessibilityNodeInfoCompat info;

    public NodeInfo(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }

    public void setCollectionItemInfo(Object collectionItemInfo) {
        info.setCollectionItemInfo((AccessibilityNodeInfoCompat.CollectionItemInfoCompat) collectionItemInfo);
    }
}
