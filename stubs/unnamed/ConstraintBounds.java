package unnamed;

/**
 * Stand-in for Compose UI's Constraints, packed in a long: minimum and maximum width, minimum and
 * maximum height, 16 bits each from the low end; 0xFFFF is no bound (Integer.MAX_VALUE).
 */
public final class ConstraintBounds {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(maxWidth) << 16 | part(minHeight) << 32 | part(maxHeight) << 48;
    }

    private static long part(int value) {
        // 65535 reads back as no bound, and a larger value spills into the next field; Compose's
        // Constraints varies the bits per field by focus instead.
        return value == INFINITY ? 0xFFFF : value;
    }

    private static int get(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return get(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return get(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return get(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return get(constraints, 48);
    }
}

/** Stand-in for Compose UI's constrainWidth/constrainHeight: a size kept within the constraints. */
final class ConstraintsUtil {
    static int constrainWidth(int width, long constraints) {
        return Math.max(ConstraintBounds.minWidth(constraints), Math.min(width, ConstraintBounds.maxWidth(constraints)));
    }

    static int constrainHeight(int height, long constraints) {
        return Math.max(ConstraintBounds.minHeight(constraints), Math.min(height, ConstraintBounds.maxHeight(constraints)));
    }
}
