/*
 * Checks fuzzyMatch on accent folding, typo tolerance and multi-word queries. Substring matches
 * report the matched positions in the text, while typo matches report none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextMatcherTest {
    @Test
    public void foldsAccentsAndFindsSubstrings() {
        // "Đồng" folds to "dong", so positions 0 to 3 are marked.
        FuzzyMatch match = TextMatcher.fuzzyMatch("dong", "Đồng hồ");
        assertTrue(match.matched);
        assertEquals(java.util.List.of(0, 1, 2, 3), match.positions);
    }

    @Test
    public void toleratesATypoButNotNoise() {
        FuzzyMatch typo = TextMatcher.fuzzyMatch("hallo", "hello");
        assertTrue(typo.matched);
        assertTrue(typo.positions.isEmpty());
        assertFalse(TextMatcher.fuzzyMatch("xyz", "hello").matched);
    }

    @Test
    public void everyWordMustMatch() {
        assertTrue(TextMatcher.fuzzyMatch("good mor", "good morning").matched);
        assertFalse(TextMatcher.fuzzyMatch("good qqq", "good morning").matched);
    }
}
