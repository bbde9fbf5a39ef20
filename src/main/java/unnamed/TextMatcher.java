/*
 * `fuzzyMatch` runs checks in a fixed order and returns at the first that succeeds. A multi-word
 * query that misses any word falls through to matching the whole query as one subsequence. After
 * that comes an edit-distance test, only for queries of three or more characters. Both strings
 * pass through `normalize` first, so highlight indexes from the later checks refer to the
 * normalized target. `matchSubsequence` serves both the per-word and the whole-query steps.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Fuzzy text matcher.
 *
 * Steps:
 * - diacritic removal and lower-casing
 * - exact and substring matches
 * - per-word subsequence matching
 * - consecutive match and word boundary bonuses
 * - small typo tolerance fallback (edit distance)
 */
public abstract class TextMatcher {
  /**
   * NFD splits accented letters into a base letter plus combining marks, and this pattern removes
   * runs of those marks.
   */
  public static final Regex DIACRITICS =
      new Regex("\\p{InCombiningDiacriticalMarks}+");

  public static FuzzyMatch fuzzyMatch(String query, String text) {
    query.getClass();
    text.getClass();

    // Trimming comes before the empty check, so a whitespace-only query matches any text with
    // score 1.
    query = StringsKt.trim(query).toString();

    if (query.length() == 0) {
      return new FuzzyMatch(true, 1f, CollectionsKt.emptyList());
    }

    if (text.length() == 0) {
      return new FuzzyMatch(false, 0f, CollectionsKt.emptyList());
    }

    query = normalize(query);

    String target = normalize(text);

    if (target.equals(query)) {
      // Identical after normalizing means every index of the original text is highlighted.
      return new FuzzyMatch(true, 1f, CollectionsKt.toList(new IntRange(0, text.length() - 1)));
    }

    int exactIndex =
        StringsKt.indexOf(target, query, 0, false);

    if (exactIndex >= 0) {
      float prefixBonus =
          exactIndex == 0 ? 0.2f : 0.1f;

      // Example: "cat" in "concatenate" is found at 3, so 3/11*0.15 + 0.75 + 0.1 ≈ 0.89. A match
      // at index 0 would reach 0.99 and be capped at 0.95.
      float score =
          Math.min(0.95f, (float) query.length() / target.length() * 0.15f + 0.75f + prefixBonus);

      return new FuzzyMatch(
              score >= 0.35f,
              score,
          CollectionsKt.toList(RangesKt.until(
                          exactIndex,
                          query.length() + exactIndex
                      )
                  )
      );
    }


      // Splits on runs of whitespace; the query was trimmed, and empty parts are filtered out
      // below anyway.
      Pattern pattern = Pattern.compile("\\s+");
      Matcher matcher = pattern.matcher(query);

      Iterable words;

      if (!matcher.find()) {
        words = CommonHelpers.listOf(query.toString());
      } else {
        ArrayList<String> arrayList = new ArrayList<>(10);

        int i = 0;
        do {
          arrayList.add(query.subSequence(i, matcher.start()).toString());
          i = matcher.end();
        } while (matcher.find());

        arrayList.add(query.subSequence(i, query.length()).toString());
        words = arrayList;
      }

      List<String> filtered = new ArrayList<>();

      for (Object element : words) {
        String part = ((String) element);

        if (part.length() > 0) {
          filtered.add(part);
        }
      }

      // A one-word query skips this block and goes straight to the whole-query subsequence check.
      if (filtered.size() > 1) {

        float score = 0f;

        List<Integer> highlights =
            new ArrayList<>();

        // every word has to match; otherwise fall through to the whole-query checks
        boolean allMatched = true;

          for (String word : filtered) {
            FuzzyMatch result =
                matchSubsequence(
                    word,
                    target
                );

            if (!result.matched) {
              allMatched = false;
              break;
            }

            score += result.score;

            highlights.addAll(result.positions);
          }

          if (allMatched) {
            // Scores are averaged, then reduced by a tenth: word scores 0.8 and 0.6 give 0.7, then
            // 0.63.
            score = score / filtered.size();

            score = score * 0.9f;

            // Words can hit the same target positions, so highlights are made unique and sorted.
            return new FuzzyMatch(score >= 0.35f, score, CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toSet(highlights))));
          }
      }

    FuzzyMatch subsequence = matchSubsequence(query, target);

    // The whole-query path needs 0.35, a stricter bar than `matchSubsequence`'s own 0.25.
    if (subsequence.matched &&
        subsequence.score >= 0.35f) {

      return subsequence;
    }

    if (query.length() >= 3) {

      // The allowed edits grow with query length: 1 for 3 to 4 characters, 2 for 5 to 8, and 3
      // beyond that.
      int maxDistance = 3;
      if (query.length() <= 4) {
        maxDistance = 1;
      } else if (query.length() <= 8) {
        maxDistance = 2;
      }

      // Levenshtein distance table
      int[][] dp = new int[query.length() + 1][target.length() + 1];

      // The first column and first row hold the cost of deleting or inserting that many
      // characters.
      for (int i = 0; i <= query.length(); i++) {
        dp[i][0] = i;
      }

      for (int j = 0; j <= target.length(); j++) {
        dp[0][j] = j;
      }

      for (int i = 1; i <= query.length(); i++) {

        for (int j = 1; j <= target.length(); j++) {

          int cost =
              query.charAt(i - 1) == target.charAt(j - 1) ? 0 : 1;

          // Takes the cheapest of deleting from the query, inserting from the target, or
          // substituting (free when the characters are equal).
          dp[i][j] =
              Math.min(
                  dp[i - 1][j] + 1,
                  Math.min(
                      dp[i][j - 1] + 1,
                      dp[i - 1][j - 1] + cost
                  )
              );
        }
      }

      // The comparison is against the whole target, so a long target fails unless it is nearly the
      // same length as the query.
      int distance =
          dp[query.length()][target.length()];

      if (distance <= maxDistance) {

        // Example: "kiten" vs "kitten" has distance 1, within the limit of 2; normalized is 1 -
        // 1/6 ≈ 0.83, and the returned score is about 0.58. No highlights are given.
        float normalized =
            1f - (float) distance / Math.max(query.length(), target.length());

        if (normalized >= 0.35f) {

          return new FuzzyMatch(
              true,
              normalized * 0.7f,
              CollectionsKt.emptyList()
          );
        }
      }
    }

    return new FuzzyMatch(false, 0f, CollectionsKt.emptyList());
  }

  /**
   * Greedily takes the earliest target character matching the next query character. The score sums
   * per-match points, divides by 2.3 per query character, then subtracts penalties. Example: "ab"
   * in "ab" gives 1.8 + 1.5 = 3.3, and 3.3/4.6 ≈ 0.72 minus 0.01 ≈ 0.71.
   */
  public static FuzzyMatch matchSubsequence(String query, String target) {

    int queryIndex = 0;

    int consecutive = 0;

    float score = 0f;

    List<Integer> highlights =
        new ArrayList<>();

    for (int i = 0; i < target.length() && queryIndex < query.length(); i++) {

      char current = target.charAt(i);

      if (query.charAt(queryIndex) == current) {

        highlights.add(i);

        consecutive++;

        // Each match in an unbroken run is worth more: the first adds 1.0, the second 1.5, the
        // third 2.0.
        score += 1.0f + (consecutive - 1) * 0.5f;

        // word boundary bonus
        if (i == 0 ||
            StringsKt.contains(" ._-,:;/\\|", target.charAt(i - 1), false)
        ) {
          score += 0.8f;
        }

        queryIndex++;

      } else {
        consecutive = 0;
      }
    }

    // Only reached as a match when every query character was found in order; otherwise the result
    // has no match and no highlights.
    if (queryIndex == query.length()) {

      float density =
          score / (query.length() * 2.3f);

      // Each extra target character costs 0.02, and the latest highlight index costs 0.01 per
      // position, so short targets and early matches score higher.
      int distancePenalty =
          target.length() - query.length();

      float timePenalty =
          !highlights.isEmpty()
              ? ((Number) CollectionsKt.maxOrThrow(highlights)).floatValue() * 0.01f
              : 0f;

      density =
          Math.min(1.0f, Math.max(0.0f, density - distancePenalty * 0.02f - timePenalty));

      return new FuzzyMatch(
          density >= 0.25f,
          density,
          highlights
      );
    }

    return new FuzzyMatch(false, 0f, CollectionsKt.emptyList());
  }

  public static String normalize(String input) {
    input.getClass();

    if (StringsKt.isBlank(input)){
      return "";
    }

    input = StringsKt.trim(input).toString();

    // Both cases of this letter are mapped by hand, since NFD does not split it into a base letter
    // and a combining mark.
    input = StringsKt.replace(input, 'đ', 'd', false);
    input = input.replace('Đ', 'D');

    input = Normalizer.normalize(input, Normalizer.Form.NFD);

    input = DIACRITICS.replace(input, "");

    // Locale.ROOT keeps lower-casing the same whatever the device locale.
    input = input.toLowerCase(Locale.ROOT);

    return input;
  }
}
