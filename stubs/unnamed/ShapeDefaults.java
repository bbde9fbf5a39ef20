package unnamed;

/** Stand-in for the shapes holder. */
public final class ShapeDefaults {
    /** rounded, 12dp */
    public static final RoundedCornerShape b = new RoundedCornerShape(12);
}
