// Stand-in for Google Play services' zaad (the pending results and task sources in flight on a
// connection) under a made-up name.
package tracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TaskResults {
    public final Map<Object, Boolean> resultsMap = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<Object, Boolean> listenerMap = Collections.synchronizedMap(new WeakHashMap<>());
}
