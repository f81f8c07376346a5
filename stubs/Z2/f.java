// Stand-in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers) under the scrambled name the app's files use: e is its current state.
package Z2;

public class f {
    public Object e;
}
