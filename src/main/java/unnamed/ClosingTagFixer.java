/*
 * Consumes marker characters from a parsed constraint line into a MarkdownConstraints value, one
 * run per call: a shared counter records how far the markers have been consumed, so repeated calls
 * continue where the last one stopped. Each consumed marker is appended with
 * MarkdownConstraintsBuilder.v using its width, and the Boolean from HasSpacesLambda decides
 * whether to go on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ClosingTagFixer extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final int limit;
    /**
     * Shared position in parsed, advanced in place and kept across calls; limit is its exclusive
     * bound.
     */
    public final Ref.IntRef counter;
    public final CharSequence source;
    public final MarkdownConstraints parsed;
    public final QuoteMarkerFinder indexMapper;

    public ClosingTagFixer(Ref.IntRef counter, int limit, CharSequence source, MarkdownConstraints parsed, QuoteMarkerFinder indexMapper) {
        super(1);
        this.counter = counter;
        this.limit = limit;
        this.source = source;
        this.parsed = parsed;
        this.indexMapper = indexMapper;
    }

    @Override
    public final Object invoke(Object inObj) {
        MarkdownConstraints inPx = (MarkdownConstraints) inObj;
        inPx.getClass();
        if (this.counter.element >= this.limit) {
            return inPx;
        } else {
            Ref.IntRef offset = new Ref.IntRef();
            offset.element = ScopeAndMarkdownHelpers.B(inPx, this.source);
            Ref.IntRef startIdx = new Ref.IntRef();
            Ref.IntRef counterClone = new Ref.IntRef();

            HasSpacesLambda countIncreaser = new HasSpacesLambda(counterClone, offset, this.source, startIdx);

            // parsed.a is treated as cumulative offsets parallel to parsed.b, so element i has
            // width a[i] - a[i-1], or a[0] when i is 0.
            char[] chars = this.parsed.b;
            int[] indexed = this.parsed.a;
            int startPos = this.counter.element;
            Integer nextIndexSub = null;

            // A leading '>' takes its width from indexMapper, not from parsed.a; a null mapping
            // returns inPx without advancing counter.
            if (chars[startPos] == '>') {
                Integer charOffset = (Integer) this.indexMapper.invoke(offset.element);
                if (charOffset == null) {
                    return inPx;
                }

                int counterBakedInOffset = offset.element + charOffset.intValue();
                offset.element = counterBakedInOffset;

                startPos = this.counter.element + 1;
                this.counter.element = startPos;
                nextIndexSub = charOffset;
            }

            // Stops at limit, at the next '>' (left for the next call), or when countIncreaser
            // rejects a width. With a = [2,3,5], b = ['>','a','b'] and counter 0, counter is 1
            // after the '>' step, widths 1 and 2 are tested, and counter ends at 3.
            while (this.counter.element < this.limit && chars[this.counter.element] != '>') {
                int previousOffset = this.counter.element == 0 ? 0 : indexed[this.counter.element - 1];
                int currentOffset = indexed[this.counter.element];

                if (!((Boolean) countIncreaser.invoke(currentOffset - previousOffset))) {
                    break;
                }

                Ref.IntRef inc = this.counter;
                inc.element = inc.element + 1;
            }

            if (nextIndexSub != null) {
                // The '>' entry is appended only after the run is scanned, with one extra unit
                // when countIncreaser accepts a width of 1.
                byte closingBit = (byte) (((Boolean) countIncreaser.invoke(1)) ? 1 : 0);
                inPx = MarkdownConstraintsBuilder.v(inPx, nextIndexSub.intValue() + closingBit, '>', true, offset.element);
            }

            for (; startPos < this.counter.element; ++startPos) {
                char ch = chars[startPos];
                int chOffset = startPos == 0 ? 0 : indexed[startPos - 1];
                int charOffset = indexed[startPos];

                inPx = MarkdownConstraintsBuilder.v(inPx, charOffset - chOffset, ch, false, offset.element);
            }

            return inPx;
        }
    }
}
