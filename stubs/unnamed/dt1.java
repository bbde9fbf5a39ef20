package unnamed;

/** Stand-in for the theme composition local under its obfuscated name. */
public final class dt1 {
    public static final q73 b = new q73(new bt1(ThemeColors.LIGHT, ThemeTypography.DEFAULT));
}
