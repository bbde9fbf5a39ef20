package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text string tests under the name the first commit uses; hands on to StringsKt. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
