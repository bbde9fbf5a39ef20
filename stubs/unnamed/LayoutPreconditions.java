package unnamed;

/** Stand-in for the layout argument check. */
public final class LayoutPreconditions {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
