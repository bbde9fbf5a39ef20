package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text string helpers under another name; hands on to StringsKt. */
public final class StringUtils {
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
}
