package unnamed;

/** Stand-in for Kotlin's IntProgressionIterator: hasMore while a value is left. */
public final class RangeIterator implements java.util.Iterator<Integer>, IndexIterator {
    public boolean hasMore;
    private int next;
    private final int last;

    /**
     * Counts up by one only, where Kotlin's IntProgressionIterator also takes a step.
     */
    public RangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        if (!hasMore) throw new java.util.NoSuchElementException();
        int value = next++;
        hasMore = value < last;
        return value;
    }
}
