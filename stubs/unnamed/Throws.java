package unnamed;

import java.util.NoSuchElementException;

/** Stands in for Kotlin's throwing helpers (error(), NoSuchElementException, a when that missed a branch) under the name the first commit uses. */
public final class Throws {
    private Throws() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum met a value it did not list. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
