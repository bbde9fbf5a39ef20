package unnamed;

/** Stand-in for the theme defaults holder that MaterialValues loads. */
public final class ThemeDefaults {
    public static int marker;
}
