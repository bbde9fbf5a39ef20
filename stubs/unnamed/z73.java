package unnamed;

/** Stand-in for kotlin.text.isBlank under an obfuscated name. */
public final class z73 {
    public static boolean V(String text) {
        return StringHelpers.isBlank(text);
    }
}
