package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the Kotlin runtime's failure helpers under the name the code uses. */
public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** Throws IllegalStateException with the parts joined into one message. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch that cannot be reached was reached. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
