// Stand-in for WorkManager's ConstraintListener (androidx.work.impl.constraints) under the scrambled name the app's files use: a(state) is onConstraintChanged.
package Y2;

public interface a_2 {
    void a(Object state);
}
