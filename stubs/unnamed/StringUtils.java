package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text string helpers under another name; hands on to StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String text) {
        return StringHelpers.trim(text);
    }

    public static boolean isBlank(String text) {
        return StringHelpers.isBlank(text);
    }

    /** The part after the first '$', or the whole text when there is none. */
    public static String stripOuterPrefix(String text) {
        return StringsKt.substringAfter(text, '$', text);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static boolean isBlank(CharSequence text) {
        return StringHelpers.isBlank(text);
    }

    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** indexOf(char, startIndex, ignoreCase) with Kotlin's default mask: bits 2 and 4 take the defaults. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringHelpers.indexOfChar(text, c, startIndex, ignoreCase, mask);
    }

    /** lastIndexOf(char, startIndex, ignoreCase) with Kotlin's default mask: bit 2 searches from the end. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static boolean isBlankString(String text) {
        return StringHelpers.isBlank(text);
    }
}
