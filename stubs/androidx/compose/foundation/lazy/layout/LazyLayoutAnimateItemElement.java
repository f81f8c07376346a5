// Stand-in for Compose's androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
// (LazyItemScope.animateItem) under its real name, which the app's files construct with the
// placement animation spec; kept on the node (nothing is placed or animated).
package androidx.compose.foundation.lazy.layout;

public final class LazyLayoutAnimateItemElement extends standin.compose.LayoutElement {
    /**
     * Compose's element also takes fade-in and fade-out specs; this one takes only placement.
     */
    public LazyLayoutAnimateItemElement(Object placementSpec) {
        super("animateItem", placementSpec);
    }
}
