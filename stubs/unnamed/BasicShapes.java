package unnamed;

/** Stand-in for the theme's primary (28dp rounded) shape. */
public final class BasicShapes {
    public static final RoundedCornerShape primaryShape = new RoundedCornerShape(28);
}
