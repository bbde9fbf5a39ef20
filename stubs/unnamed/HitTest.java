package unnamed;

/**
 * Stand-in for the segmented list item shape and colours under another name, and for Compose UI's
 * hit-test distance-and-flags, packed: the distance's float bits high, in-layer and expanded-area flags low.
 */
public final class HitTest {
    public static SegmentShape segmentShape(int index, int count, Composer composer, int changed) {
        return new SegmentShape();
    }

    public static SegmentColors segmentColors(long container, Composer composer) {
        return new SegmentColors(container);
    }

    public static long pack(float distance, boolean isInLayer, boolean isInExpandedArea) {
        return (long) Float.floatToRawIntBits(distance) << 32 | (isInLayer ? 1 : 0) | (isInExpandedArea ? 2 : 0);
    }

    public static float distance(long packed) {
        return PackedFloats.x(packed);
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1) != 0;
    }

    public static boolean isInExpandedArea(long packed) {
        return (packed & 2) != 0;
    }
}
