// Stand-in for a library listener list (listeners added and removed by callback) under a made-up name.
package app.chat.stream;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();
}
