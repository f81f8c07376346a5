// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under a made-up name (its atomic helper's signatures name it).
package app.futures;

public abstract class AbstractFuture {
}
