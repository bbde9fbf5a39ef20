package unnamed;

/** Stand-in for the card and button shapes. */
public final class CornerShapes {
    public static final ms2 cardShape = new ms2(16);
    public static final ms2 buttonShape = new ms2(20);
}
