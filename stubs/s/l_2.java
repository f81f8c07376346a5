// Stand-in for Compose's AnimationScope (the receiver of an animation's per-frame block: e the
// animated value, a state; a() cancels the animation) under the scrambled name the app's files use.
package s;

import standin.compose.Marker;
import standin.compose.StateImpl;

public final class l_2 {
    public final StateImpl e;
    private boolean running = true;

    public l_2(Object value) {
        this.e = new StateImpl(value, Marker.STRUCTURAL);
    }

    public void a() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
