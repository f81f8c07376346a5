// Stand-in for Google Play services' GoogleApiManager.zabq (one API connection: its client and
// listener registrations) under a made-up name.
package apicall;

import java.util.HashMap;
import java.util.Map;

public class DriveService {
    public Object connection;
    public final Map<Object, Object> listeners = new HashMap<>();
}
