package unnamed;

/** Stand-in for the segmented list item shape and colours under another name. */
public final class HitTest {
    public static SegmentShape segmentShape(int index, int count, Composer composer, int changed) {
        return new SegmentShape();
    }

    public static SegmentColors segmentColors(long container, Composer composer) {
        return new SegmentColors(container);
    }
}
