package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState (a list's too; the stand-in's lists scroll as plain scroll views): the scroll value and its maximum, each a mutable int
 * state, whether a scroll is in progress, and the delta dispatch that scrolls it.
 */
public final class ScrollPosition {
    public final IntState value = new IntState();
    /**
     * This starts at 0, so nothing scrolls until it is set; Compose's ScrollState starts its
     * maximum at Int.MAX_VALUE.
     */
    public final IntState maxValue = new IntState();
    public boolean inProgress;
    private float accumulator;

    public boolean isInProgress() {
        return inProgress;
    }

    /** Scrolls by as much of delta as fits between 0 and maxValue, keeping the fraction of a pixel; gives the part taken. */
    public float dispatchDelta(float delta) {
        int current = value.getIntValue();
        float next = Math.max(0f, Math.min(maxValue.getIntValue(), current + delta + accumulator));
        float consumed = next - current;
        int whole = Math.round(consumed);
        value.setIntValue(current + whole);
        accumulator = consumed - whole;
        return consumed;
    }

    /** Stand-in for Compose's MutableIntState. */
    public static final class IntState {
        private int value;

        public int getIntValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }
}
