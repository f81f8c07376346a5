// Stand-in for Compose's PopupLayout under a made-up name: parentCoordinates(popup) its parent's layout coordinates, getPopupContentSize_bOM6tXw() its measured content size (null before it is measured).
package app.popup;

public class AssistantViewModel {
    public Coordinates parent;
    public Object popupContentSize;

    public static Coordinates parentCoordinates(AssistantViewModel popup) {
        return popup.parent;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    /** LayoutCoordinates: isAttached(). */
    public interface Coordinates {
        boolean isAttached();
    }
}
