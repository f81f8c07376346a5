// Stand-in for a library's event emitter (listeners by event name) under a made-up name the app's
// files use.
package events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public final Map<String, List<Object>> listeners = new HashMap<>();
}
