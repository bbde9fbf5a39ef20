package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags: the composer runs every body, so the bits pass through. */
public final class ComposeFlags {
    public static int updateChanged(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
