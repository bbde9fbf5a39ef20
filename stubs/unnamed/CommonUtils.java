package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags (the composer runs every body, so the bits pass through) and Offset's plus and times on packed offsets. */
public final class CommonUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static long plus(long offset, long other) {
        return OffsetMath.plus(offset, other);
    }

    public static long times(float factor, long offset) {
        return OffsetMath.times(factor, offset);
    }
}
