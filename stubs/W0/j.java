// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under the scrambled name the
// app's files use: a(completer) attachCompleter.
package W0;

public interface j {
    Object a(i completer);
}
