package unnamed;

/** Stand-in for the theme shapes. */
public final class ThemeShapes {
}
