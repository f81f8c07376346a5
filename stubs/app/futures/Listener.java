// Stand-in for AbstractResolvableFuture.Listener (a listener list node) under a made-up name.
package app.futures;

public final class Listener {
}
