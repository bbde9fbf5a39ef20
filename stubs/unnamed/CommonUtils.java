package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags: the composer runs every body, so the bits pass through. */
public final class CommonUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
