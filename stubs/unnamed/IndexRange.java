package unnamed;

/** Stand-in for Kotlin's IntRange of list indices, first to last. */
public final class IndexRange implements Iterable<Integer> {
    private final int first, last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public RangeIterator iterator() {
        return new RangeIterator(first, last);
    }
}
