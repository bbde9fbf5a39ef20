package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the Kotlin runtime's failure helpers under the name the first commit uses. */
public final class Failures {
    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
