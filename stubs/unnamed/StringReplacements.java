package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.replace(Char, Char) under the name the first commit uses. */
public final class StringReplacements {
    private StringReplacements() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
