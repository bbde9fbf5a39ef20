package unnamed;

/** Stand-in for the theme colour scheme (Material light baseline), packed colours under the names the code reads. */
public final class ThemeColors {
    public static final ThemeColors LIGHT = new ThemeColors();

    /** primary */
    public final long a = color(0xFF6750A4L);
    /** primaryContainer */
    public final long c = color(0xFFEADDFFL);
    /** onSurface */
    public final long q = color(0xFF1D1B20L);
    /** onSurfaceVariant */
    public final long s = color(0xFF49454FL);
    public final long surface = color(0xFFFEF7FFL);
    public final long surfaceVariant = color(0xFFE7E0ECL);
    public final long outlineVariant = color(0xFFCAC4D0L);
    public final long primary = a, primaryContainer = c, onSurface = q, onSurfaceVariant = s, onSurfaceMuted = s;
    public final long secondary = color(0xFF625B71L);
    public final long tertiary = color(0xFF7D5260L);
    public final long error = color(0xFFB3261EL);
    public final long label = a;
    public final long accentColor = c;
    public final long onAccentColor = a;
    public final long titleColor = q;
    public final long subtitleColor = s;
    public final long segmentColor = surfaceVariant;
    public final long body = q;

    /** A packed colour: ARGB in the high 32 bits. */
    public static long color(long argb) {
        return argb << 32;
    }
}
