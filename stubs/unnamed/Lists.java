package unnamed;

/** Stand-in for Kotlin's toMutableList under the name the first commit uses. */
public final class Lists {
    public static <T> java.util.ArrayList<T> copyOf(java.util.Collection<T> items) {
        return new java.util.ArrayList<>(items);
    }
}
