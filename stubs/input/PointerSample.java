// Stand-in for Compose's PointerInputEventData (one pointer in a raw event) under a made-up name.
package input;

import java.util.List;

public class PointerSample {
    public long id;
    public long uptime;
    public long screenPosition;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public List<?> history;
    public long scrollDelta;
    public long originalPosition;
}
