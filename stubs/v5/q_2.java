// Stand-in for kotlinx.coroutines.flow.internal.ChildCancelledException under the scrambled name the
// app's files use.
package v5;

public class q_2 extends java.util.concurrent.CancellationException {
    public q_2(String message) {
        super(message);
    }
}
