// Stand-in for androidx.navigation's NavDestination.hierarchy step ({ it.parent }) under the made-up
// name the app's files use: invoke gives the destination's parent graph (an s2.u_2), null at the root.
package app.nav;

import kotlin.jvm.functions.Function1;

public final class SequenceLambda implements Function1<Object, Object> {
    public final int id;

    public SequenceLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object destination) {
        return ((s2.t_2) destination).k;
    }
}
