// Stand-in for RecyclerView's LinearSmoothScroller under the scrambled name the app's files use: onTargetFound(view, action) gets the step's action as a ScrollAction, whose update is applied when changed; decelerateInterpolator is mDecelerateInterpolator.
package list;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = mDecelerateInterpolator;

    public ItemSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        ScrollAction scrollAction = new ScrollAction(state, action);
        onTargetFound(targetView, scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }

    /**
     * The default updates the real action directly; these fields apply only once changed is set.
     */
    public void onTargetFound(View targetView, ScrollAction action) {
        super.onTargetFound(targetView, action.state, action.action);
    }
}
