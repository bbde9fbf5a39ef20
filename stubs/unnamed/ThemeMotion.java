package unnamed;

/** Stand-in for the theme motion scheme. */
public final class ThemeMotion {
}
