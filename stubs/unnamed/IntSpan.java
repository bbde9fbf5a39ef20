package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin.ranges.IntRange (start until end) and its iterators under the name the code uses. */
public class IntSpan implements Iterable<Integer> {
    public final int start;
    public final int endExclusive;

    public IntSpan(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public IntStepIterator iterator() {
        return new IntStepIterator(start, endExclusive);
    }
}

abstract class PrimitiveIntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public Integer next() {
        return nextInt();
    }
}

final class IntStepIterator extends PrimitiveIntIterator {
    public boolean hasMore;
    private int next;
    private final int endExclusive;

    IntStepIterator(int start, int endExclusive) {
        this.next = start;
        this.endExclusive = endExclusive;
        this.hasMore = start < endExclusive;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        // Calling nextInt after the end keeps counting here, whereas Kotlin's
        // IntProgressionIterator throws NoSuchElementException.
        int value = next++;
        hasMore = next < endExclusive;
        return value;
    }
}
