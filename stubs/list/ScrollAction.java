// Stand-in for RecyclerView.SmoothScroller.Action under the scrambled name the app's files use: dx, dy, duration and interpolator are the update, changed marks it set; state and action are the real ones of the step.
package list;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAction {
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;
    /**
     * Unlike Action.update, setting these fields does not set changed.
     */
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;

    public ScrollAction(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
    }
}
