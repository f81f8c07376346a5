// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the scrambled name the
// app's files use: c the future it completes (null once it is done).
package W0;

public class i {
    public h_2 c = new h_2();

    public boolean set(Object value) {
        h_2 future = c;
        return future != null && future.future.set(value);
    }

    public boolean setException(Throwable error) {
        h_2 future = c;
        return future != null && future.future.setException(error);
    }
}
