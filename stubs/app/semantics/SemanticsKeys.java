// Stand-in for Compose's SemanticsProperties keys under a made-up name: the keys of a node's configuration properties.
package app.semantics;

public final class SemanticsKeys {
    public static final String COLLECTION_INFO = "CollectionInfo";
    public static final String COLLECTION_ITEM_INFO = "CollectionItemInfo";
    public static final String SELECTABLE_GROUP = "SelectableGroup";
    public static final String SELECTED = "Selected";

    private SemanticsKeys() {
    }
}
