package unnamed;

/** Stand-in for the colour copy with an alpha. */
public final class ColorCopy {
    public static long c(float alpha, long color) {
        return ((long) ((Composer.argb(color) & 0xFFFFFF) | (Math.round(alpha * 255) << 24)) & 0xFFFFFFFFL) << 32;
    }
}
