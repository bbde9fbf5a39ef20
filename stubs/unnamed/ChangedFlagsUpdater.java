package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags: the composer runs every body, so the bits pass through. */
public final class ChangedFlagsUpdater {
    public static int f0(int flags) {
        return flags;
    }
}
