package unnamed;

/** Stand-in for Compose's internal error check. */
public final class Check {
    public static void fail(String message) {
        Failures.illegalState(message);
    }
}
