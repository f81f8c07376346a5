// Stand-in for kotlinx.coroutines.CoroutineStart under the scrambled name the app's files use.
package r5;

import kotlinx.coroutines.CoroutineStart;

public final class y_2 {
    public static final y_2 UNDISPATCHED = new y_2(CoroutineStart.UNDISPATCHED);

    final CoroutineStart start;

    private y_2(CoroutineStart start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return start.toString();
    }
}
