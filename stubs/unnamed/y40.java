package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags: the composer runs every body, so the bits pass through. */
public final class y40 {
    public static int f0(int flags) {
        return flags;
    }
}
