// Stand-in for androidx.core's Pools.SimplePool under a made-up name the app's files use.
package pool;

public final class Pool extends androidx.core.util.Pools.SimplePool<Object> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
