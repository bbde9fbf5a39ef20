/*
 * An immutable result that holds whether the query matched, a float score, and the list of Integer
 * positions, stored as passed in.
 */
package unnamed;

import java.util.List;

/** What TextMatcher returns: whether the query matched, its score, and the highlighted positions. */
public final class FuzzyMatch {
    public final boolean matched;
    public final float score;
    public final List<Integer> positions;

    public FuzzyMatch(boolean matched, float score, List positions) {
        this.matched = matched;
        this.score = score;
        this.positions = positions;
    }
}
