package unnamed;

/** Stand-in for the UI toolkit Rect builder: offset and size packed as float bits. */
public final class Geometry {
    public static RectArea rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new RectArea(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
