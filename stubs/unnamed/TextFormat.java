package unnamed;

/** Stands in for the compiler's string-template helper: prefix, value, suffix. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
