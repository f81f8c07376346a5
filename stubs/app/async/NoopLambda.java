// Stand-in for java.util.concurrent.Future (as Futures.getUninterruptibly takes it) under a made-up name.
package app.async;

public interface NoopLambda extends java.util.concurrent.Future {
}
