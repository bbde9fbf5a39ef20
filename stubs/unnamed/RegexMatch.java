package unnamed;

import java.util.regex.Matcher;

/** Stands in for kotlin.text's MatcherMatchResult: a match and its matcher. */
public final class RegexMatch {
    /**
     * Holds only the matcher, unlike MatcherMatchResult with its value, groups and next.
     */
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
