package unnamed;

/** Stands in for the compiler's string-concatenation helper: appends both parts to the builder. */
public final class Concat {
    private Concat() {
    }

    public static String build(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
