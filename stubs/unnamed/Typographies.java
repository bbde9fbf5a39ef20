package unnamed;

/** Stand-in for the app theme composition local. */
public final class Typographies {
    public static final CompositionLocalKey THEME = new CompositionLocalKey(new ThemeValues(ThemeColors.LIGHT, ThemeTypography.DEFAULT));
}
