package unnamed;

/** Stand-in for the app theme values (colours, typography). */
public final class ThemeValues {
    public final ThemeColors colors;
    public final ThemeTypography typography;

    public ThemeValues(ThemeColors colors, ThemeTypography typography) {
        this.colors = colors;
        this.typography = typography;
    }
}
