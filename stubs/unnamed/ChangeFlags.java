package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags: the composer runs every body, so the bits pass through. */
public final class ChangeFlags {
    public static int update(int flags) {
        return flags;
    }
}
