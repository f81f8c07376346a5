// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel under a made-up name: a buffered
// channel that drops elements on overflow by the given policy.
package app.channels;

public class OverflowChannel extends CapacityChannel {
    public OverflowChannel(int capacity, OverflowPolicy policy) {
        super(capacity, policy.real);
    }
}
