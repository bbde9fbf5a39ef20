package unnamed;

/** Stands in for Kotlin's error()/check failures under the name the code uses. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Failures.illegalState(message);
    }

    public static void failUnexpected(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
