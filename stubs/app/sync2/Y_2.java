// Stand-in for a Compose runtime holder of pending observers under a made-up name: c the collection
// that a disposed observer is handed back to.
package app.sync2;

import java.util.ArrayList;
import java.util.List;

public class Y_2 {
    public final List<Object> c = new ArrayList<>();
}
