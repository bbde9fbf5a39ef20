package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the Kotlin runtime's failure helpers under the name the first commit uses. */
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
}
