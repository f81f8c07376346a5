// Stand-in for Compose's PointerInputEvent (its list of pointer samples) under a made-up name.
package app.usage.tracker;

import java.util.ArrayList;
import java.util.List;

public class RawEvent {
    public List<?> changes = new ArrayList<>();
}
