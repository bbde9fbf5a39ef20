package unnamed;

/** Stand-in for the theme typography (Material scale), text styles under the names the code reads. */
public final class ThemeTypography {
    public static final ThemeTypography DEFAULT = new ThemeTypography();

    /**
     * Only size and weight are kept, while Material's type scale also sets line height and letter
     * spacing.
     */
    public final TextStyle titleLarge = new TextStyle(22, FontWeight.NORMAL);
    /** titleMedium */
    public final TextStyle h = new TextStyle(16, FontWeight.MEDIUM);
    /** bodyLarge */
    public final TextStyle j = new TextStyle(16, FontWeight.NORMAL);
    /** bodyMedium */
    public final TextStyle k = new TextStyle(14, FontWeight.NORMAL);
    /** labelMedium */
    public final TextStyle n = new TextStyle(12, FontWeight.MEDIUM);
    public final TextStyle titleMedium = h, bodyMedium = k, labelStyle = n;
    public final TextStyle bodySmall = new TextStyle(12, FontWeight.NORMAL);
    public final TextStyle labelLarge = new TextStyle(14, FontWeight.MEDIUM);
    public final TextStyle labelSmall = new TextStyle(11, FontWeight.MEDIUM);
    public final TextStyle label = n;
    public final TextStyle titleStyle = h;
    public final TextStyle bodyStyle = k;
    public final TextStyle body = k;
}
