// Stand-in for a Compose scroll state (its owner and initial offset) under a made-up name.
package app.chat.stream;

public class ScrollerState {
    public final Object owner;
    public float offset;

    public ScrollerState(Object owner, float offset) {
        this.owner = owner;
        this.offset = offset;
    }
}
