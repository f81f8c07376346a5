// Stand-in for kotlinx.coroutines.channels.BufferedChannel under a made-up name: a channel of the given
// capacity that suspends senders when full; it hands on to a real channel (channel).
package app.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class CapacityChannel {
    public final Channel channel;

    public CapacityChannel(int capacity) {
        this(capacity, BufferOverflow.SUSPEND);
    }

    protected CapacityChannel(int capacity, BufferOverflow overflow) {
        this.channel = ChannelKt.Channel(capacity, overflow, null);
    }
}
