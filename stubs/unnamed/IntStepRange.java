package unnamed;

import kotlin.ranges.IntProgression;

/** Stand-in for kotlin.ranges.IntProgression(first, last, step) under the name the first commit uses. */
public final class IntStepRange implements Iterable<Integer> {
    private final IntProgression progression;

    public IntStepRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return progression.iterator();
    }
}
