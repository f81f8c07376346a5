// Stand-in for a NavDestination's identity (NavDestinationImpl) under the scrambled name the app's
// files use; a is the destination id.
package m;

public final class q_2 {
    public final int a;

    public q_2(int id) {
        this.a = id;
    }
}
