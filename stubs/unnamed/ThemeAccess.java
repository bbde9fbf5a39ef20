package unnamed;

/** Stand-in for the theme accessors under another name. */
public final class ThemeAccess {
    public static ThemeColors colors(Composer composer) {
        // Always the light scheme, unlike MaterialTheme, which reads the composition.
        return ThemeColors.LIGHT;
    }

    public static ThemeTypography typography(Composer composer) {
        return ThemeTypography.DEFAULT;
    }
}
