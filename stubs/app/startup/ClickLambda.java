// Stand-in for androidx.startup.Initializer (create(context), dependencies()) under a made-up name
// the app's files use; it is the real interface.
package app.startup;

public interface ClickLambda<T> extends androidx.startup.Initializer<T> {
}
