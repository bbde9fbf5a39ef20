package unnamed;

/** Stand-in for the colours of a segmented list item: its container colour. */
public final class SegmentColors extends CardColorSet {
    public SegmentColors(long container) {
        super(container);
    }
}
