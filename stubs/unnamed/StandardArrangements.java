package unnamed;

/** Stand-in for the arrangements holder (and one button content). */
public final class StandardArrangements {
    /** start */
    public static final Arrangement a = Arrangement.TOP;
    /** top */
    public static final Arrangement c_2 = Arrangement.TOP;
    /** centre */
    public static final Arrangement e = Arrangement.MIDDLE;
    /** space between */
    public static final Arrangement f = new Arrangement(Arrangement.SPACE_BETWEEN, 0);
    /** The nuance button label of the selected-text card. */
    public static final ComposableBlock i = ClickableModifier.B;

    /** spaced by a gap in dp */
    public static Arrangement z0(float space) {
        return new Arrangement(Arrangement.START, space);
    }
}
