package unnamed;

/** Stand-in for Compose's Offset(x, y) packing: two floats in one long. */
public final class OffsetPacking {
    public static long pack(float x, float y) {
        return PackedFloats.pack(x, y);
    }
}
