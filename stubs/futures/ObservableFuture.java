// Stand-in for Guava's ListenableFuture under a made-up name the app's files use.
package futures;

public interface ObservableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
