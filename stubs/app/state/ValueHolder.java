// Stand-in for a future's pending value holder (AbstractResolvableFuture's SetFuture) under a made-up name.
package app.state;

public final class ValueHolder {
}
