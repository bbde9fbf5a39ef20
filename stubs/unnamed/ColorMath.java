package unnamed;

/** Stand-in for the colour copy with an alpha under another name. */
public final class ColorMath {
    public static long withAlpha(float alpha, long color) {
        return ColorCopy.c(alpha, color);
    }
}
