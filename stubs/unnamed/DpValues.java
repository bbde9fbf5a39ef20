package unnamed;

/** Stand-in for the Dp companion the shape code touches. */
public final class DpValues {
    public static final DpValues COMPANION = new DpValues();
}
