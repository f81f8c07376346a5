// Stand-in for AbstractResolvableFuture.Waiter (a waiting-thread list node) under a made-up name.
package app.futures;

public final class Waiter {
}
