// Stand-in for Compose's LazyListItemInfo (index, size, offset) under a made-up name.
package listing;

public interface ItemInfo {
    int getIndex();

    int getSize();

    int getOffset();
}
