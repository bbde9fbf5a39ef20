package unnamed;

/** Stand-in for the colour copy with an alpha under another name. */
public final class ColorUtils {
    public static long copyAlpha(float alpha, long color) {
        return ColorCopy.c(alpha, color);
    }
}
