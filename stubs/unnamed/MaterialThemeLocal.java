package unnamed;

/** Stand-in for the theme composition local. */
public final class MaterialThemeLocal {
    public static final ProvidableCompositionLocal b = new ProvidableCompositionLocal(new MaterialThemeValues(ThemeColors.LIGHT, ThemeTypography.DEFAULT));
}
