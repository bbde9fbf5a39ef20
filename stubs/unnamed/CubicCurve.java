package unnamed;

/** Stand-in for graphics-shapes' Cubic: a Bezier curve by its four points (x, y pairs), and packed offsets. */
public final class CubicCurve {
    public final float[] points;

    public CubicCurve(float[] points) {
        this.points = points;
    }

    public long pointAt(float t) {
        float u = 1 - t;
        float a = u * u * u, b = 3 * u * u * t, c = 3 * u * t * t, d = t * t * t;
        float[] p = points;
        return PackedFloats.pack(a * p[0] + b * p[2] + c * p[4] + d * p[6], a * p[1] + b * p[3] + c * p[5] + d * p[7]);
    }
}

/** Two floats in one long, as Compose packs an Offset. */
final class PackedFloats {
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
