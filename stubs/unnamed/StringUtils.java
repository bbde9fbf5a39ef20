package unnamed;

/** Stand-in for kotlin.text.isBlank under another name. */
public final class StringUtils {
    public static boolean isBlank(String text) {
        return StringHelpers.isBlank(text);
    }
}
