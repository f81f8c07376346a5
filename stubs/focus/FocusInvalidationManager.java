// Stand-in for Compose's FocusInvalidationManager (the focus nodes waiting to be invalidated)
// under a made-up name the app's files use.
package focus;

import collection.ScatterSet;
import kotlin.jvm.functions.Function0;

public class FocusInvalidationManager {
    public final ScatterSet focusTargetNodes = new ScatterSet();
    public final ScatterSet focusEventNodes = new ScatterSet();
    public final ScatterSet focusPropertiesNodes = new ScatterSet();
    public final ScatterSet focusTargetsWithInvalidatedFocusEvents = new ScatterSet();
    public final Function0<?> invalidateOwnerFocusState;

    public FocusInvalidationManager(Function0<?> invalidateOwnerFocusState) {
        this.invalidateOwnerFocusState = invalidateOwnerFocusState;
    }
}
