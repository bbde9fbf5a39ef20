package unnamed;

/**
 * counter is shared and moved forward in place, so once it reaches limit every later call returns
 * its input unchanged.
 */
public final class ClosingTagFixer extends re1 implements zr0 {
    public final int limit;
    public final dn2 counter;
    public final CharSequence source;
    public final px parsed;
    public final i indexMapper;

    public ClosingTagFixer(dn2 counter, int limit, CharSequence source, px parsed, i indexMapper) {
        super(1);
        this.counter = counter;
        this.limit = limit;
        this.source = source;
        this.parsed = parsed;
        this.indexMapper = indexMapper;
    }

    @Override
    public final Object invoke(Object inObj) {
        px inPx = (px) inObj;
        inPx.getClass();
        if (this.counter.k >= this.limit) {
            return inPx;
        } else {
            dn2 offset = new dn2();
            offset.k = s40.B(inPx, this.source);
            dn2 startIdx = new dn2();
            dn2 counterClone = new dn2();

            nx countIncreaser = new nx(counterClone, offset, this.source, startIdx);

            char[] chars = this.parsed.b;
            int[] indexed = this.parsed.a;
            int startPos = this.counter.k;
            Integer nextIndexSub = null;

            // A '>' at the current position is consumed first. Its offset comes from indexMapper,
            // and a null from it returns the input without moving counter.
            if (chars[startPos] == '>') {
                Integer charOffset = (Integer) this.indexMapper.invoke(offset.k);
                if (charOffset == null) {
                    return inPx;
                }

                int counterBakedInOffset = offset.k + charOffset.intValue();
                offset.k = counterBakedInOffset;

                startPos = this.counter.k + 1;
                this.counter.k = startPos;
                nextIndexSub = charOffset;
            }

            // Advances counter up to limit or the next '>', stopping early when countIncreaser
            // rejects a width. A width is the gap between neighbouring indexed entries, and
            // position 0 takes indexed[0]; for indexed = {2, 5, 9} the widths are 2, 3 and 4.
            while (this.counter.k < this.limit && chars[this.counter.k] != '>') {
                int previousOffset = this.counter.k == 0 ? 0 : indexed[this.counter.k - 1];
                int currentOffset = indexed[this.counter.k];

                if (!((Boolean) countIncreaser.invoke(currentOffset - previousOffset))) {
                    break;
                }

                dn2 inc = this.counter;
                inc.k = inc.k + 1;
            }

            // The consumed '>' is written with its mapped offset, plus one if countIncreaser
            // accepts a width of 1.
            if (nextIndexSub != null) {
                byte closingBit = (byte) (((Boolean) countIncreaser.invoke(1)) ? 1 : 0);
                inPx = e51.v(inPx, nextIndexSub.intValue() + closingBit, '>', true, offset.k);
            }

            // Replays the accepted characters, in order, from where the scan started up to
            // counter.
            for (; startPos < this.counter.k; ++startPos) {
                char ch = chars[startPos];
                int chOffset = startPos == 0 ? 0 : indexed[startPos - 1];
                int charOffset = indexed[startPos];

                inPx = e51.v(inPx, charOffset - chOffset, ch, false, offset.k);
            }

            return inPx;
        }
    }
}
