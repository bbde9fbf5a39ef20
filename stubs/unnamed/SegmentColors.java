package unnamed;

/** Stand-in for the colours of a segmented list item: its container colour. */
public final class SegmentColors {
    public final long container;

    public SegmentColors(long container) {
        this.container = container;
    }
}
