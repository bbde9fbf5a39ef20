package unnamed;


/** Stands in for Kotlin's throwing helpers (error(), NoSuchElementException, a when that missed a branch) under the name the code uses. */
public final class Throws {
    private Throws() {
    }

    public static void noSuchElement() {
        Failures.noSuchElement();
    }

    public static void illegalState(String message) {
        Failures.illegalState(message);
    }

    /** A when over an enum met a value it did not list. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
