package unnamed;

/** Stands in for kotlinx.coroutines' channel cell-state markers and segment size. */
public final class ChannelSymbols {
    /**
     * This is fixed at 32, whereas kotlinx.coroutines reads the segment size from a system
     * property that defaults to 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final Object BUFFERED = new Marker("BUFFERED");
    public static final Object DONE = new Marker("DONE_RCV");
    public static final Object CLOSED = new Marker("CHANNEL_CLOSED");
    public static final Object RESUMING = new Marker("RESUMING_BY_RCV");
    public static final Object RESUMING_BY_EXPANSION = new Marker("RESUMING_BY_EB");
    public static final Object INTERRUPTED_SENDER = new Marker("INTERRUPTED_SEND");
    public static final Object INTERRUPTED_RECEIVER = new Marker("INTERRUPTED_RCV");

    private ChannelSymbols() {
    }

    private record Marker(String name) {
    }
}
