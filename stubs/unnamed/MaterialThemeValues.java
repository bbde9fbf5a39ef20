package unnamed;

/** Stand-in for the Material theme values (colours a, typography b). */
public final class MaterialThemeValues {
    public final ThemeColors a;
    public final ThemeTypography b;

    public MaterialThemeValues(ThemeColors a, ThemeTypography b) {
        this.a = a;
        this.b = b;
    }
}
