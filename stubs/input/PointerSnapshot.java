// Stand-in for Compose's PointerInputData (uptime, screen position, down) under a made-up name.
package input;

public class PointerSnapshot {
    public final long uptime;
    public final long position;
    public final boolean down;

    public PointerSnapshot(long uptime, long position, boolean down) {
        this.uptime = uptime;
        this.position = position;
        this.down = down;
    }
}
