/*
 * Hands one chosen result to trainRankerWeights on the fragment as its single suspending step,
 * passing every field through unchanged. copy() carries all six fields over, so the launched
 * instance trains on the same choice.
 */
package app.drawer;

import com.quatedor.ftw.ui.AppDrawerFragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/** Trains the ranker on one chosen result (TrainRankerWeightsJob.kt). */
public final class TrainRankerJob extends DrawerJob {
    public final String key;
    public final String label;
    public final String query;
    public final int rank;
    /**
     * Every copy shares this one list object, so a change made to it after launch is seen by the
     * running job.
     */
    public final ArrayList<String> keys;
    public final String previous;

    public TrainRankerJob(AppDrawerFragment fragment, String key, String label, String query, int rank, ArrayList<String> keys, String previous, W4.c_2 continuation) {
        super(fragment, continuation);
        this.key = key;
        this.label = label;
        this.query = query;
        this.rank = rank;
        this.keys = keys;
        this.previous = previous;
    }

    @Override
    public DrawerJob copy(W4.c_2 continuation) {
        return new TrainRankerJob(this.fragment, this.key, this.label, this.query, this.rank, this.keys, this.previous, continuation);
    }

    @Override
    public Object step(Continuation continuation) {
        return TrainRankerWeightsJobKt.trainRankerWeights(this.fragment, this.key, this.label, this.query, this.rank, this.keys, this.previous, continuation);
    }
}
