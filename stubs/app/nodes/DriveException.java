// Stand-in for a Compose text layout node (its cached layout, dropped when the text changes) under a made-up name.
package app.nodes;

public class DriveException {
    public Object cachedLayout;
}
