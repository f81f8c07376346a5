// Stand-in for kotlinx.coroutines.Job.Key under the scrambled name the app's files use; j is the
// key of a coroutine's job in its context.
package r5;

public class u_2 {
    public static final W4.g_2 j = W4.g_2.of(kotlinx.coroutines.Job.Key);

    protected u_2() {
    }
}
