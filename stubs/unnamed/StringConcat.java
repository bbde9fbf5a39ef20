package unnamed;

/** Stand-in for the compiler's string-concatenation helper under the name the code uses. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
