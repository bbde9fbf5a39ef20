package unnamed;

import java.util.NoSuchElementException;

/** Stands in for Kotlin's throwing helpers (error(), NoSuchElementException) under the name the first commit uses. */
public final class Throws {
    private Throws() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
