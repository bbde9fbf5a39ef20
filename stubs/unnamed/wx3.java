package unnamed;

/** Stand-in for the arrangements holder under its obfuscated name (and one button content). */
public final class wx3 {
    /** start */
    public static final x8 a = x8.TOP;
    /** top */
    public static final x8 c_2 = x8.TOP;
    /** centre */
    public static final x8 e = x8.MIDDLE;
    /** space between */
    public static final x8 f = new x8(x8.SPACE_BETWEEN, 0);
    /** The nuance button label of the selected-text card. */
    public static final ComposableBlock i = gp3.B;

    /** spaced by a gap in dp */
    public static x8 z0(float space) {
        return new x8(x8.START, space);
    }
}
