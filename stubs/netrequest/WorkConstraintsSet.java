// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under a made-up name the app's files
// use (see c3.e_2); DEFAULT is its companion object.
package netrequest;

public class WorkConstraintsSet extends c3.e_2 {
    public static final Object DEFAULT = b;

    public WorkConstraintsSet(Object networkRequest) {
        super(networkRequest);
    }
}
