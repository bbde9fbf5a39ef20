package unnamed;

/** Stand-in for the card and button shapes. */
public final class CornerShapes {
    public static final RoundedCornerShape cardShape = new RoundedCornerShape(16);
    public static final RoundedCornerShape buttonShape = new RoundedCornerShape(20);
}
