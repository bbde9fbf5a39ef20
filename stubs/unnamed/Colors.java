package unnamed;

/** Stand-in for the colour copy with an alpha under another name. */
public final class Colors {
    public static long withAlpha(float alpha, long color) {
        return nw.c(alpha, color);
    }
}
