// Stand-in for kotlinx.coroutines.channels.Channel.Factory under a made-up name: DEFAULT_CAPACITY is the
// buffered channels' default size (kotlinx.coroutines.channels.defaultBuffer, 64 unless set).
package app.channels;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static final int DEFAULT_CAPACITY = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
}
