package unnamed;

import kotlin.text.Regex;

/** Stand-in for kotlin.text.Regex under the name the first commit uses; hands on to Kotlin's Regex. */
public final class RegexWrapper {
    private final Regex regex;

    public RegexWrapper(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
